/*
 * Byte transport that appends writes to a growable ByteOutputBuffer and serves reads from a
 * separate cursor, readPosition, so reading never removes written bytes.
 */
package unnamed;

public class BufferedByteStream extends ByteTransport {
    public ByteOutputBuffer buffer;
    public int readPosition;

    public BufferedByteStream(int capacity) {
        buffer = new ByteOutputBuffer(capacity);
    }

    @Override
    public int read(byte[] data, int offset, int length) {
        byte[] buf = buffer.getBuffer();
        int bufLength = buffer.length();
        // Reads are capped at the bytes past readPosition; for example, with length 10 and
        // readPosition 7, a request for 5 copies 3, moves readPosition to 10 and returns 3, and
        // later reads return 0.
        int available = bufLength - readPosition;
        if (length > available) {
            length = available;
        }
        if (length > 0) {
            System.arraycopy(buf, readPosition, data, offset, length);
            readPosition += length;
        }
        return length;
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        buffer.write(data, offset, length);
    }

    public int size() {
        return buffer.size();
    }
}
