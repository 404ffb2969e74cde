package app.stacktrace;

/**
 * A chain of filters that can be used together.
 */
public class ChainedStackTraceFilter implements StackTraceFilter {

    private final int maxDepth;
    private final StackTraceFilter[] filters;
    private final MaxDepthTrimmer trimmer;

    /**
     * With no filters given, only the depth trimmer can shorten the stack.
     */
    public ChainedStackTraceFilter(int maxDepth, StackTraceFilter... filters) {
        this.maxDepth = maxDepth;
        this.filters = filters;
        // Last resort that cuts frames when the filters leave more than maxDepth.
        this.trimmer = new MaxDepthTrimmer(maxDepth);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTraceElements) {
        // don't do anything if we're already within the limit
        if (stackTraceElements.length <= maxDepth) {
            return stackTraceElements;
        }
        StackTraceElement[] current = stackTraceElements;
        // Filters run in array order; the rest are skipped once the result fits within maxDepth.
        for (StackTraceFilter filter : filters) {
            if (current.length <= maxDepth) {
                break;
            } else {
                current = filter.filter(current);
            }
        }

        // run the trimmer if we still have too many frames
        if (current.length > maxDepth) {
            return trimmer.filter(current);
        } else {
            return current;
        }
    }
}
