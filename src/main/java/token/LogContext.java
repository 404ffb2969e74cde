package token;

import runtime.ClassNames;
import runtime.NullChecks;

abstract public class LogContext {
    private static final String tag;

    static {
        // Tag is resolved once, at class initialisation, from JwsTokenProvider's name.
        String name = ClassNames.forClass(JwsTokenProvider.class).getName();
        NullChecks.checkNotNull(name);
        tag = name;
    }

    public static final String getTag() {
        return tag;
    }
}
