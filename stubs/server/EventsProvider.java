package server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the events app's content provider, for the tests and the start example (compiled
 * as test sources, never into the app). It keeps every row it is given under its table path
 * (phone_event, track_event, ...) and answers a query of a table with that table's rows, oldest
 * first, each with an _id. {@link #install} registers it under the events app's authority and
 * makes the events app's package known, as the app checks for it before writing.
 */
public class EventsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.quavidex.axolotl.hiyaevents.provider";
    public static final String PACKAGE = "com.quavidex.axolotl.hiyaevents";

    private final Map<String, List<ContentValues>> tables = new HashMap<>();

    /** Registers a new provider for this Robolectric run and returns it. */
    public static EventsProvider install(Context context) {
        PackageInfo events = new PackageInfo();
        events.packageName = PACKAGE;
        shadowOf(context.getPackageManager()).installPackage(events);
        return Robolectric.setupContentProvider(EventsProvider.class, AUTHORITY);
    }

    /** The events written to one table, oldest first, read back through the content resolver. */
    public static List<String> events(Context context, String table) {
        List<String> events = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(
                Uri.parse("content://" + AUTHORITY + "/" + table), null, null, null, null)) {
            while (cursor.moveToNext()) {
                events.add(cursor.getString(cursor.getColumnIndexOrThrow("event")));
            }
        }
        return events;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> rows = tables.computeIfAbsent(uri.getLastPathSegment(), table -> new ArrayList<>());
        rows.add(new ContentValues(values));
        return uri.buildUpon().appendPath(String.valueOf(rows.size())).build();
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "host", "timestamp", "event"});
        List<ContentValues> rows = tables.getOrDefault(uri.getLastPathSegment(), new ArrayList<>());
        for (int i = 0; i < rows.size(); i++) {
            ContentValues row = rows.get(i);
            cursor.addRow(new Object[] {i + 1, row.get("host"), row.get("timestamp"), row.get("event")});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
