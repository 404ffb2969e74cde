/*
 * Records each request as a JSON event before sending it. The event holds the method, the URL, the
 * body as text and every header, with the Authorization value redacted. The event is logged
 * through Timber and written to a file in the Downloads folder. From API 29 it goes through a
 * pending MediaStore download entry; on older versions it is appended to a fixed path. Any failure
 * while building or saving the event is only logged, and the request is then sent unchanged, so
 * logging never blocks a call.
 */
package network.interceptors;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public final class LoggingInterceptor implements Interceptor {
    /**
     * The Companion class has no members; it only provides this static instance.
     */
    public static final Companion Companion = new Companion(null);
    private final Context context;

    public LoggingInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        try {
            JSONObject event = new JSONObject();
            JSONObject data = new JSONObject();
            // org.json stores the nested object by reference, so the fields put into data
            // afterwards still appear in the event.
            event.put("data", data);
            event.put("type", "api_call");
            Request request = chain.request();
            data.put("method", request.method());
            data.put("url", request.url().toString());
            JSONArray headerArray = new JSONArray();
            data.put("headers", headerArray);

            RequestBody body = request.body();
            if (body != null) {
                Buffer buffer = new Buffer();
                // The whole body is copied into an in-memory buffer so that it can be decoded as
                // text for the log.
                body.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = body.contentType();

                if (contentType != null) {
                    // charset(default) returns the charset declared in the content type, or UTF-8
                    // when none is declared. A body without a content type also uses UTF-8.
                    charset = contentType.charset(charset);
                    Intrinsics.checkNotNull(charset);
                }

                Intrinsics.checkNotNullExpressionValue(charset, "charset");
                data.put("body", buffer.readString(charset));
            }

            int size = request.headers().size();
            for (int i = 0; i < size; i++) {
                JSONObject header = new JSONObject();
                // The access token is a credential and is never written to the log.
                String name = request.headers().name(i);
                header.put(name, "Authorization".equalsIgnoreCase(name) ? "<redacted>" : request.headers().value(i));
                headerArray.put(header);
            }

            Timber.tag("JARVIS").d(event.toString());
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put("_display_name", "jarvis_log");
                values.put("mime_type", "text/plain");
                // While is_pending is 1, the new download entry stays hidden from other apps.
                values.put("is_pending", 1);
                values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);

                Uri contentUri = MediaStore.Downloads.getContentUri("external_primary");
                Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)");
                // insert can return null. checkNotNull then throws, and the outer catch only logs
                // the exception.
                Uri uri = context.getContentResolver().insert(contentUri, values);
                Intrinsics.checkNotNull(uri);

                // the pending entry is only published after the write finished
                try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "w", null);
                     FileOutputStream fos = new FileOutputStream(descriptor.getFileDescriptor())) {
                    String eventText = event.toString();
                    Intrinsics.checkNotNullExpressionValue(eventText, "event.toString()");
                    byte[] bytes = eventText.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                    fos.write(bytes);
                    fos.close();
                }
                values.clear();
                // If the write throws, this update is skipped and the entry stays pending.
                values.put("is_pending", 0);
                context.getContentResolver().update(uri, values, null, null);
            } else {

                // Appending keeps every event in one file, with no separator between consecutive
                // events.
                File logFile = new File("//sdcard//Download//", "jarvis_log");
                String eventText = event.toString();
                Intrinsics.checkNotNullExpressionValue(eventText, "event.toString()");
                FilesKt.appendText(logFile, eventText, Charsets.UTF_8);
            }
        } catch (Exception e) {
            // The exception is swallowed here so that a failure to log never stops the request
            // from going out.
            Timber.tag("JARVIS").e(e.toString());
        }

        // The original request from the chain is sent, not anything built in this method.
        return chain.proceed(chain.request());
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
