package app.regex;

import app.pattern.PatternSpec;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uses the default java.util.regex engine.
 */
public final class RegexMatcher implements TextMatcher {

    private final PatternCache cache = new PatternCache(100);

    private RegexMatcher() {}

    public static TextMatcher create() {
        return new RegexMatcher();
    }

    /**
     * lookingAt() runs first; matches() then re-checks the whole text, skipped by short-circuit
     * when lookingAt() already failed.
     */
    private static boolean matchesPattern(CharSequence s, Pattern p, boolean lookingAt) {
        Matcher m = p.matcher(s);
        // A match of only the start of the text counts only when lookingAt is set.
        return m.lookingAt() && (m.matches() || lookingAt);
    }

    @Override
    public boolean matches(CharSequence text, PatternSpec regex, boolean lookingAt) {
        String rx = regex.getPattern();
        // An empty pattern matches nothing here instead of being compiled and matching any text.
        if (rx.length() == 0) {
            return false;
        }
        Pattern p = cache.getPattern(rx);

        return matchesPattern(text, p, lookingAt);
    }
}
