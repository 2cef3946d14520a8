/*
 * Checked exception carrying an optional message and cause through the four standard Exception
 * constructors; callers must catch or declare it.
 */
package app.codec;

public final class CodecException extends Exception {

    public CodecException() {
    }

    public CodecException(String message) {
        super(message);
    }

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }

    public CodecException(Throwable cause) {
        super(cause);
    }
}
