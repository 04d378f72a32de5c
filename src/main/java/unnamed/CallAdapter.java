package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Adapts a {@link Call2} into a value of type {@code T}.
 */
public interface CallAdapter<R, T> {
    /**
     * Returns the response value type of this adapter.
     */
    Type getResponseType();

    /**
     * Returns an instance of {@code T} which delegates to {@code call}.
     */
    T adapt(Call2<R> call);

    /**
     * Creates {@link CallAdapter} instances for a given return type.
     */
    abstract class Factory {
        /**
         * Returns a call adapter for {@code returnType}, or null if it
         * cannot be handled by this factory.
         */
        @Nullable
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                              Retrofit retrofit);

        /**
         * Extract the upper bound of the generic parameter at {@code index} from {@code type}.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            // For a parameter declared as ? extends Foo, the bound returned is Foo.
            return RetrofitUtils.getParameterUpperBound(index, type);
        }

        /**
         * Extract the raw class type from {@code type}.
         */
        public static Class<?> getRawType(Type type) {
            // For Call2<Foo> the raw type is Call2.class, which factories can compare to decide
            // whether to return null.
            return RetrofitUtils.getRawType(type);
        }
    }
}
