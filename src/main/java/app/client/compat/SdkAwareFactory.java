/*
 * Picks the Random that Kotlin's platform layer uses by default. On Android releases from
 * UPSIDE_DOWN_CAKE onward it is ThreadLocalRandomSource, and on older ones it is the parent's
 * choice. The SDK level is read by reflection only once, when the nested holder class first loads.
 */
package app.client.compat;

import android.os.Build;

import kotlin.internal.PlatformImplementations;
import app.random.ThreadLocalRandomSource;
import kotlin.random.Random;

public class SdkAwareFactory extends PlatformImplementations {

    // SDK version read by reflection; null when it cannot be determined.
    private static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer SDK_INT = detectSdkInt();

        /**
         * Returns null when reflection fails, when the field is not an Integer, or when the value
         * is zero or below, so callers only ever see a positive level or null.
         */
        private static Integer detectSdkInt() {
            try {
                Class<?> versionClass = Class.forName("android.os.Build$VERSION");
                Object value = versionClass.getField("SDK_INT").get(null);

                if (value instanceof Integer) {
                    Integer sdk = (Integer) value;
                    return sdk > 0 ? sdk : null;
                }
            } catch (Throwable ignored) {
                // Reflection failed; the SDK version stays unknown.
            }

            return null;
        }
    }

    @Override
    public Random defaultPlatformRandom() {
        return isSdkAtLeast(Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ?
                new ThreadLocalRandomSource() :
                super.defaultPlatformRandom();
    }

    /**
     * An unknown level (null) counts as new enough, so a reflection failure also selects
     * ThreadLocalRandomSource.
     */
    private final boolean isSdkAtLeast(int sdk) {
        Integer sdkInt = SdkVersion.SDK_INT;
        return sdkInt == null || sdkInt >= sdk;
    }

}
