package app.io;

import java.io.Closeable;

import kotlin.ExceptionsKt;

public final class CloseablesKt {
    /**
     * A null closeable is ignored. If the body already failed with cause, a failure from
     * close is added to it as suppressed rather than replacing it.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable == null) {
                return;
            }
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeFailure) {
                ExceptionsKt.addSuppressed(cause, closeFailure);
            }
        } catch (Throwable thrown) {
            // Errors from close when there was no earlier exception are rethrown unchanged,
            // including checked ones.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static  <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
