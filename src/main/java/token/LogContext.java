/*
 * Holds a tag set once at class load to the Kotlin simple name of JwsTokenProvider, which current
 * returns. A null name fails class initialization through checkNotNull.
 */
package token;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

abstract public class LogContext {
    private static final String tag;

    static {
        String name = Reflection.getOrCreateKotlinClass(JwsTokenProvider.class).getSimpleName();
        Intrinsics.checkNotNull(name);
        tag = name;
    }

    public static final String current() {
        return tag;
    }
}
