/*
 * Tracks, per host, when a server began answering 410. Each request first proceeds. After a 410,
 * the time in milliseconds is stored under a key built from the host, but only if that key is not
 * already present. Later 410s keep the first time, and any other status from that host deletes the
 * key. The response itself is returned unchanged.
 */
package app.interceptor;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import okhttp3.Response;
import okhttp3.Interceptor;

public final class TokenExpiryInterceptor implements Interceptor {
    private final SharedPreferences sharedPreferences;

    public TokenExpiryInterceptor(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        // Example: host "a.b" gives key "expa.b". Every path and port on one host therefore shares
        // the same entry.
        String key = Intrinsics.stringPlus("exp", chain.request().url().host());
        // Stores when a 410 was first answered for this request; any other status clears it
        if (response.code() != 410 && this.sharedPreferences.contains(key)) {
            this.sharedPreferences.edit().remove(key).apply();
        } else if (response.code() == 410 && !this.sharedPreferences.contains(key)) {
            this.sharedPreferences.edit().putLong(key, System.currentTimeMillis()).apply();
        }
        return response;
    }
}
