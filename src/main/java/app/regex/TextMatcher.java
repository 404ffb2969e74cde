package app.regex;

import app.pattern.PatternSpec;

/**
 * Basic interface for applying different matching strategies.
 */
public interface TextMatcher {
    /**
     * @param text to be matched
     * @param regex parent struct containing regex for matching
     * @param lookingAt whether a match at the start of the text is enough
     * @return whether the text matches the regex
     */
    boolean matches(CharSequence text, PatternSpec regex, boolean lookingAt);
}
