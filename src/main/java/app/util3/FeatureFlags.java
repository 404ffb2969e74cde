/*
 * Feature gate whose isAllowed check returns true on every call.
 */
package app.util3;

public abstract class FeatureFlags {

    public static boolean isAllowed() {
        return true;
    }
}
