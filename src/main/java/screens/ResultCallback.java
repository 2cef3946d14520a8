/*
 * One-method callback that gets a job's outcome as an untyped Object.
 */
package screens;

/**
 * Hears the end of a background job: the result, or null when the job gave none or failed.
 */
public interface ResultCallback {
    void onResult(Object result);
}
