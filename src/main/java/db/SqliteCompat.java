/*
 * Static wrappers over SQLiteDatabase and SQLiteOpenHelper for deleting a database, reading and
 * setting write-ahead logging, and running a raw query with a cursor factory and cancellation.
 */
package db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;

import java.io.File;

public abstract class SqliteCompat {
    public static boolean deleteDatabase(File file) {
        boolean deleted = SQLiteDatabase.deleteDatabase(file);
        return deleted;
    }

    public static boolean isWriteAheadEnabled(SQLiteDatabase db) {
        boolean enabled = db.isWriteAheadLoggingEnabled();
        return enabled;
    }

    /**
     * The platform call takes the cursor factory first. editTable and the cancellation signal are
     * passed through unchanged.
     */
    public static Cursor rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs, String editTable, CancellationSignal cancellationSignal, SQLiteDatabase.CursorFactory cursorFactory) {
        Cursor cursor = db.rawQueryWithFactory(cursorFactory, sql, selectionArgs, editTable, cancellationSignal);
        return cursor;
    }

    /**
     * Turns write-ahead logging on or off through the helper rather than on an open database.
     */
    public static void setWriteAheadEnabled(SQLiteOpenHelper helper, boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }
}
