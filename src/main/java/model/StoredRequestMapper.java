package model;

import android.database.Cursor;

import storage.RequestType;
import storage.StoredRequest;

/**
 * Reads the stored_requests row under a cursor; the type column holds the RequestType name.
 */
public class StoredRequestMapper {
    public StoredRequest mapFromCursor(Cursor cursor) {
        // A missing column throws IllegalArgumentException. A type that is null or not a
        // RequestType name makes valueOf throw.
        return new StoredRequest(cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                RequestType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("type"))),
                cursor.getString(cursor.getColumnIndexOrThrow("body")),
                cursor.getInt(cursor.getColumnIndexOrThrow("retry_count")));
    }
}
