package policy;

import android.os.Looper;

/**
 * Where network calls may be made: never on the main thread.
 */
public final class NetworkPolicy {
    private NetworkPolicy() {
    }

    /** Throws IllegalStateException when called on the main thread. */
    public static void check() {
        // Every other thread passes, including binder threads and Rx io threads.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Network calls must not be made on the main thread");
        }
    }
}
