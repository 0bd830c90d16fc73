package app.io;

import java.io.Closeable;

import kotlin.ExceptionsKt;

public final class CloseablesKt {
    /**
     * A null closeable is ignored. If the body already failed with closeException, a failure from
     * close is added to it as suppressed rather than replacing it.
     */
    public static final void closeFinally(Closeable closeable, Throwable closeException) {
        try {
            if (closeable == null) {
                return;
            }
            if (closeException == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeException2) {
                ExceptionsKt.addSuppressed(closeException, closeException2);
            }
        } catch (Throwable closeException3) {
            // Errors from close when there was no earlier exception are rethrown unchanged,
            // including checked ones.
            throw rethrow$(closeException3);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static  <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
