/*
 * Log tag equal to TrackEventRepository's simple class name, computed once when the class is
 * initialized.
 */
package telrarex;

import kotlin.jvm.internal.Intrinsics;

public abstract class TrackEventLogTag {
    private static final String tag;

    public static final String getTag() {
        return tag;
    }

    static {
        String simpleName = TrackEventRepository.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        tag = simpleName;
    }
}
