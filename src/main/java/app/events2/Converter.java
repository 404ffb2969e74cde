/*
 * Turns a network event into JSON with Gson and returns a deferred Completable. When that
 * Completable is subscribed, it inserts one row into a fixed content provider URI. The row holds
 * the app's package name, the current time in milliseconds, and the JSON text.
 */
package app.events2;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Completable;

public final class Converter {

    public static final Companion Companion = new Companion(null);

    private static final Uri EVENT_URI = Uri.parse("content://com.quavidex.axolotl.hiyaevents.provider/network_event");

    private final Gson gson;

    public Converter(Gson gson) {
        this.gson = gson;
    }

    public final Completable logEvent(Context context, NetworkEvent logNetworkEvent) {
        final String event = this.gson.toJson(logNetworkEvent);
        // Serialization runs now, on the caller's thread, but the insert runs only when the
        // Completable is subscribed, on whatever scheduler the subscriber chooses.
        Completable completable = Completable.fromAction(() -> insertEvent(context, event));
        return completable;
    }

    private static final void insertEvent(Context context, String event) {
        ContentValues values = new ContentValues();
        values.put("host", context.getApplicationContext().getPackageName());
        values.put("timestamp", System.currentTimeMillis());
        values.put("event", event);
        context.getContentResolver().insert(EVENT_URI, values);
    }

    /**
     * Declares no members of its own; it exists only to back the static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
