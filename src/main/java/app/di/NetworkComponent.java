package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.auth.repository.AuthTokenRepository;
import app.events2.Converter;
import app.interceptor.AuthHeaderInterceptor;
import app.interceptor.TokenExpiryInterceptor;
import app.interceptor.TokenStore;
import app.network.Storage;
import app.service2.ServiceEndpointInfo;
import app.service2.ServiceName;
import app.service2.ServiceUrls;
import auth.AuthTokenDao;
import network.client.ApiClient;
import network.http.HttpClient;
import network.interceptors.AuthenticatingInterceptor;
import network.interceptors.BearerTokenInterceptor;
import network.interceptors.HeadersInterceptor;
import network.interceptors.LoggingInterceptor;
import network.interceptors.OfflineInterceptor;
import network.interceptors.RateLimitInterceptor;
import network.interceptors.ReauthInterceptor;
import network.interceptors.RedirectInterceptor;
import okhttp3.Interceptor;
import prefs.EncryptedPrefs;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import token.AuthConfig;
import token.DataSourceSpec;
import token.KeyProvider;
import token.ProductInfoProvider;
import token.SinkFactory;

/**
 * Module for the HTTP side: the interceptors, the clients built from them, and one Retrofit per
 * API host, whose base URL comes from the AuthConfig's endpoints.
 */
public class NetworkComponent {
    /**
     * Created lazily on first request and reused. Only the synchronized accessor touches it.
     */
    private ApiClient.ClientBuilder clientBuilder;

    HttpClient httpClient() {
        return new HttpClient();
    }

    /** One for the module, so that every client has the one response cache: two must not share a directory. */
    synchronized ApiClient.ClientBuilder clientBuilder(Context context) {
        // The first caller's context fixes the cache directory, and later contexts are ignored.
        if (clientBuilder == null) {
            // Responses are cached under the "http" folder of the app cache directory.
            clientBuilder = new ApiClient.ClientBuilder(new File(context.getCacheDir(), "http"));
        }
        return clientBuilder;
    }

    Converter converter(Gson gson) {
        return new Converter(gson);
    }

    Storage storage(Context context, Converter converter) {
        return new Storage(context, converter);
    }

    HeadersInterceptor dataSource(DataSourceSpec headersProvider, EncryptedPrefs encryptedPrefs) {
        return new HeadersInterceptor(headersProvider, encryptedPrefs);
    }

    ReauthInterceptor modelStore(AuthConfig authConfig, EncryptedPrefs encryptedPrefs) {
        return new ReauthInterceptor(authConfig, encryptedPrefs);
    }

    /**
     * A host that has signed its user in at start gets access tokens for its own token
     * (BearerTokenInterceptor over the AuthTokenRepository); otherwise the AuthTokenDao supplies
     * them.
     */
    AuthenticatingInterceptor authenticatingInterceptor(AuthTokenDao authTokenDao, ProductInfoProvider productInfo,
            EncryptedPrefs encryptedPrefs, AuthConfig authConfig, SinkFactory tokenProvider,
            AuthTokenRepository authTokenRepository) {
        // This is decided only when the method runs. The returned interceptor does not switch if
        // sign-in changes afterwards.
        if (tokenProvider.isAuthenticated()) {
            return new BearerTokenInterceptor(encryptedPrefs, authTokenRepository);
        }
        return new AuthHeaderInterceptor(authTokenDao);
    }

    RateLimitInterceptor settingsStore(SharedPreferences preferences) {
        return new RateLimitInterceptor(preferences);
    }

    TokenStore tokenStore(SharedPreferences preferences) {
        // Provided as a TokenStore although the object is a RedirectInterceptor, and apiClient
        // takes it as redirects.
        return new RedirectInterceptor(preferences);
    }

    TokenExpiryInterceptor credentialStore(SharedPreferences preferences) {
        return new TokenExpiryInterceptor(preferences);
    }

    LoggingInterceptor preferencesStore(Context context) {
        return new LoggingInterceptor(context);
    }

