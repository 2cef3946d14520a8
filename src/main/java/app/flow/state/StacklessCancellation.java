/*
 * A CancellationException that never records a stack trace. This keeps it cheap to create and
 * throw.
 */
package app.flow.state;

import java.util.concurrent.CancellationException;

public final class StacklessCancellation extends CancellationException {
    public final int stackMode;

    /**
     * stackMode is stored but does not change the trace, because both branches clear it.
     */
    public StacklessCancellation(String message, int owner) {
        super(message);
        this.stackMode = owner;
        // The super constructor filled the trace before the mode was known.
        fillInStackTrace();
    }

    @Override
    public final Throwable fillInStackTrace() {
        int sm = this.stackMode;
        switch (sm) {
            case 0:
                StackTraceElement[] arr = new StackTraceElement[0];
                this.setStackTrace(arr); return this;
            default:
                StackTraceElement[] arr2 = new StackTraceElement[0];
                this.setStackTrace(arr2); return this;
        }
    }
}
