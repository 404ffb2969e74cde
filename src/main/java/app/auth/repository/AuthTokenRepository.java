package app.auth.repository;

import com.quavidex.api.data.api.v2.AuthenticationApi;
import com.quavidex.api.data.dto.v2.FirebaseTokenGrantDTO;
import com.quavidex.api.data.dto.v2.GrantDTO;
import com.quavidex.api.data.dto.v2.GrantsDTO;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import prefs.EncryptedPrefs;
import token.SinkFactory;

/**
 * The access tokens of a host that signs its users in itself: the host's token is exchanged at the
 * auth API, and the access token that comes back is stored with its expiry time.
 */
public final class AuthTokenRepository implements SinkFactory {
    private final AuthenticationApi authApi;
    private final EncryptedPrefs encryptedPrefs;
    private final SinkFactory hostTokenProvider;

    public AuthTokenRepository(AuthenticationApi authApi, EncryptedPrefs encryptedPrefs, SinkFactory hostTokenProvider) {
        this.authApi = authApi;
        this.encryptedPrefs = encryptedPrefs;
        this.hostTokenProvider = hostTokenProvider;
    }

    @Override
    public boolean isAuthenticated() {
        // Signed in exactly when the host is; this repository keeps no state of its own for that.
        return hostTokenProvider.isAuthenticated();
    }

    /** A new access token for the host's current token; it is stored before it is emitted. */
    @Override
    public Observable<String> getAccessToken() {
        Observable<String> hostTokens = hostTokenProvider.getAccessToken();
        // One auth request is made per host token emitted. With flatMap, requests for several
        // tokens may overlap.
        return hostTokens
                .flatMap(hostToken -> authApi.authenticate(new GrantsDTO(new GrantDTO[]{new FirebaseTokenGrantDTO(hostToken)})))
                .map(response -> {
                    // The expiry is taken from the local clock when the response arrives. For
                    // example, 3600 seconds at now = 1,000,000 ms gives 4,600,000 ms.
                    encryptedPrefs.setExpTtl(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(response.getExpiresInSeconds()));
                    encryptedPrefs.setAccessToken(response.getAccessToken());
                    return response.getAccessToken();
                });
    }
}
