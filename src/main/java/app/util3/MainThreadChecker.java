/*
 * Tells whether the calling thread owns the main Looper; threads without a Looper get false.
 */
package app.util3;

import android.os.Looper;

public abstract class MainThreadChecker {

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
