/*
 * Static wrappers that read the list of notification URIs on a Cursor and set that list through a
 * given ContentResolver.
 */
package db;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

public abstract class CursorNotificationCompat {
    public static List<Uri> getNotificationUris(Cursor cursor) {
        List<Uri> notificationUris = cursor.getNotificationUris();
        return notificationUris;
    }

    public static void setNotificationUris(Cursor cursor, ContentResolver cr, List<Uri> list) {
        cursor.setNotificationUris(cr, list);
    }
}
