/*
 * A ResponseBody that reports a content type string, length and source given up front instead of
 * reading them from a connection.
 */
package unnamed;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class SimpleResponseBody extends ResponseBody {
    @Nullable
    public final String contentTypeValue;
    public final long contentLength;
    public final BufferedSource source;

    public SimpleResponseBody(@Nullable String contentTypeValue, long contentLength, BufferedSource source) {
        this.contentTypeValue = contentTypeValue;
        this.contentLength = contentLength;
        this.source = source;
    }


    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        // Parsed on every call. Returns null when no type was given or, with okhttp3's
        // MediaType.parse, when the string is malformed.
        return this.contentTypeValue != null ? MediaType.parse(contentTypeValue) : null;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
