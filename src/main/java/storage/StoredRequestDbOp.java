/*
 * Reads and writes rows of stored_requests through a RequestDbHelper. It inserts single requests,
 * reads every row through a caller-supplied mapper, updates batches inside one transaction, and
 * deletes rows by id. Each method opens its own database handle and closes it before returning,
 * whether it succeeds or throws.
 */
package storage;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import app.storage.RequestDbHelper;

import H3.p_2;

import storage.StoredRequest;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StoredRequestDbOp {

    private final RequestDbHelper database;

    public StoredRequestDbOp(RequestDbHelper repostDb) {
        Intrinsics.checkNotNullParameter(repostDb, "repostDb");
        this.database = repostDb;
    }

    /**
     * Ids are deleted one at a time with no transaction. Rows that did delete stay deleted even
     * when the method later throws. An empty list deletes nothing and does not throw.
     */
    public final void deleteStoredRequests(List<Integer> list) throws IOException {
        Intrinsics.checkNotNullParameter(list, "ids");
        List arrayList = new ArrayList();
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        try {
            for (Object next : list) {
                String[] whereArgs = {String.valueOf(((Number) next).intValue())};
                // delete returns the number of rows removed, so 0 means no row had that id. For
                // example, ids [3, 7] with only row 3 present deletes row 3 and then throws an
                // exception listing [7].
                if (writableDatabase.delete("stored_requests", "_id=?", whereArgs) == 0) {
                    arrayList.add(Integer.valueOf(((Number) next).intValue()));
                }
            }
            p_2 unit = p_2.a;
        } catch (Throwable e) {
            // closeFinally closes the handle and adds any failure from closing to e as suppressed,
            // so the original error is the one rethrown.
            CloseableKt.closeFinally(writableDatabase, e);
            throw e;
        }
        CloseableKt.closeFinally(writableDatabase, null);
        // The missing-id check runs after the handle is closed, so raising the exception cannot
        // leave the handle open.
        if (!arrayList.isEmpty()) {
            throw new IOException(Intrinsics.stringPlus("Failed to delete requests with ids = ", arrayList));
        }
    }

    /**
     * block turns the cursor's current row into a StoredRequest, or into null, which is skipped.
     * An empty table gives an empty list.
     */
    public final List<StoredRequest> getAllStoredRequests(kotlin.jvm.functions.Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        List arrayList = new ArrayList();
        SQLiteDatabase readableDatabase = this.database.getReadableDatabase();
        try {
            Cursor cursor = readableDatabase.rawQuery("SELECT * FROM stored_requests", null);
            try {
                // A new cursor sits before the first row, so this loop visits each row exactly
                // once.
                while (cursor.moveToNext()) {
                    Intrinsics.checkNotNullExpressionValue(cursor, "cursor");
                    StoredRequest request = (StoredRequest) block.invoke(cursor);
                    if (request != null) {
                        arrayList.add(request);
                    }
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            // The cursor is closed before the database handle it reads from.
            CloseableKt.closeFinally(cursor, null);
        } catch (Throwable e) {
            CloseableKt.closeFinally(readableDatabase, e);
            throw e;
        }
        CloseableKt.closeFinally(readableDatabase, null);
        return arrayList;
    }

    public final void saveStoredRequest(StoredRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        try {
            // The column list leaves out _id, so SQLite assigns a new id and any id on the request
            // is ignored.
            SQLiteStatement statement = writableDatabase.compileStatement("INSERT INTO stored_requests(type, body, retry_count) VALUES(?,?,?)");
            // The type is stored as its toString text.
            statement.bindString(1, request.getType().toString());
            statement.bindString(2, request.getPayload());
            statement.bindLong(3, request.getRetryCount());
            statement.executeInsert();
        } catch (Throwable e) {
            CloseableKt.closeFinally(writableDatabase, e);
            throw e;
        }
        CloseableKt.closeFinally(writableDatabase, null);
    }

    public final void updateStoredRequest(List<StoredRequest> list) {
        Intrinsics.checkNotNullParameter(list, "requests");
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        try {
            // All the updates share one transaction. If any statement throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
            writableDatabase.beginTransaction();
            SQLiteStatement statement = writableDatabase.compileStatement("UPDATE stored_requests SET type = ?, body = ?, retry_count = ? WHERE _id = ?");
            for (StoredRequest storedRequest : list) {
                // One compiled statement is reused for every row, so the previous row's bindings
                // are cleared before the next row is bound.
                statement.clearBindings();
                statement.bindString(1, storedRequest.getType().toString());
                statement.bindString(2, storedRequest.getPayload());
                statement.bindLong(3, storedRequest.getRetryCount());
                // Rows are matched by id. An id with no row updates nothing and raises no error.
                statement.bindLong(4, storedRequest.getId());
                statement.executeUpdateDelete();
            }
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
            writableDatabase.close();
        }
    }
}
