/*
 * Per-stream callbacks for incoming HTTP/2 frames, typed with OkHttp's Header and ErrorCode, plus
 * one shared implementation that keeps no state.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;

/**
 * Callbacks for incoming stream data, headers and resets.
 * {@link #NO_OP} skips the data and accepts everything.
 */
public interface FrameListener {
    boolean onData(int streamId, BufferedSource source, int length, boolean inFinished) throws IOException;

    boolean onHeaders(int streamId, List<Header> header_block);

    boolean onHeadersFinished(int streamId, List<Header> header_block, boolean inFinished);

    void onRstStream(int streamId, ErrorCode errorCode);

    /**
     * Holds no state, so one instance can serve every stream and connection.
     */
    FrameListener NO_OP = new FrameListener() {

        @Override
        public boolean onData(int streamId, BufferedSource source, int length, boolean inFinished) throws IOException {
            // Consuming exactly length bytes discards the payload without leaving any of it unread
            // in the source.
            source.skip(length);
            return true;
        }

        @Override
        public boolean onHeaders(int streamId, List<Header> header_block) {
            return true;
        }

        @Override
        public boolean onHeadersFinished(int streamId, List<Header> header_block, boolean inFinished) {
            return true;
        }

        @Override
        public void onRstStream(int streamId, ErrorCode errorCode) {
        }
    };
}
