package network.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The connection pool, threads and timeouts that every ApiClient shares.
 */
public final class HttpClient {
    /**
     * Each HttpClient has its own pool and threads, so clients share them only through one
     * instance.
     */
    private final OkHttpClient shared = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /** A builder for a client on this pool and these threads. */
    public OkHttpClient.Builder newBuilder() {
        return shared.newBuilder();
    }
}
