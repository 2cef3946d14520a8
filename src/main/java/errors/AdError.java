/*
 * An immutable pair of an ad network's error code and message, with a text form showing both.
 */
package errors;

/**
 * Why an ad could not be loaded or shown: the ad network's error code and its message.
 */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // For example, code 3 and message "x" give AdError(code=3, message=x).
        return "AdError(code=" + code + ", message=" + message + ")";
    }
}
