/*
 * Yields ints from first toward last by step and stops right after returning last, so last must be
 * reachable from first in whole steps.
 */
package app.ranges;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {

    private final int step;

    private final int end;

    private boolean pending;

    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // An empty progression such as first 5, last 1, step 1 starts with pending false and next
        // set to last. A later nextInt then finds next equal to end and throws.
        this.pending = step > 0 ? first <= last : first >= last;
        this.next = pending ? first : last;
    }

    @Override
    public boolean hasNext() {
        return pending;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        if (value == end) {
            if (!pending) {
                throw new NoSuchElementException();
            }
            pending = false;
        } else {
            next += step;
        }
        return value;
    }
}
