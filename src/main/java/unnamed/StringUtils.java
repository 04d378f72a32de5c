package unnamed;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

/**
 * String helpers; every method accepts null as documented below.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * 随机生成一个指定长度的字符串
     */
    public static String randomString(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // 62 matches the alphabet length (26 + 26 + 10). A length of 0 or less returns "".
            int number = random.nextInt(62);
            sb.append(alphabet.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Null returns "", whereas sha1 returns null for null.
     */
    public static String md5(String value) {
        if (value == null) {
            return "";
        }

        // falls back to the input when MD5 is unavailable
        String hashtext = value;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(getBytesUtf8(value));
            byte[] digest = md.digest();
            BigInteger bigInt = new BigInteger(1, digest);
            // Signum 1 reads the digest as unsigned. %032X pads to 32 uppercase hex digits, so a
            // digest starting with byte 0x00 still yields 32 characters.
            hashtext = String.format("%1$032X", bigInt);
        } catch (NoSuchAlgorithmException e) {
        }

        return hashtext;
    }

    /**
     * Null and empty strings count as ASCII; any char above 0x7F returns false.
     */
    public static boolean isAscii(String value) {
        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if (c < 0x00 || c > 0x7f) {
                    return false;
                }
            }
        }

        return true;
    }


    /**
     * <p>Joins the elements of the provided <code>Collection</code> into
     * a single String containing the provided elements.</p>
     *
     * <p>No delimiter is added before or after the list.
     * Null objects within the iteration are represented by
     * empty strings.</p>
     *
     * @param collection  the <code>Collection</code> of values to join together, may be null
     * @param delimiter   the separator to use, null adds no separator
     * @return the joined String, <code>null</code> if null Collection input
     */
    public static String join(Collection<?> collection, String delimiter) {
        if (collection == null) {
            return null;
        }
        return joinIterator(collection.iterator(), delimiter);
    }



    /**
     * <p>Joins the elements of the provided <code>Iterator</code> into
     * a single String containing the provided elements.</p>
     *
     * <p>No delimiter is added before or after the list.
     * Null objects within the iteration are represented by
     * empty strings.</p>
     *
     * @param iterator  the  <code>Iterator</code> of values to join together, may be null
     * @param delimiter   the separator to use
     * @return the joined String, <code>null</code> if null iterator input
     */
    public static String joinIterator(Iterator<?> iterator, String delimiter) {
        if (iterator == null) {
            return null;
        }
        // An empty iterator returns "" even when the delimiter is null.
        if (!iterator.hasNext()) {
            return "";
        }
        Object first = iterator.next();
        // A single element is returned directly, and the delimiter is never used.
        if (!iterator.hasNext()) {
            return first == null ? "" : first.toString();
        }
        StringBuffer buf = new StringBuffer(256);  // Java default is 16, probably too small
        if (first != null) {
            buf.append(first);
        }

        while (iterator.hasNext()) {
            // A null delimiter concatenates the elements with nothing between them.
            if (delimiter != null) {
                buf.append(delimiter);
            }
            Object obj = iterator.next();
            if (obj != null) {
                buf.append(obj);
            }
        }
        return buf.toString();
    }


    /**
     * <p>Joins the elements of the provided array into a single String
     * containing the provided list of elements.</p>
     *
     * <p>No delimiter is added before or after the list.
     * A <code>null</code> separator is the same as an empty String ("").</p>
     *
     * @param array  the array of values to join together, may be null
     * @param separator  the separator to use, null treated as ""
     * @return the joined String, <code>null</code> if null array input
     */
    public static String joinArray(Object[] array, String separator) {
        if (array == null) {
            return null;
        }
        return joinArrayRange(array, separator, 0, array.length);
    }

    /**
     * <p>Joins the elements of the provided array into a single String
     * containing the provided list of elements.</p>
     *
     * <p>No delimiter is added before or after the list.
     * A <code>null</code> separator is the same as an empty String ("").
     * Null objects within the array are represented by
     * empty strings.</p>
     *
     *
     * @param array  the array of values to join together, may be null
     * @param separator  the separator to use, null treated as ""
     * @param startIndex the first index to start joining from.
     * @param endIndex the index to stop joining from (exclusive). It is
     * an error to pass in an end index past the end of the array
     * @return the joined String, <code>null</code> if null array input
     */
    public static String joinArrayRange(Object[] array, String separator, int startIndex, int endIndex) {
        if (array == null) {
            return null;
        }
        if (separator == null) {
            separator = "";
        }

        // endIndex - startIndex > 0:   Len = NofStrings *(len(firstString) + len(separator))
        //           (Assuming that all Strings are roughly equally long)
        int bufSize = (endIndex - startIndex);
        // An empty or inverted range returns "" before array[startIndex] is read, so startIndex ==
        // array.length is allowed here.
        if (bufSize <= 0) {
            return "";
        }

        // Capacity guess from the first element. For example, 3 elements with "abc" first and
        // separator ", " give 3 * (3 + 2) = 15, and a null first counts as 16. The buffer still
        // grows if the guess is short.
        bufSize *= ((array[startIndex] == null ? 16 : array[startIndex].toString().length())
                + separator.length());

        StringBuffer buf = new StringBuffer(bufSize);

        for (int i = startIndex; i < endIndex; i++) {
            // The separator goes only between elements, never at either end.
            if (i > startIndex) {
                buf.append(separator);
            }
            if (array[i] != null) {
                buf.append(array[i]);
            }
        }
        return buf.toString();
    }

    public static byte[] getBytesUtf8(String string) {
        try {
            return string.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so the default-charset branch
            // runs only in theory.
            return string.getBytes();
        }
    }

    /**
     * Null returns null, unlike md5.
     */
    public static String sha1(String value) {
        if (value == null) {
            return null;
        }

        // falls back to the input when SHA1 is unavailable
        String hashtext = value;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.update(getBytesUtf8(value));
            byte[] digest = md.digest();
            BigInteger bigInt = new BigInteger(1, digest);
            hashtext = String.format("%1$040X", bigInt);
        } catch (NoSuchAlgorithmException e) {
        }

        return hashtext;
    }
}
