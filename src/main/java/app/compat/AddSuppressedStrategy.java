/*
 * Attaches one exception to another as suppressed. Runtimes reporting API level 19 or higher use
 * Throwable.addSuppressed directly, as do runtimes where no level can be read; older ones defer to
 * the superclass's a. The level is read once, by reflection, in a nested holder class.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

import N3.a_2;

public abstract class AddSuppressedStrategy extends a_2 {

    /**
     * Java initializes this class on its first use, so the reflective lookup runs once, the first
     * time isApiAtLeast asks for the level.
     */
    private static final class SdkVersionHolder {
        public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();
        public static final Integer sdkInt;

        static {
            Integer version;
            try {
                // Reflection keeps the code running on plain JVMs where android.os.Build is
                // absent; any failure there falls through to null.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    version = (Integer) obj;
                } else {
                    version = null;
                }
            } catch (Throwable unused) {
                version = null;
            }
            // A missing or non-positive level is stored as null, so isApiAtLeast reads it as
            // unknown.
            sdkInt = (version == null || version.intValue() <= 0) ? null : version;
        }
    }

    // An unknown SDK version is treated as new enough.
    private final boolean isApiAtLeast(int apiLevel) {
        Integer sdkInt = SdkVersionHolder.sdkInt;
        return sdkInt == null || sdkInt.intValue() >= apiLevel;
    }

    @Override
    public void a(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // For example, a level of 18 takes the superclass path, while a level of 19 or null calls
        // addSuppressed.
        if (isApiAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.a(cause, exception);
        }
    }
}
