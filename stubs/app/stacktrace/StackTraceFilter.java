package app.stacktrace;

/**
 * Stands for Crashlytics' StackTraceTrimmingStrategy (firebase-crashlytics), which no registry here
 * serves: a step that may shorten a stack trace, returning the frames it keeps.
 */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTraceElements);
}
