/*
 * Opens the SQLite file "Elixir.db" at schema version 1 and creates the stored_requests table when
 * the database is first made. StoredRequestDbOp gets its readable and writable handles from this
 * helper.
 */
package app.storage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class RequestDbHelper extends SQLiteOpenHelper {

    public static final Companion Companion = new Companion(null);

    public RequestDbHelper(Context context) {
        // A null cursor factory selects SQLite's default cursors.
        super(context, "Elixir.db", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // An INTEGER PRIMARY KEY aliases the rowid, so inserts that leave _id out receive an
        // assigned id.
        db.execSQL("CREATE TABLE IF NOT EXISTS stored_requests (_id INTEGER PRIMARY KEY,type TEXT,body TEXT,retry_count INTEGER)");
    }

    /**
     * With this empty body, raising the version number leaves an existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
