/*
 * The constructor only defines providers, in dependency order, until it asks for the ingestion
 * Retrofit. That one get builds the main client and everything behind it. Scoped bindings go
 * through single, so the headers, reauth, rate-limit and offline interceptors, the HTTP client and
 * the client builder are the same instances in both clients. The finished graph exposes the token
 * preferences, a GenericApi over the ingestion Retrofit and that Retrofit's base URL.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.DependencyFactory;
import app.di2.GsonSupplier;
import auth.CountryCodeProvider;
import auth.CountryCodeResolverProvider;
import auth.TelephonyCountryIsoSource;
import callerid.metrics.NoOpTracerFactory;
import com.quavidex.api.data.api.GenericApi;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import network.interceptors.HiyaHeadersProvider;
import network.interceptors.OfflineInterceptor;
import prefs.EncryptedPrefs;
import prefs.UserInfoPrefs;
import retrofit2.Retrofit;
import token.IdProvider;
import token.ProductInfoProvider;
import token.SinkSpec;

/**
 * The app's HTTP side, wired from the app/di factories the way the app's object graph wires them:
 * the auth API on its own client, the other APIs on the main client with the token interceptors.
 * The upload job's component builds its upload API on it.
 */
public final class NetworkGraph {
    final EncryptedPrefs tokens;
    /** On the main client, with the ingestion API's base URL. */
    public final GenericApi api;
    final String apiBase;

    public NetworkGraph(Context context, AppModule app) {
        NetworkComponent network = new NetworkComponent();
        NetworkApiModule apis = new NetworkApiModule();
        Provider ctx = ContextFactory.create(app);
        // This single SharedPreferences is read by the rate limiter, the redirect and token-expiry
        // stores and the user-info country fallback. prefStore, the EncryptedPrefs over it, is
        // shared by header values, reauth, the token DAO and the token repository.
        Provider<SharedPreferences> preferences = single(ContextPreferencesFactory.create(ctx));
        Provider prefStore = single(PreferenceStoreFactory.create(new PreferencesModule(), preferences));
        Provider options = ConfigFactory.create(app);
        Provider userInfo = PhoneNumberFactory.create(app, options);
        Provider ids = ConfigFactory2.create(app, options);
        Provider product = SessionFactory.create(app);
        Provider tokenProvider = DeviceFactory.create(app, options);
        Provider endpoints = StoreFactory.create(app);
        Provider gson = GsonSupplier.create();
        Provider httpClient = single(HttpClientFactory.create(network));
        Provider builder = single(BuilderFactory.create(network, ctx));
        // Both country sources are lambdas, so the telephony source and the UserInfoPrefs are only
        // built when the resolver asks for them.
        Provider<CountryCodeProvider> countryCodes = CountryCodeResolverProvider.create(
                () -> new TelephonyCountryIsoSource(context), () -> new UserInfoPrefs(preferences.get()));
        // The raw providers' objects are cast to the types HiyaHeadersProvider takes. A wrong type
        // fails with ClassCastException on the first get, not here.
        Provider headerValues = single(() -> new HiyaHeadersProvider(context, (SinkSpec) userInfo.get(),
                (ProductInfoProvider) product.get(), (IdProvider) ids.get(), countryCodes.get(), (EncryptedPrefs) prefStore.get()));
        Provider headers = single(DataSourceFactory.create(network, headerValues, prefStore));
        Provider reauth = single(ModelStoreFactory.create(network, endpoints, prefStore));
        Provider rateLimit = single(SettingsStoreFactory.create(network, preferences));
        Provider offline = single(() -> new OfflineInterceptor(context));
        // authApi runs on this client, and the token DAO and repository use authApi. The main
        // client's authenticating interceptor depends on both, so putting authApi on the main
        // client would make the graph cyclic.
        Provider authClient = single(LegacyApiClientFactory.create(network, headers, reauth, httpClient,
                offline, preferences, rateLimit, ctx, builder));
        Provider authApi = AuthenticationApiFactory.create(apis,
                single(PrimaryRetrofitFactory.create(network, gson, authClient, endpoints)));
        Provider jws = ClientHandlerFactory.create(app, userInfo, product, ids, NoOpTracerFactory::new);
        Provider tokenDao = SessionManagerFactory.create(apis, prefStore, authApi, jws, tokenProvider, endpoints, ctx,
                DependencyFactory.getInstance(), LocalStoreFactory.create(app));
        Provider tokenRepository = ProfileRepositoryFactory.create(apis, prefStore, authApi, tokenProvider);
        Provider authenticating = single(SessionRepositoryFactory.create(network, tokenDao, product,
                prefStore, endpoints, tokenProvider, tokenRepository));
        Provider storage = single(StorageFactory.create(network, ctx, ConverterFactory.create(network, gson)));
        // The main client reuses the auth client's interceptor, HTTP client and builder instances.
        // Both therefore share the one cache directory that clientBuilder requires.
        Provider apiClient = single(ApiClientFactory.create(network, headers, authenticating, reauth,
                rateLimit, httpClient, PreferencesStoreFactory.create(network, ctx), offline,
                TokenStoreFactory.create(network, preferences), CredentialStoreFactory.create(network, preferences),
                storage, preferences, UserFactory.create(app), ctx, builder));
        Retrofit ingestion = SecondaryRetrofitFactory.create(network, gson, apiClient, endpoints).get();
        // Taken from the same single prefStore, so it is the instance the interceptors read and
        // write.
        tokens = (EncryptedPrefs) prefStore.get();
        api = GenericApiProvider.provideGenericApi(new ApiModule(), ingestion);
        // The base URL as ServiceUrls built it from the ingestion endpoint of the AuthConfig.
        apiBase = ingestion.baseUrl().toString();
    }

    /** A provider that makes its object once, as the graph's scoped bindings do. */
    private static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
