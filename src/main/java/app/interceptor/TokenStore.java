package app.interceptor;

import okhttp3.Interceptor;

/**
 * The interceptor that keeps, in the shared preferences, where the server last redirected a request
 * (307) and sends the request there while that answer is fresh: {@link network.interceptors.RedirectInterceptor}.
 */
public interface TokenStore extends Interceptor {
}