    /**
     * The client of the APIs that need a token. A call is refused while offline or rate-limited,
     * then gets the headers and its token; a 401 is retried once with a new token. The request log
     * of LoggingInterceptor is kept only in debuggable builds.
     */
    ApiClient apiClient(HeadersInterceptor headers, AuthenticatingInterceptor authenticating,
            ReauthInterceptor reauth, RateLimitInterceptor rateLimit, HttpClient httpClient,
            LoggingInterceptor logging, OfflineInterceptor offline, TokenStore redirects,
            TokenExpiryInterceptor tokenExpiry, Storage storage, SharedPreferences preferences,
            KeyProvider sizeLimits, Context context, ApiClient.ClientBuilder builder) {
        // Interceptors are listed in the order the comment above describes: refusal checks first,
        // then headers and token, with storage last before any logger.
        List<Interceptor> interceptors = new ArrayList<>(Arrays.asList(
                offline, rateLimit, reauth, headers, authenticating, redirects, tokenExpiry, storage));
        // Checks the running app's manifest flag, so a build without android:debuggable never gets
        // the request log.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            interceptors.add(logging);
        }
        // Every client here comes from the one shared builder, so all use the same cache
        // directory.
        return builder.build(httpClient, interceptors, true);
    }

    /** The client of the auth API itself, which sends no token. */
    ApiClient legacyApiClient(HeadersInterceptor headers, ReauthInterceptor reauth, HttpClient httpClient,
            OfflineInterceptor offline, SharedPreferences preferences, RateLimitInterceptor rateLimit,
            Context context, ApiClient.ClientBuilder builder) {
        // Uses the same leading four interceptors as apiClient, without the token, redirect,
        // expiry, storage and logging steps.
        return builder.build(httpClient, Arrays.asList(offline, rateLimit, reauth, headers), true);
    }

    /** A client without interceptors, for downloads that need neither token nor headers. */
    ApiClient plainApiClient(HttpClient httpClient, Context context, ApiClient.ClientBuilder builder) {
        return builder.build(httpClient, Collections.emptyList(), true);
    }

    /** Like the plain client, but it follows no redirect from HTTPS to plain HTTP. */
    ApiClient secureApiClient(HttpClient httpClient, Context context, ApiClient.ClientBuilder builder) {
        return builder.build(httpClient, Collections.emptyList(), false);
    }

    /** The auth API. */
    Retrofit primaryRetrofit(Gson gson, ApiClient client, AuthConfig authConfig) {
        return retrofit(gson, client, authConfig, ServiceName.AUTH);
    }

    /** The ingestion API: feedback and phone events. */
    Retrofit secondaryRetrofit(Gson gson, ApiClient client, AuthConfig authConfig) {
        return retrofit(gson, client, authConfig, ServiceName.INGESTION);
    }

    /** The caller profile API. */
    Retrofit tertiaryRetrofit(Gson gson, ApiClient client, AuthConfig authConfig) {
        return retrofit(gson, client, authConfig, ServiceName.CALLER_PROFILE);
    }

    /** The phones API: report categories. */
    Retrofit quaternaryRetrofit(Gson gson, ApiClient client, AuthConfig authConfig) {
        return retrofit(gson, client, authConfig, ServiceName.PHONES);
    }

    /** Asset downloads: their URLs are absolute, and their bodies are read as they come. */
    Retrofit quinaryRetrofit(ApiClient client, AuthConfig authConfig) {
        // This is configured identically to buildRetrofit: no Gson converter and the caller
        // profile base URL.
        return retrofit(null, client, authConfig, ServiceName.CALLER_PROFILE);
    }

    /** The directory API: track events. */
    Retrofit senaryRetrofit(Gson gson, ApiClient client, AuthConfig authConfig) {
        return retrofit(gson, client, authConfig, ServiceName.DIRECTORY);
    }

    /** The profile cache download of the caller profile API, whose body is read as it comes. */
    Retrofit buildRetrofit(ApiClient client, AuthConfig authConfig) {
        return retrofit(null, client, authConfig, ServiceName.CALLER_PROFILE);
    }

    /** The bootstrap API: the user's settings. */
    Retrofit buildRetrofitWithGson(Gson gson, ApiClient client, AuthConfig authConfig) {
        return retrofit(gson, client, authConfig, ServiceName.BOOTSTRAP);
    }

    private static Retrofit retrofit(Gson gson, ApiClient client, AuthConfig authConfig, ServiceName service) {
        // The base URL is taken now, so a later change to the endpoints needs a new Retrofit.
        ServiceEndpointInfo endpoint = (ServiceEndpointInfo) authConfig.getEndpoints().get(service);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ServiceUrls.buildBasePath(endpoint))
                .client(client.getOkHttpClient())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous());
        // Without a converter, Retrofit only handles raw body types such as ResponseBody.
        if (gson != null) {
            builder.addConverterFactory(GsonConverterFactory.create(gson));
        }
        return builder.build();
    }
}
