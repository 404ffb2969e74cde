/*
 * Builds the network-facing objects for this package's factories: five service interfaces via
 * retrofit.create, plus two repository objects assembled from injected collaborators. The module
 * has no fields, so its results depend only on the arguments passed.
 */
package app.di;

import android.content.Context;

import com.quavidex.api.data.api.AssetDownloadApi;
import com.quavidex.api.data.api.CacheApi;
import com.quavidex.api.data.api.v2.AuthenticationApi;
import com.quavidex.api.data.api.v2.TelraRexApi;
import com.quavidex.api.data.api.v2.IngestionApi;

import prefs.EncryptedPrefs;
import app.auth.repository.AuthTokenRepository;
import app.context.Dependency;
import clientinfo.ClientStore;
import auth.AuthTokenDao;
import auth.AuthRepository;
import retrofit2.Retrofit;
import token.AuthConfig;
import token.JwsTokenProvider;
import token.SinkFactory;

public class NetworkApiModule {

    AuthenticationApi createAuthenticationApi(Retrofit retrofit) {
        return retrofit.create(AuthenticationApi.class);
    }

    CacheApi createCacheApi(Retrofit retrofit) {
        return retrofit.create(CacheApi.class);
    }

    /**
     * Returns the AuthRepository typed as AuthTokenDao. Its parameter order is the one
     * SessionManagerFactory.provideSessionManager passes, so any change here must be mirrored
     * there.
     */
    AuthTokenDao createSessionManager(
            EncryptedPrefs encryptedPrefs,
            AuthenticationApi authenticationApi,
            JwsTokenProvider jwsTokenProvider,
            SinkFactory eventLogger,
            AuthConfig tokenHolder,
            Context context,
            Dependency devSettings,
            ClientStore inMemoryTokenHolder) {
        // Reordered for AuthRepository: context first, then API, JWS provider, prefs, logger,
        // holder, settings and in-memory holder; swapping two of the same type would compile
        // silently.
        return new AuthRepository(context, authenticationApi, jwsTokenProvider, encryptedPrefs, eventLogger, tokenHolder, devSettings, inMemoryTokenHolder);
    }

    /**
     * Because this file imports the v2 TelraRexApi, this method cannot return the v3 interface
     * with the same simple name.
     */
    TelraRexApi createTelraRexApi(Retrofit retrofit) {
        return retrofit.create(TelraRexApi.class);
    }

    AuthTokenRepository createProfileRepository(
            EncryptedPrefs encryptedPrefs,
            AuthenticationApi authenticationApi,
            SinkFactory eventLogger) {

        // The constructor takes the API first and the prefs second, the reverse of this method's
        // parameters, so keep that mapping when either list changes.
        return new AuthTokenRepository(authenticationApi, encryptedPrefs, eventLogger);
    }

    AssetDownloadApi createAssetDownloadApi(Retrofit retrofit) {
        return retrofit.create(AssetDownloadApi.class);
    }

    IngestionApi createIngestionApi(Retrofit retrofit) {
        return retrofit.create(IngestionApi.class);
    }
}
