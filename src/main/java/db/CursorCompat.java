/*
 * Static wrappers that return a Cursor's notification URI and ActivityManager's low-RAM flag
 * exactly as the platform reports them.
 */
package db;

import android.app.ActivityManager;
import android.database.Cursor;
import android.net.Uri;

public abstract class CursorCompat {
    public static Uri getNotificationUri(Cursor cursor) {
        Uri notificationUri = cursor.getNotificationUri();
        return notificationUri;
    }

    public static boolean isLowRam(ActivityManager activityManager) {
        boolean isLowRamDevice = activityManager.isLowRamDevice();
        return isLowRamDevice;
    }
}
