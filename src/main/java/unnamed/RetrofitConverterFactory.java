/*
 * Retrofit converter factory that covers only raw bodies. RequestBody parameters pass through
 * unchanged. A ResponseBody result is streamed under @Streaming and fully buffered otherwise. A
 * Void result closes the body and yields null. Returning null for any other type makes Retrofit
 * move on to the next registered factory.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Description: 自定義轉換器
 */
public final class RetrofitConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Checked against the raw type with isAssignableFrom, so subclasses of RequestBody are
        // also passed through.
        if (RequestBody.class.isAssignableFrom(Utils.getRawType(type))) {
            return RequestPassThroughConverter.INSTANCE;
        }

        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {

        // This is an identity check, so only the exact ResponseBody type matches here, unlike on
        // the request side.
        if (type == ResponseBody.class) {
            // The streaming body is returned open and unread, so whoever receives it has to read
            // and close it.
            return Utils.isAnnotationPresent(annotations, Streaming.class)
                    ? StreamingConverter.INSTANCE
                    : BufferingConverter.INSTANCE;
        }

        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }

        return null;
    }

    public static final class RequestPassThroughConverter implements Converter<RequestBody, RequestBody> {
        public static final RequestPassThroughConverter INSTANCE = new RequestPassThroughConverter();

        @Override
        public RequestBody convert(RequestBody value) {
            return passThrough(value);
        }

        public RequestBody passThrough(RequestBody value) {
            return value;
        }
    }

    public static final class StreamingConverter implements Converter<ResponseBody, ResponseBody> {
        public static final StreamingConverter INSTANCE = new StreamingConverter();

        @Override
        public ResponseBody convert(ResponseBody value) {
            return passThrough(value);
        }

        public ResponseBody passThrough(ResponseBody value) {
            return value;
        }
    }

    public static final class BufferingConverter implements Converter<ResponseBody, ResponseBody> {
        public static final BufferingConverter INSTANCE = new BufferingConverter();

        @Override
        public ResponseBody convert(ResponseBody value) {
            try {
                // Buffer the entire body to avoid future I/O.
                return Utils.buffer(value);
            } finally {
                // Closing in finally releases the network body even when buffering throws; the
                // caller keeps only the buffered copy.
                value.close();
            }
        }
    }

    public static final class ToStringConverter implements Converter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) {
            // A null value throws NullPointerException here.
            return value.toString();
        }
    }

    public static final class VoidConverter implements Converter<ResponseBody, Void> {
        public static final VoidConverter INSTANCE = new VoidConverter();

        @Override
        public Void convert(ResponseBody value) {
            // Closing the unread body releases it, and the result of the call is always null.
            value.close();
            return null;
        }
    }


}
