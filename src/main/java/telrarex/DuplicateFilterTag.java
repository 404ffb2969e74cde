/*
 * Provides a log tag equal to DuplicateEventFilter's simple name, looked up once through Kotlin
 * reflection at class initialization.
 */
package telrarex;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class DuplicateFilterTag {
    private static final String tag;

    public static final String getTag() {
        return tag;
    }

    static {
        String simpleName = Reflection.getOrCreateKotlinClass(DuplicateEventFilter.class).getSimpleName();
        Intrinsics.checkNotNull(simpleName);
        tag = simpleName;
    }
}
