/*
 * Contract that takes a stack trace and returns a filtered one.
 */
package app.trace;

public interface StackTraceFilter {
   StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
