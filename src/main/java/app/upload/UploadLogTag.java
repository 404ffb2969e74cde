package app.upload;

import kotlin.jvm.internal.Intrinsics;
import T3.x_2;

/**
 * Holds the log tag, taken from StoredRequestUploader's class name once at class load.
 */
public abstract class UploadLogTag {
    private static final String tag;

    static {
        String className = x_2.b(StoredRequestUploader.class).a();
        Intrinsics.checkNotNull(className);
        tag = className;
    }

    public static final String getTag() {
        return tag;
    }
}
