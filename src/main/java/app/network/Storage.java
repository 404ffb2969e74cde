/*
 * Acts as an OkHttp interceptor for requests whose path ends with one of a fixed set of suffixes.
 * For those requests it builds a JSON event with the method and host, plus the request headers and
 * any JSON body when debug logging is on. It then hands the event to Converter, which writes it
 * asynchronously on the IO scheduler. The request itself always proceeds unchanged through the
 * chain. A failure while writing the event is only logged, but a failure while building it or
 * proceeding is rethrown to the caller.
 */
package app.network;

import android.content.Context;

import app.events2.Converter;
import app.events2.NetworkEvent;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.HttpUrl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okio.Buffer;
import logging.Logger;
import app.logging.LoggingSettings;
import schedulers.SchedulerProvider;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.Iterator;
import java.util.Set;

/**
 * HTTP interceptor that logs tracked requests as network events.
 */
public final class Storage implements Interceptor {

    private final Context context;
    private final Converter eventLogger;

    /**
     * Names of headers that are kept out of the logged header list; a header is matched by exact
     * string equality.
     */
    private final Set sensitiveHeaders;

    public Storage(Context context, Converter hiyaEventsAccessor) {
        this.context = context;
        this.eventLogger = hiyaEventsAccessor;
        this.sensitiveHeaders = SetsKt.setOf("X-Hiya-Obfuscated-User-Phones", "X-Hiya-User-Phone-Number");
    }

    @Override
    public Response intercept(Chain chain) {
        try {
            var request = chain.request();
            // An untracked request skips event building entirely and goes straight to
            // chain.proceed.
            if (isTrackedRequest(request.url())) {

                Set sensitiveHeaders = this.sensitiveHeaders;
                JsonObject jsonObject = new JsonObject();

                JsonObject data = new JsonObject();
                jsonObject.add("data", data);

                data.addProperty("method", request.method());
                // Only the host is recorded, not the path or the query.
                data.addProperty("url", request.url().host());
                JsonArray jsonArray = new JsonArray();

                data.add("headers", jsonArray);

                // The body is copied into a buffer and logged only if it parses as JSON; otherwise
                // it is left out of the event.
                if (LoggingSettings.instance.isDebugEnabled()) {
                    // add body
                    RequestBody body = request.body();

                    if (body != null) {
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        try {
                            JsonElement parseBuffer = JsonParser.parseString(buffer.readUtf8());
                            data.add("body", parseBuffer);
                        } catch (JsonParseException e) {
                            // Non-JSON bodies are not added to the event.
                        }
                        // The buffer is closed whether or not parsing succeeds, because the catch
                        // absorbs JsonParseException; any other exception skips this line and
                        // reaches the outer catch.
                        buffer.close();
                    }
                }
                // Each header is added as a name:value string. The debug check sits inside the
                // loop, so with debug off the headers array stays empty but is still present in
                // the event.
                for (int i = 0, size = request.headers().size(); i < size; i++) {
                    if (!sensitiveHeaders.contains(request.headers().name(i))
                            && LoggingSettings.instance.isDebugEnabled()) {
                        jsonArray.add(request.headers().name(i) + ":" + request.headers().value(i));
                    }
                }

                // This is fire-and-forget: subscribing starts the insert on the IO scheduler and
                // returns at once. A completed insert does nothing, and an error is only logged.
                eventLogger.logEvent(context, new NetworkEvent(jsonObject))
                        .subscribeOn(SchedulerProvider.io())
                        .observeOn(SchedulerProvider.io())
                        .subscribe(Storage::noop, Storage::logError);
            }
            return chain.proceed(request);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw only satisfies the compiler, and the
            // original Throwable, checked or not, reaches the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // throwable is rethrown as is, with no wrapping.
        throw (T) thrown;
    }

    private static final void noop() {}

    private static final void logError(Throwable e) {
        Logger.log("EventsApp", e.getLocalizedMessage());
    }

    private final boolean isTrackedRequest(HttpUrl url) {
        String item;
        // The suffix match ignores case, so a path ending in /Settings counts as settings. Only
        // the ending is checked, so /my_settings also matches.
        Iterable paths = (Iterable) SetsKt.setOf("settings", "phone_numbers/events", "track_events", "phone_numbers/feedback", "phone_numbers/eventProfile");
        Iterator iterator = paths.iterator();

        do {
            if (!iterator.hasNext()) {
                return false;
            }

            Object element = iterator.next();
            String path = (String) element;
            // Returns true as soon as the path ends with one of the listed entries, and false once
            // the list is exhausted.
            item = path;
        } while (!StringsKt.endsWith(url.encodedPath(), item, true));

        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
