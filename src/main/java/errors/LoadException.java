/*
 * Checked exception with the usual no-argument, message and cause constructors, and no extra
 * state.
 */
package errors;

public final class LoadException extends Exception {

    public LoadException() {
        super();
    }

    public LoadException(String message) {
        super(message);
    }

    public LoadException(Throwable cause) {
        super(cause);
    }
}
