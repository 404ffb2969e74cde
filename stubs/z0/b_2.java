package z0;

import com.google.common.base.CharMatcher;

/**
 * Stands for Guava's com.google.common.base.CharMatcher under its scrambled name: c() is ascii(),
 * f(CharSequence) is matchesAllOf.
 */
public final class b_2 {
    private final CharMatcher matcher;

    private b_2(CharMatcher matcher) {
        this.matcher = matcher;
    }

    public static b_2 c() {
        return new b_2(CharMatcher.ascii());
    }

    public boolean f(CharSequence sequence) {
        return matcher.matchesAllOf(sequence);
    }
}
