/*
 * A single instance keeps its state across all calls, and every thread shares it. retryCount
 * limits nested retries. lastAuthFailure blocks every request sent through this instance, not only
 * auth requests, for five seconds after a failed retry against the auth endpoint. The retry clones
 * the whole call and runs it through FirebasePerfOkHttpClient, so it passes through the full
 * interceptor chain again, this interceptor included.
 */
package network.interceptors;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.quavidex.api.exception.HiyaExcessiveAuthRequestsException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logger;

import prefs.EncryptedPrefs;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import token.AuthConfig;

import app.service2.ServiceEndpointInfo;
import app.service2.ServiceName;

/**
 * [_ReauthInterceptor_]
 *
 * On a 401 response the [ReauthInterceptor] clears the stored authorization data and retries the call.
 * If the retried call to the auth endpoint still fails, further requests are rejected for five seconds.
 */
public class ReauthInterceptor implements Interceptor {

    private static final String TAG = "k";

    /**
     * Counts retries currently in flight. It is incremented before each retried call and
     * decremented in finally, so it caps how deeply retries nest, not how many happen in total.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);


    /**
     * Zero means no block, because 0 plus 5000 ms always lies in the past.
     */
    private long lastAuthFailure;

    private final AuthConfig authSource;
    private final EncryptedPrefs tokenStore;

    public ReauthInterceptor(AuthConfig authSource, EncryptedPrefs tokenStore) {
        this.authSource = authSource;
        this.tokenStore = tokenStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        Request request = chain.request();

        if (System.currentTimeMillis() < lastAuthFailure + TimeUnit.SECONDS.toMillis(5)) {
            throw new HiyaExcessiveAuthRequestsException(request.url().url().toString(), "Excessive auth requests");
        }

        response = chain.proceed(request);

        if (response.code() == 401) {
           Logger.log(TAG,"intercept Request is not successful");

            // With three retries already in progress, the 401 is returned as is. This keeps a
            // retried call that gets 401 again from recursing without end.
            if (retryCount.get() >= 3) {
                return response;
            }
            // clear local auth token and try to fetch next
            tokenStore.removeTokenAndTtl();
            retryCount.incrementAndGet();
            try {
                // The 401 response is closed before the retry so that its connection is released.
                response.close();
                response = FirebasePerfOkHttpClient.execute(chain.call().clone());
            } finally {
                retryCount.decrementAndGet();
            }

            ServiceEndpointInfo endpoint = (ServiceEndpointInfo) authSource.getEndpoints().get(ServiceName.AUTH);
            // The block is set only when the original URL starts with the auth endpoint's URL and
            // the retry also failed. For example, a failure received at 1000 ms blocks requests
            // until 6000 ms. Any other outcome resets the value to zero, which lifts an earlier
            // block.
            if (endpoint != null && request.url().toString().startsWith(endpoint.getUrl()) && !response.isSuccessful()) {
                lastAuthFailure = response.receivedResponseAtMillis();
            } else {
                lastAuthFailure = 0;
            }
        }
        return response;

    }


}
