package app.stacktrace;

/**
 * Stands for Crashlytics' MiddleOutStrategy (firebase-crashlytics), which no registry here serves:
 * a stack deeper than maxDepth keeps its first and last frames, maxDepth in all, and loses the
 * middle.
 */
public class MaxDepthTrimmer implements StackTraceFilter {

    private final int maxDepth;

    public MaxDepthTrimmer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTraceElements) {
        if (stackTraceElements.length <= maxDepth) {
            return stackTraceElements;
        }
        int bottom = maxDepth / 2;
        int top = maxDepth - bottom;
        StackTraceElement[] trimmed = new StackTraceElement[maxDepth];
        System.arraycopy(stackTraceElements, 0, trimmed, 0, top);
        System.arraycopy(stackTraceElements, stackTraceElements.length - bottom, trimmed, top, bottom);
        return trimmed;
    }
}
