package app.stacktrace;

import java.util.HashMap;
import java.util.Map;

/**
 * Collapses consecutive repeating frames, keeping at most maxRepeats copies
 * of each repeated sequence.
 */
public class RepeatedFrameCollapser implements StackTraceFilter {

    private final int maxRepeats;

    public RepeatedFrameCollapser(int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    /**
     * Returns true if the frames in source between startIndex and endIndex are repeated,
     * starting at endIndex going forward.
     */
    private static boolean isRepeatingSequence(StackTraceElement[] source, int startIndex, int endIndex) {

        final int width = endIndex - startIndex;
        // A second copy that would run past the end never counts as a repeat.
        if (endIndex + width > source.length) return false;

        for (int i = 0; i < width; i++) {
            if (!source[startIndex + i].equals(source[endIndex + i])) return false;
        }
        return true;
    }


    private static StackTraceElement[] collapseRepeats(StackTraceElement[] source, int maxRepeats) {
        // Maps each frame to the index where it was last seen; for a skipped block, its start
        // index is stored.
        final Map<StackTraceElement, Integer> elementLastSeenAt = new HashMap<>();

        // Output never exceeds input length, so this buffer is always large enough.
        final StackTraceElement[] newStack = new StackTraceElement[source.length];
        int newStackPos = 0;
        // Starts at 1 because the first copy of a sequence is already in the output.
        int outputCount = 1;

        for (int i = 0; i < source.length; i++) {

            final StackTraceElement current = source[i];
            // Saved before i jumps ahead, so the map records where this block began.
            final int currentIndex = i;
            final Integer ls = elementLastSeenAt.get(current);

            if (ls != null) {
                final int lastSeenAt = ls;
                // see if we're dealing with a repeating set of stack elements
                if (isRepeatingSequence(source, lastSeenAt, i)) {
                    // Example: A B A B A B with maxRepeats 2 keeps A B A B; the third copy is
                    // dropped.
                    final int width = i - lastSeenAt;
                    if (outputCount < maxRepeats) {
                        System.arraycopy(source, i, newStack, newStackPos, width);
                        newStackPos += width;
                        outputCount++;
                    }
                    // Skips the rest of the block; the loop's i++ then lands on the next frame
                    // after it.
                    i += width - 1;
                } else {
                    // just add if we're not a repeating sequence
                    newStack[newStackPos] = source[i];
                    newStackPos++;
                    outputCount = 1;
                }
            } else {
                // just add if we're not a repeating sequence
                newStack[newStackPos] = source[i];
                newStackPos++;
                outputCount = 1;
            }
            elementLastSeenAt.put(current, currentIndex);
        }

        StackTraceElement[] resized = new StackTraceElement[newStackPos];
        System.arraycopy(newStack, 0, resized, 0, newStackPos);

        return resized;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTraceElements) {

        StackTraceElement[] newStack = collapseRepeats(stackTraceElements, maxRepeats);

        // just return original stack frames if we filtered nothing
        if (newStack.length < stackTraceElements.length) {
            return newStack;
        } else {
            return stackTraceElements;
        }
    }
}
