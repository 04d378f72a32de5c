/*
 * Converts a byte array into padded Base64 text. Each full 3-byte group becomes four characters
 * taken from a 64-entry table, and a 1- or 2-byte tail is padded with '=' up to a multiple of four
 * characters.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Base64Encoder {

    /**
     * Standard Base64 table: an entry's index is the 6-bit value it encodes, so index 0 gives 'A'
     * and index 63 gives '/'.
     */
    public static final byte[] ALPHABET = new byte[] {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
            'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
            'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/'
    };

    public static String encode(byte [] in) {
        return encodeWithAlphabet(in, ALPHABET);
    }

    /**
     * The alphabet must hold at least 64 entries. The '=' padding is fixed whatever alphabet is
     * given. Empty input gives outLength 0 and an empty string.
     */
    public static String encodeWithAlphabet(byte [] in, byte[] alphabet) {
        // For 5 input bytes, end3 is 3 and outLength is (7/3)*4 = 8: one full group, then case 2
        // writes three characters and one '='.
        int end3 = 3 * (in.length / 3);
        int outLength = ((in.length + 2) / 3) * 4;
        byte [] out = new byte[outLength];
        int index = 0;
        int o = 0;
        for (index = 0; index < end3; index += 3) {
            // Masking with 0xff stops negative bytes from sign-extending, so every shifted index
            // stays within 0..63.
            out[o++] = alphabet[(in[index] & 0xff) >> 2];
            out[o++] = alphabet[((in[index] & 3) << 4) | ((in[index + 1] & 0xff) >> 4)];
            out[o++] = alphabet[((in[index + 1] & 0xf) << 2) | ((in[index + 2] & 0xff) >> 6)];
            out[o++] = alphabet[(in[index + 2] & 0x3f)];
        }
        switch (in.length - end3) {
            case 1:
                out[o++] = alphabet[(in[index] & 0xff) >> 2];
                out[o++] = alphabet[(in[index] & 3) << 4];
                out[o++] = (byte) '=';
                out[o  ] = (byte) '=';
                break;
            case 2:
                out[o++] = alphabet[(in[index] & 0xff) >> 2];
                out[o++] = alphabet[((in[index] & 3) << 4) | ((in[index + 1] & 0xff) >> 4)];
                out[o++] = alphabet[((in[index + 1] & 0xf) << 2)];
                out[o  ] = (byte) '=';
                break;
        }
        try{
            // Every Java platform must support US-ASCII, so the catch below is not expected to
            // run.
            return new String(out, "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
