package network.interceptors;

import android.content.Context;

import com.quavidex.api.exception.HiyaRetrofitException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import util.ConnectivityChecker;

/**
 * [_OfflineInterceptor_]
 * The OfflineInterceptor is responsible for determining if there is internet connectivity.
 * If there is not then the interceptor will throw an offline error.
 */
public final class OfflineInterceptor implements Interceptor {

    private final Context context;


    public OfflineInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Checked before every request. When offline, the call fails without reaching the network.
        if (ConnectivityChecker.INSTANCE.isConnected(context)) {
            Request request = chain.request();
            // Rebuilding yields an equal request, with the same URL, headers and body.
            return chain.proceed(request.newBuilder().build());
        }
        throw HiyaRetrofitException.offlineError(new IOException());
    }
}
