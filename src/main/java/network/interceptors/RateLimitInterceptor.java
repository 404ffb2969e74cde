/*
 * Holds back requests to any host that recently answered 429 or 503. The end of the wait is stored
 * in SharedPreferences keyed by host name, so every request to that host shares it, and it
 * outlives the process. A request made inside the window fails before it is sent. A request made
 * after the window ends clears the stored entry and goes out.
 */
package network.interceptors;

import android.content.SharedPreferences;

import com.quavidex.api.exception.HiyaTooManyRequestsException;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

import com.google.common.base.Strings;

public class RateLimitInterceptor implements Interceptor {

    private final SharedPreferences prefs;

    public RateLimitInterceptor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private int getRetryAfterSeconds(Response response) {
        String retryAfter = response.headers().get("Retry-After");
        if (!Strings.isNullOrEmpty(retryAfter)) {
            try {
                return Integer.parseInt(retryAfter);
            } catch (NumberFormatException e) {
                // An HTTP date gets the same wait as a missing header.
            }
        }
        // A Retry-After value that is missing, empty or not an integer falls back to six seconds.
        return 6;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();

        long hostTimedOutTime = -1;
        String urlPrefKey = url.host();
        if (prefs.contains(urlPrefKey)) {
            // -1 means no wait. It is also the default if the key disappears between contains and
            // getLong.
            hostTimedOutTime = prefs.getLong(urlPrefKey, hostTimedOutTime);

            if ((hostTimedOutTime != -1) && (hostTimedOutTime > System.currentTimeMillis())) {
                // still inside the retry window, so the request is not sent
                throw new HiyaTooManyRequestsException(url.toString(), "Too many requests.");
            }
            prefs.edit().remove(urlPrefKey).apply();
        }

        Response response = chain.proceed(chain.request());

        if ((response.code() == 429 || response.code() == 503) && !Strings.isNullOrEmpty(urlPrefKey)) {
            // For example, Retry-After: 30 received at time t stores t + 30000 ms. The long cast
            // keeps large header values from overflowing int when converted to milliseconds.
            long retryAfter = System.currentTimeMillis() + ((long)getRetryAfterSeconds(response) *1000);
            prefs.edit().putLong(urlPrefKey, retryAfter).apply();
        }
        return response;
    }



}
