/*
 * Attaches a bearer token to each outgoing OkHttp request. intercept reads the access token from
 * AuthTokenDao. If that read throws, or StringUtils.isEmpty reports the token empty, it fails with
 * an IOException. Otherwise the chain proceeds with the request carrying "Authorization: Bearer
 * <token>". Every throwable goes through rethrow, so checked exceptions escape even though
 * intercept declares none.
 */
package app.interceptor;

import auth.AuthTokenDao;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import network.interceptors.AuthenticatingInterceptor;

import util.StringUtils;

public final class AuthHeaderInterceptor implements AuthenticatingInterceptor {
    private final AuthTokenDao authDao;

    public AuthHeaderInterceptor(AuthTokenDao authTokenDao) {
        Intrinsics.checkNotNullParameter(authTokenDao, "authDao");
        this.authDao = authTokenDao;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            String accessToken;
            try {
                accessToken = this.authDao.getAccessToken();
            } catch (Exception e) {
                throw new IOException(e);
            }
            if (StringUtils.isEmpty(accessToken)) {
                throw new IOException("Missing Access Token");
            }
            // The builder's header() replaces any Authorization header already present, and the
            // chain proceeds with the rebuilt copy rather than the original request.
            return chain.proceed(request.newBuilder().header("Authorization", Intrinsics.stringPlus("Bearer ", accessToken)).build());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions that intercept does not declare
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
