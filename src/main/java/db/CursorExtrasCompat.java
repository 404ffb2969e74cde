/*
 * Passes a Bundle of extras to the cursor's setExtras.
 */
package db;

import android.database.Cursor;
import android.os.Bundle;

public abstract class CursorExtrasCompat {
    public static void setExtras(Cursor cursor, Bundle extras) {
        cursor.setExtras(extras);
    }
}
