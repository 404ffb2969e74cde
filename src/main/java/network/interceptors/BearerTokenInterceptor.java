/*
 * Adds a bearer Authorization header to each request that passes through the chain. The token
 * comes from the encrypted preferences when one is stored there. Otherwise the OkHttp call thread
 * blocks until the token provider's observable emits its first non-empty value. A failure while
 * waiting is rethrown as an IOException, so OkHttp reports it like any other network failure.
 */
package network.interceptors;

import kotlin.jvm.internal.Intrinsics;

import token.SinkFactory;

import prefs.EncryptedPrefs;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.google.common.base.Strings;

public final class BearerTokenInterceptor implements AuthenticatingInterceptor {
    private final EncryptedPrefs encryptedSharedPreferences;
    private final SinkFactory tokenProvider;

    public BearerTokenInterceptor(EncryptedPrefs encryptedSharedPreferences, SinkFactory sinkFactory) {
        Intrinsics.checkNotNullParameter(encryptedSharedPreferences, "encryptedSharedPreferences");
        Intrinsics.checkNotNullParameter(sinkFactory, "tokenProvider");
        this.encryptedSharedPreferences = encryptedSharedPreferences;
        this.tokenProvider = sinkFactory;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // A null stored token becomes "", so a null token and an empty one both take the provider
        // path.
        String accessToken = Strings.nullToEmpty(encryptedSharedPreferences.getAccessToken());
        Intrinsics.checkNotNullExpressionValue(accessToken, "nullToEmpty(encryptedSharedPreferences.authenticationToken)");
        Observable tokenObservable = Intrinsics.areEqual(accessToken, "") ? tokenProvider.getAccessToken().filter(candidate -> isNotEmptyToken((String) candidate)) : Observable.just(accessToken);
        Object obj;
        try {
            // blockingFirst has no timeout. If the observable completes without a non-empty value,
            // it throws, and the catch below wraps that exception.
            obj = tokenObservable.blockingFirst();
        } catch (Exception e) {
            throw new IOException(e);
        }
        // header() replaces any Authorization value already on the request instead of adding a
        // second one. For example, token abc is sent as "Bearer abc".
        return chain.proceed(request.newBuilder().header("Authorization", Intrinsics.stringPlus("Bearer ", obj)).build());
    }

    private static final boolean isNotEmptyToken(String it) {
        return !Intrinsics.areEqual(it, "");
    }
}
