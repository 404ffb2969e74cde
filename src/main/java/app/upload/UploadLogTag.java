/*
 * Supplies a log tag equal to StoredRequestUploader's simple class name, computed once through
 * Kotlin reflection at class initialization.
 */
package app.upload;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class UploadLogTag {
    private static final String tag;

    static {
        String className = Reflection.getOrCreateKotlinClass(StoredRequestUploader.class).getSimpleName();
        Intrinsics.checkNotNull(className);
        tag = className;
    }

    public static final String getTag() {
        return tag;
    }
}
