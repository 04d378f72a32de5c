package unnamed;

import javax.annotation.Nullable;

/**
 * Response body backed by an already-open source, with a fixed length and content type.
 */
public final class SimpleResponseBody extends ResponseContent {
    @Nullable
    public final String contentTypeValue;
    public final long contentLength;
    public final SourceBuffer source;

    public SimpleResponseBody(@Nullable String contentTypeValue, long contentLength, SourceBuffer source) {
        this.contentTypeValue = contentTypeValue;
        this.contentLength = contentLength;
        this.source = source;
    }


    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MimeType contentType() {
        // A null content type string yields a null MimeType rather than an exception.
        return this.contentTypeValue != null ? MimeType.parse(contentTypeValue) : null;
    }

    @Override
    public SourceBuffer source() {
        return source;
    }
}
