/*
 * Holds a public BufferedSink; close and flush are empty, so neither one flushes or closes that
 * sink.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.BufferedSink;

public final class BufferedSinkWrapper implements Closeable, Flushable{
    public BufferedSink sink;

    @Override
    public void close() throws IOException {
    }

    @Override
    public void flush() throws IOException {
    }
}
