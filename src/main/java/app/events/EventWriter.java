/*
 * Serializes event objects to JSON with the injected Gson and inserts each one as a row into a
 * content-provider table chosen by event type. Every public log method follows the same path:
 * reject null arguments, convert the event to a JSON string right away, pick a fixed table URI,
 * and pass both to insertAsync. The write itself waits until the returned Completable is
 * subscribed, and it is skipped when the provider's package is not installed.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.gson.Gson;

import eventlog.LogBlockingEvent;
import eventlog.LogPhoneEvent;
import eventlog.LogReportEvent;
import eventlog.LogTrackEvent;

import io.reactivex.rxjava3.core.Completable;

public final class EventWriter {
    public static final Companion Companion = new Companion(null);
    /**
     * All seven URIs share one provider authority and differ only in the table path. That
     * authority is the package name checked in insertEventIfInstalled with a .provider suffix.
     */
    private static final Uri blockEventUri = Uri.parse("content://com.quavidex.axolotl.hiyaevents.provider/block_event");
    private static final Uri callEventUri = Uri.parse("content://com.quavidex.axolotl.hiyaevents.provider/call_event");
    private static final Uri libInitEventUri = Uri.parse("content://com.quavidex.axolotl.hiyaevents.provider/lib_init_event");
    private static final Uri phoneEventUri = Uri.parse("content://com.quavidex.axolotl.hiyaevents.provider/phone_event");
    private static final Uri reportEventUri = Uri.parse("content://com.quavidex.axolotl.hiyaevents.provider/report_event");
    private static final Uri trackEventUri = Uri.parse("content://com.quavidex.axolotl.hiyaevents.provider/track_event");
    /**
     * Both logTelraRexConfigEvent and logDirectoryConfigEvent use this URI, so the two kinds of
     * configuration event share one table and are told apart by the type field in their JSON.
     */
    private static final Uri userInfoEventUri = Uri.parse("content://com.quavidex.axolotl.hiyaevents.provider/user_info_event");

    /**
     * Used for every event; its configuration decides details such as whether null fields appear
     * in the JSON.
     */
    private final Gson gson;

    public EventWriter(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    /**
     * toJson runs on the calling thread as soon as this method is called, and only the provider
     * write waits for subscription. Every log method below repeats this shape with its own URI.
     */
    public final Completable logBlockingEvent(Context context, LogBlockingEvent logBlockingEvent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logBlockingEvent, "logBlockingEvent");
        String eventMessage = this.gson.toJson(logBlockingEvent);
        Uri uri = blockEventUri;
        Intrinsics.checkNotNullExpressionValue(uri, "URI_BLOCK_EVENT");
        Intrinsics.checkNotNull(eventMessage);
        return insertAsync(context, uri, eventMessage);
    }

    public final Completable logCallEvent(Context context, LogCallEvent logCallEvent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logCallEvent, "callEvent");
        String eventMessage = this.gson.toJson(logCallEvent);
        Uri uri = callEventUri;
        Intrinsics.checkNotNullExpressionValue(uri, "URI_CALL_EVENT");
        Intrinsics.checkNotNull(eventMessage);
        return insertAsync(context, uri, eventMessage);
    }

    public final Completable logTelraRexConfigEvent(Context context, LogTelraRexConfigEvent logTelraRexConfigEvent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logTelraRexConfigEvent, "logTelraRexConfigEvent");
        String eventMessage = this.gson.toJson(logTelraRexConfigEvent);
        Uri uri = userInfoEventUri;
        Intrinsics.checkNotNullExpressionValue(uri, "URI_USER_INFO_EVENT");
        Intrinsics.checkNotNull(eventMessage);
        return insertAsync(context, uri, eventMessage);
    }

    public final Completable logDirectoryConfigEvent(Context context, LogDirectoryConfigEvent logDirectoryConfigEvent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logDirectoryConfigEvent, "logDirectoryConfigEvent");
        String eventMessage = this.gson.toJson(logDirectoryConfigEvent);
        Uri uri = userInfoEventUri;
        Intrinsics.checkNotNullExpressionValue(uri, "URI_USER_INFO_EVENT");
        Intrinsics.checkNotNull(eventMessage);
        return insertAsync(context, uri, eventMessage);
    }

    public final Completable logLibInitEvent(Context context, LogLibInitEvent logLibInitEvent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logLibInitEvent, "logLibInitEvent");
        String eventMessage = this.gson.toJson(logLibInitEvent);
        Uri uri = libInitEventUri;
        Intrinsics.checkNotNullExpressionValue(uri, "URI_LIB_INIT_EVENT");
        Intrinsics.checkNotNull(eventMessage);
        return insertAsync(context, uri, eventMessage);
    }

    public final Completable logPhoneEvent(Context context, LogPhoneEvent logPhoneEvent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logPhoneEvent, "logPhoneEvent");
        String eventMessage = this.gson.toJson(logPhoneEvent);
        Uri uri = phoneEventUri;
        Intrinsics.checkNotNullExpressionValue(uri, "URI_PHONE_EVENT");
        Intrinsics.checkNotNull(eventMessage);
        return insertAsync(context, uri, eventMessage);
    }

    public final Completable logReportEvent(Context context, LogReportEvent logReportEvent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logReportEvent, "logReportEvent");
        String eventMessage = this.gson.toJson(logReportEvent);
        Uri uri = reportEventUri;
        Intrinsics.checkNotNullExpressionValue(uri, "URI_REPORT_EVENT");
        Intrinsics.checkNotNull(eventMessage);
        return insertAsync(context, uri, eventMessage);
    }

    public final Completable logTrackEvent(Context context, LogTrackEvent logTrackEvent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logTrackEvent, "logTrackEvent");
        String eventMessage = this.gson.toJson(logTrackEvent);
        Uri uri = trackEventUri;
        Intrinsics.checkNotNullExpressionValue(uri, "URI_TRACT_EVENT");
        Intrinsics.checkNotNull(eventMessage);
        return insertAsync(context, uri, eventMessage);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Returns a cold Completable: each subscription runs insertEventIfInstalled again, so
     * subscribing twice writes two rows and never subscribing writes none. Exceptions from the
     * package check or the insert reach the subscriber as errors rather than being thrown here.
     * The authority parameter carries the full table URI.
     */
    private final Completable insertAsync(Context context, Uri authority, String eventMessage) {
        Completable completable = Completable.fromAction(() -> insertEventIfInstalled(this, context, eventMessage, authority));
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(...)");
        return completable;
    }

    // Writes the event into the events provider, only when the events app is installed.
    private static final void insertEventIfInstalled(EventWriter eventWriter, Context context, String eventMessage, Uri uri) {
        // The check runs at write time, on each subscription. When the package is missing, the
        // Completable still completes normally and nothing is written.
        if (eventWriter.isPackageInstalled(context, "com.quavidex.axolotl.hiyaevents")) {
            ContentValues contentValues = new ContentValues();
            // The application context's package name records the sending app, whatever kind of
            // Context was passed in.
            contentValues.put("host", context.getApplicationContext().getPackageName());
            // Milliseconds since the epoch at subscription time, not at the moment the log method
            // was called.
            contentValues.put("timestamp", Long.valueOf(System.currentTimeMillis()));
            contentValues.put("event", eventMessage);
            // The returned row URI is not used; the caller sees only completion or an error.
            context.getContentResolver().insert(uri, contentValues);
        }
    }

    /**
     * Any normal return from getPackageInfo counts as installed. The PackageInfo is discarded,
     * because only whether NameNotFoundException is thrown matters.
     */
    private final boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 8);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }
}
