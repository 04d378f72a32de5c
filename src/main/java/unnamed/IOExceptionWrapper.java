package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * An IOException wrapper that collects the exceptions raised while performing an operation.
 * Where {@code Throwable.addSuppressed} is available, each new exception suppresses the previous one.
 */
public final class IOExceptionWrapper extends RuntimeException {
    public IOException lastException;

    public static final Method addSuppressedMethod;

    static {
        Method method;
        try {
            // Looked up by reflection so the class still loads on runtimes without addSuppressed;
            // there suppress does nothing.
            method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
        } catch (Exception e) {
            method = null;
        }
        addSuppressedMethod = method;
    }

    public IOExceptionWrapper(IOException cause) {
        super(cause);
        lastException = cause;
    }

    public void addException(IOException ioe) {
        // Chains each exception onto the next: after adding B then C, C suppresses B and B
        // suppresses the original cause.
        suppress(ioe, lastException);
        lastException = ioe;
    }

    public final void suppress(IOException unique, IOException previous) {
        if (addSuppressedMethod == null) {
            return;
        }
        try {
            addSuppressedMethod.invoke(unique, previous);
        } catch (InvocationTargetException | IllegalAccessException e) {
            // If it failed, that's okay.
        }
    }

    public IOException getLastException() {
        return lastException;
    }
}
