package network.client;

import java.io.File;
import java.util.List;

import network.http.HttpClient;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * An HTTP client for a group of APIs: the interceptors its calls pass through, on the shared
 * HttpClient.
 */
public final class ApiClient {
    private final OkHttpClient okHttpClient;

    private ApiClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Builds the ApiClients; they share one response cache, kept in the directory it is given.
     */
    public static final class ClientBuilder {
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes, shared by every client this builder makes.
         */
        private static final long CACHE_BYTES = 10L * 1024 * 1024;

        private final Cache cache;

        /**
         * OkHttp expects only one Cache open on a directory at a time, so keep one builder per
         * cacheDirectory.
         */
        public ClientBuilder(File cacheDirectory) {
            this.cache = new Cache(cacheDirectory, CACHE_BYTES);
        }

        /** The interceptors run in the order given, the first one outermost. */
        public ApiClient build(HttpClient httpClient, List<Interceptor> interceptors, boolean followSslRedirects) {
            // newBuilder keeps the shared pool and threads; the cache and redirect setting apply
            // only to this client.
            OkHttpClient.Builder builder = httpClient.newBuilder().cache(cache).followSslRedirects(followSslRedirects);
            builder.interceptors().addAll(interceptors);
            return new ApiClient(builder.build());
        }
    }
}
