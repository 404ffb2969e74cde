/*
 * Follows 307 redirects itself and remembers a redirect target in SharedPreferences for the
 * max-age the response allows, so later requests to the same URL go straight to the cached
 * location. Only one max-age and one received time are stored, so the most recent cached redirect
 * sets the expiry for every cached URL. A lookup for any URL that is not cached, or that has
 * expired, clears both. A fifth 307 within one call fails with ProtocolException.
 */
package network.interceptors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.interceptor.TokenStore;

public final class RedirectInterceptor implements TokenStore {
    public static final Companion Companion = new Companion(null);
    private final SharedPreferences prefs;

    public RedirectInterceptor(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.prefs = sharedPreferences;
    }

    private final long getExpiryTime() {
        // For example, a redirect received at 1000000 ms with max-age 60 expires at 1060000 ms.
        // With neither value stored, the result is 0, which has already passed.
        return this.prefs.getLong("Received_request_time", 0L) + (this.prefs.getInt("307_Max_age", 0) * 1000L);
    }

    // sends the request to a cached 307 location while that entry is still fresh
    private final Request useCachedHost(Request httpRequest) {
        String cachedHost = getCachedHost(httpRequest.url().toString());
        // Removing Host lets OkHttp derive that header from the new URL.
        return cachedHost.length() > 0 ? httpRequest.newBuilder().url(cachedHost).removeHeader("Host").build() : httpRequest;
    }

    private final String getCachedHost(String url) {
        String cachedHost;
        // An empty URL, an uncached URL or an expired time all remove this URL's entry together
        // with the shared max-age and time.
        if (url.length() <= 0 || !this.prefs.contains(url) || System.currentTimeMillis() >= getExpiryTime()) {
            this.prefs.edit().remove(url).remove("307_Max_age").remove("Received_request_time").apply();
            cachedHost = "";
        } else {
            // The url default is never used here, because contains() was already checked.
            cachedHost = this.prefs.getString(url, url);
            if (cachedHost == null) {
                return "";
            }
        }
        return cachedHost;
    }

    private final boolean isRedirect(Response httpResponse) {
        return httpResponse.code() == 307;
    }

    private final void cacheRedirect(String url, String location, int maxAgeSeconds, long receivedAt) {
        // The redirect is stored only when both strings are non-empty, they differ, and max-age is
        // positive. OkHttp reports -1 when there is no max-age directive, so such redirects are
        // never cached.
        if (url.length() > 0 && location.length() > 0 && !Intrinsics.areEqual(url, location) && maxAgeSeconds > 0) {
            this.prefs.edit().putString(url, location).putInt("307_Max_age", maxAgeSeconds).putLong("Received_request_time", receivedAt).apply();
        }
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        int i = 0;
        Request request = useCachedHost(chain.request());
        ArrayList urls = new ArrayList();
        urls.add(request.url().toString());
        Response response = chain.proceed(request);
        while (isRedirect(response)) {
            // A 307 with no Location header, or an empty one, ends the call with an IOException.
            String location = response.header("Location");
            if (location == null || location.length() == 0) {
                throw new IOException("Redirect " + response.code() + " received but no location header found.");
            }
            cacheRedirect(request.url().toString(), response.header("Location"), response.cacheControl().maxAgeSeconds(), response.receivedResponseAtMillis());
            urls.add(request.url().toString());
            i++;
            // i counts the redirects received, so redirects one to four are followed and the fifth
            // throws.
            if (i >= 5) {
                throw new ProtocolException(Intrinsics.stringPlus("Too many redirects: ", urls));
            }
            request = request.newBuilder().url(location).removeHeader("Host").build();
            // The earlier response is closed to release its connection before the chain is asked
            // to proceed again.
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }

    /**
     * The Companion class has no members; it only provides this static instance.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
