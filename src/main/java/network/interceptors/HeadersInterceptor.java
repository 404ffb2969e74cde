/*
 * Stamps every outgoing request with identifying headers before passing it on: fresh random IDs,
 * the locale's language and country, device and OS strings, and a millisecond timestamp. It then
 * overlays the map returned by the headers provider. Those entries are set last with header(), so
 * when the provider returns a name that is also set here, such as the language or country header,
 * the provider's value replaces the one computed here. The session store is refreshed before the
 * provider is asked for its headers.
 */
package network.interceptors;

import android.os.Build;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import prefs.EncryptedPrefs;

import locale.LocaleProvider;
import util.SimInfoReader;

import token.DataSourceSpec;

import com.google.common.base.Strings;

import com.google.common.base.CharMatcher;

public class HeadersInterceptor implements Interceptor {

    private final DataSourceSpec headersProvider;
    private final EncryptedPrefs sessionStore;

    public HeadersInterceptor(DataSourceSpec headersProvider, EncryptedPrefs sessionStore) {
        this.headersProvider = headersProvider;
        this.sessionStore = sessionStore;
    }

    /**
     * When the manufacturer is null, only the model is returned. Otherwise the result is
     * "MANUFACTURER/MODEL".
     */
    private String deviceName() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            return Build.MODEL;
        }
        return Build.MANUFACTURER + "/" + Build.MODEL;
    }

    private String getOsInfo() {
        // There is no space before the SDK level. For example, SDK 33 gives "Android33/" followed
        // by the incremental build string.
        return "Android" + Build.VERSION.SDK_INT + "/" + Build.VERSION.INCREMENTAL;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        setHeader(builder, "X-Hiya-Request-Id", UUID.randomUUID().toString());

        Locale locale = LocaleProvider.getCurrentLocale();
        // An ASCII language code is sent as is. A code containing any non-ASCII character is
        // passed through SimInfoReader.parseLocale first. The country code below follows the same
        // rule.
        String language = CharMatcher.ascii().matchesAllOf(locale.getLanguage()) ? locale.getLanguage() :
                SimInfoReader.parseLocale(locale.getLanguage());
        setHeader(builder, "Accept-Language", language);

        String country = CharMatcher.ascii().matchesAllOf(locale.getCountry()) ? locale.getCountry() :
                SimInfoReader.parseLocale(locale.getCountry());
        setHeader(builder, "X-Hiya-Country-Code", country);

        // deviceName() is evaluated twice: once for the emptiness check and once for the value.
        if (!Strings.isNullOrEmpty(deviceName())) {
            setHeader(builder, "X-Hiya-Device-Info", SimInfoReader.parseLocale(deviceName()));
        }

        setHeader(builder, "X-Hiya-Os-Info", getOsInfo());

        setHeader(builder, "X-Hiya-Device-Locale", language);

        // addHeader appends instead of replacing, so a header of the same name already on the
        // original request would be kept alongside this one.
        builder.addHeader("x-seq_id", UUID.randomUUID().toString());

        builder.addHeader("X-Hiya-Date", String.valueOf(System.currentTimeMillis()));

        // The refresh runs before getHeaders() so that the provider reads the store after it has
        // been refreshed.
        this.sessionStore.refresh();

        // getHeaders() is called twice, once for the null check and once for the loop. Each call
        // builds a separate map.
        if (null != headersProvider.getHeaders()) {
            for (Map.Entry entry : (Set<Map.Entry>) headersProvider.getHeaders().entrySet()) {
                setHeader(builder, (String) entry.getKey(), (String) entry.getValue());
            }
        }

        return chain.proceed(builder.build());
    }

    private void setHeader(Request.Builder builder, String name, String value) {
        builder.header(name, value);
    }

}
