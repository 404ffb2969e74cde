/*
 * Wires the dependency graph that supplies the application object, two services and a cache job
 * service with their collaborators. A builder collects module instances, rejecting a missing
 * required module and default-constructing the rest, then creates the private implementation. Its
 * constructor stores the modules and runs initialize, which links factory providers into a graph;
 * providers wrapped in DoubleCheck hand out one shared instance each, the others build anew on
 * every get. The inject methods then set fields on each target, mixing scoped provider results
 * with helper methods that build fresh object chains on each call. Lazy handles over the
 * initialize providers reach the targets through profileRepository.
 */
package injection;

import app.events.EventWriter;

import analytics.AnalyticsModule;
import analytics.AnalyticsModule_ProvideAnalyticsDbFactory;
import analytics.AnalyticsModule_ProvideCallerIdStoreFactory;
import analytics.AnalyticsModule_ProvideLocalOverrideStoreFactory;
import analytics.AnalyticsModule_ProvideTranslationStoreFactory;

import storage.CallerIdDbOp;
import app.dao.PostEventDaoProvider;
import app.dao.DbHolderProvider;
import database.TranslationDbOp;

import android.app.job.JobScheduler;
import android.content.SharedPreferences;

import token.IdProvider;

import app.cache.AssetCacheFactory;
import app.cache.AssetInfoFactory;

import cache.CacheFactory;
import prefs.PreferencesStore;
import cache.CacheStoreFactory;

import callerid.CallerIdClientModule;
import app.di2.ContextProvider_Factory;
import app.di2.CallerIdRepositoryProvider;
import callerid.ClientConfigModule;
import app.di2.RemoteConfigFactory;
import callerid.ClientStorageModule;
import app.di2.SharedPreferencesFactory;
import app.di2.GsonSupplier;

import com.quavidex.api.data.api.BootstrapApi;
import com.quavidex.api.data.api.CacheApi;
import com.quavidex.api.data.api.v2.IngestionApi;
import com.quavidex.api.data.api.v3.TelraRexApi;
import com.quavidex.api.data.api.v3.DirectoryApi;
import com.quavidex.axolotl.HiyaApplication;
import com.quavidex.axolotl.ApplicationInjector;
import com.quavidex.axolotl.HiyaService;
import com.quavidex.axolotl.ServiceInjector;
import com.quavidex.axolotl.data.dao.SpamCategoriesDao;
import com.quavidex.axolotl.data.dao.SpamCategoriesDaoFactory;
import com.quavidex.axolotl.data.dao.UserPreferencesDao;
import com.quavidex.client.callerid.dao.AssetCacheHandler_Factory;
import com.quavidex.client.callerid.dao.CallerIdDaoImpl;
import com.quavidex.client.callerid.dao.CallerIdDaoImpl_Factory;
import com.quavidex.client.callerid.dao.EmptyHashingInputCallback;
import com.quavidex.client.callerid.dao.EmptyHashingInputCallback_Factory;
import com.quavidex.client.callerid.dao.HashingCountriesDaoImpl;
import com.quavidex.client.callerid.dao.HashingCountriesDaoImpl_Factory;
import com.quavidex.client.callerid.dao.HashingInputCallback;
import com.quavidex.client.callerid.dao.HashingInputCallback_Factory;
import com.quavidex.client.callerid.dao.HiyaAssetProviderDao_Factory;
import com.quavidex.client.callerid.dao.LocalOverrideIdDao_Factory;
import com.quavidex.client.callerid.dao.PreloadedAssetMapper_Factory;
import com.quavidex.client.callerid.dao.ProfileCacheHeaderHandler;
import com.quavidex.client.callerid.dao.ReportCategoriesDao_Factory;
import com.quavidex.client.callerid.dao.SendPhoneEventDao_Factory;
import com.quavidex.client.callerid.dao.TranslationDao;
import com.quavidex.client.callerid.dao.TranslationDao_Factory;
import com.quavidex.client.callerid.prefs.Cache;

import auth.CountryCodeProvider;
import auth.CountryCodeResolverProvider;
import auth.CountryIsoSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.event.mapping.LastInteractionMapperProvider;
import app.event.mapping.DispositionMapperProvider;
import app.event.mapping.EventProfileMapperProvider;
import app.event.mapping.TerminationMapperProvider;
import app.event.mapping.LocalOverrideMapperProvider;

import app.telrarex.mapping.CallerIdDetailsMapper;
import app.telrarex.mapping.ResponseCodes;
import app.telrarex.mapping.ConfigurationMapper;
import app.telrarex.mapping.EventCallerIdMapper;
import app.telrarex.mapping.TelraRexMapper;
import app.telrarex.mapping.TrackEventBuilder;
import app.telrarex.mapping.ServiceRequestBuilder;
import app.telrarex.mapping.DisplayBackgroundMapper;
import app.telrarex.mapping.PostEventMapper;

import jobs.JobSchedulerHelper;

import scheduling.ProfileCacheScheduler;
import scheduling.CleanCacheScheduler;

import scheduling.CacheJobService;

import cache.CacheManager;

import mapping.EventMapperFactory;
import mapper.EventProfileRequestMapper;
import mapping.EventProfileRequestMapperFactory;
import mapper.PhoneProfileRequestMapper;
import mapping.HashingInputHelperFactory;
import mapper.RequestMapper;
import mapping.RequestMapperFactory;

import modules.ApiModule;
import app.di.AssetDownloadApiFactory;
import app.di.AuthenticationApiFactory;
import app.di.ProfileRepositoryFactory;
import app.di.CacheApiProvider;
import app.di.IngestionApiFactory;
import app.di.TelraRexApiFactory;
import app.di.SessionManagerFactory;
import modules.ApplicationModule;
import app.di.DeviceFactory;
import app.di.ConfigFactory2;
import app.di.ConfigProvider;
import app.di.ClientHandlerFactory;
import app.di.ContextFactory;
import app.di.PhoneNumberFactory;
import app.di.StoreFactory;
import app.di.LocalStoreFactory;
import app.di.SessionFactory;
import app.di.ConfigFactory;
import app.di.UserFactory;
import modules.CallerProfileApiModule;
import app.di.TelraRexV3Factory;
import modules.DirectoryApiModule;
import modules.DirectoryApiModule_ProvideDirectoryApiFactory;
import modules.NetworkModule;
import app.di.PlainApiClientFactory;
import app.di.QuinaryRetrofitFactory;
import app.di.SessionRepositoryFactory;
import app.di.LegacyApiClientFactory;
import app.di.PrimaryRetrofitFactory;
import app.di.RetrofitGsonFactory;
import app.di.SecureApiClientFactory;
import app.di.RetrofitFactory;
import app.di.TertiaryRetrofitFactory;
import app.di.HttpClientFactory;
import modules.NetworkModule_ProvideCountryCodeSourceFactory;
import modules.NetworkModule_ProvideDebugInterceptorFactory;
import app.di.SenaryRetrofitFactory;
import app.di.DataSourceFactory;
import app.di.BuilderFactory;
import app.di.SecondaryRetrofitFactory;
import app.di.ModelStoreFactory;
import app.di.ConverterFactory;
import app.di.StorageFactory;
import app.di.PreferencesStoreFactory;
import app.di.ApiClientFactory;
import app.di.TokenStoreFactory;
import app.di.CredentialStoreFactory;
import app.di.QuaternaryRetrofitFactory;
import modules.NetworkModule_ProvideRequestHeadersFactory;
import app.di.SettingsStoreFactory;
import app.di.PreferencesModule;
import app.di.ContextPreferencesFactory;
import modules.ServiceApiModule;
import app.di.BootstrapApiProvider;
import app.di.PhonesApiFactory;

import app.callerid.events.CallerIdRepositoryFactory;
import app.callerid.events.PhoneEventSenderFactory;
import app.callerid.events.CallerIdReporterFactory;
import app.callerid.events.BlockNumberStoreFactory;

import app.context.ContextHolderFactory;
import app.context.DependencyFactory;

import prefs.UserInfoPrefs;
import preferences.PreferenceReaderFactory;
import app.di.PreferenceStoreFactory;

import app.callerid.manager.ProfileRepository;

import app.upload.StoredRequestScheduler;
import app.upload.StoredRequestSchedulerFactory;
import app.upload.StoredRequestManager;
import app.upload.StoredRequestManagerFactory;

import model.StoredRequestMapper;
import requestids.SimpleRequestIdGeneratorFactory;

import storage.StoredRequestDbOp;

import retrofit2.Retrofit;

import scheduling.UploadScheduler;
import scheduling.UploadSchedulerFactory;

import service.RemoteServiceImpl;
import service.ScreeningServiceInjector;

import telrarex.ServiceConfigurationManager;
import telrarex.TelraRexClient;
import telrarex.TrackEventRepository;
import telrarex.NumberStore;
import diagnostics.DebugLogger;
import telrarex.RepostCoordinator;
import telrarex.PerformanceTraceProvider;

import storage.StoredRequestDao;
import storage.StoredRequestRepositoryFactory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import telrarex.RemoteConfigManager;

import upload.UploadDispatchModule;
import upload.UploadDispatchModule_ProvideDispatcherFactory;
import upload.UploadModule;
import upload.UploadModule_ProvideRequestClientFactory;
import app.client.di.JobSchedulerProvider;
import upload.UploadModule_ProvideUploadEndpointFactory;
import app.client.di.ServiceProvider;

/**
 * Public surface is only the static builder; the graph itself lives in the private nested
 * implementation, so callers see it through the AppInjector type that build returns.
 */
public abstract class AppComponent {
    /**
     * Returns a fresh Builder on each call, so separate callers never share module settings
     * through a builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects module instances before the graph exists; each setter returns this so calls can be
     * chained, and calling a setter twice keeps only the last module passed.
     */
    public static final class Builder {
        /**
         * All seventeen fields start null. Eight modules (spam, app, settings, application, caller
         * ID client, analytics, upload and client config) have setters and are required by build;
         * the other nine have no setter here and are always default-constructed inside build.
         */
        private SpamModule spamModule;
        private DataModule dataModule;
        private AppModule appModule;
        private SettingsModule settingsModule;
        private ServiceApiModule serviceApiModule;
        private ApplicationModule applicationModule;
        private ApiModule apiModule;
        private DirectoryApiModule directoryApiModule;
        private NetworkModule networkModule;
        private PreferencesModule preferencesModule;
        private CallerProfileApiModule telraRexApiModule;
        private CallerIdClientModule callerIdClientModule;
        private ClientStorageModule clientStorageModule;
        private AnalyticsModule analyticsModule;
        private UploadModule uploadModule;
        private UploadDispatchModule uploadDispatchModule;
        private ClientConfigModule clientConfigModule;

        /**
         * Validates and fills the module set, then creates a new implementation; two build calls
         * on one builder yield two independent graphs with separate scoped instances, though they
         * share the passed-in modules and the defaults created by the first call.
         */
        public AppInjector build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when the
            // module is still null, so the first missing required module in this order is the one
            // reported.
            Preconditions.checkBuilderRequirement(spamModule, SpamModule.class);
            // The default is written back into the builder field, so a later build on the same
            // builder reuses this instance rather than creating another.
            if (dataModule == null) {
                dataModule = new DataModule();
            }
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(settingsModule, SettingsModule.class);
            if (serviceApiModule == null) {
                serviceApiModule = new ServiceApiModule();
            }
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            if (apiModule == null) {
                apiModule = new ApiModule();
            }
            if (directoryApiModule == null) {
                directoryApiModule = new DirectoryApiModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (preferencesModule == null) {
                preferencesModule = new PreferencesModule();
            }
            if (telraRexApiModule == null) {
                telraRexApiModule = new CallerProfileApiModule();
            }
            Preconditions.checkBuilderRequirement(callerIdClientModule, CallerIdClientModule.class);
            if (clientStorageModule == null) {
                clientStorageModule = new ClientStorageModule();
            }
            Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsModule.class);
            Preconditions.checkBuilderRequirement(uploadModule, UploadModule.class);
            if (uploadDispatchModule == null) {
                uploadDispatchModule = new UploadDispatchModule();
            }
            Preconditions.checkBuilderRequirement(clientConfigModule, ClientConfigModule.class);
            // Arguments are positional and must follow the constructor's parameter order; every
            // parameter has a distinct module type, so a swapped pair fails to compile rather than
            // miswiring at run time.
            return new AppComponentImpl(spamModule, dataModule, appModule, settingsModule, serviceApiModule,
                    applicationModule, apiModule, directoryApiModule, networkModule, preferencesModule,
                    telraRexApiModule, callerIdClientModule, clientStorageModule, analyticsModule, uploadModule,
                    uploadDispatchModule, clientConfigModule);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null argument, so a required
         * module can never be reset to unset once a setter has been called.
         */
        public Builder callerIdClientModule(CallerIdClientModule callerIdClientModule) {
            this.callerIdClientModule = (CallerIdClientModule) Preconditions.checkNotNull(callerIdClientModule);
            return this;
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = (ApplicationModule) Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder analyticsModule(AnalyticsModule analyticsModule) {
            this.analyticsModule = (AnalyticsModule) Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = (AppModule) Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder spamModule(SpamModule spamModule) {
            this.spamModule = (SpamModule) Preconditions.checkNotNull(spamModule);
            return this;
        }

        public Builder clientConfigModule(ClientConfigModule clientConfigModule) {
            this.clientConfigModule = (ClientConfigModule) Preconditions.checkNotNull(clientConfigModule);
            return this;
        }

        public Builder settingsModule(SettingsModule settingsModule) {
            this.settingsModule = (SettingsModule) Preconditions.checkNotNull(settingsModule);
            return this;
        }

        public Builder uploadModule(UploadModule uploadModule) {
            this.uploadModule = (UploadModule) Preconditions.checkNotNull(uploadModule);
            return this;
        }

        /**
         * Private so that the static builder() method is the only way to obtain a Builder.
         */
        private Builder() {}
    }

    /**
     * Holds the provider graph and the module references the helper methods read; it is the object
     * every inject entry point runs against.
     */
    private static final class AppComponentImpl implements AppInjector {
        /**
         * Provider fields are raw-typed, so every get() result is cast at the call site. Fields
         * wrapped in DoubleCheck return the same object after the first get; the rest build a new
         * object on each get.
         */
        private Provider requestHeadersProvider;
        private Provider legacyTelraRexApiProvider;
        private Provider tokenStoreProvider;
        private Provider hashingCountriesDaoProvider;
        private Provider headerInterceptorProvider;
        private Provider hashingInputCallbackProvider;
        private Provider environmentProvider;
        private Provider eventProfileRequestMapperProvider;
        private Provider loggingInterceptorProvider;
        private Provider translationStoreProvider;
        private Provider connectionPoolProvider;
        private Provider translationDaoProvider;
        private Provider debugInterceptorProvider;
        private Provider hashingInputHelperProvider;
        private Provider sessionInterceptorProvider;
        private Provider callerIdDaoProvider;
        private Provider httpCacheProvider;
        private Provider lookupOperationProvider;
        private Provider authOkHttpClientProvider;
        private Provider eventPhoneBuilderProvider;
        private Provider authRetrofitProvider;
        private Provider eventBuilderProvider;
        private Provider authApiProvider;
        private Provider ingestionApiProvider;
        private Provider clientNameProvider;
        private Provider uploadContextProvider;
        private Provider clientInfoProvider;
        private Provider uploadPolicyProvider;
        private Provider appIdProvider;
        private Provider uploadSchedulerProvider;
        private Provider localeProvider;
        private Provider uploadEndpointProvider;
        private Provider tokenRefresherProvider;
        private Provider requestClientProvider;
        private Provider authSessionProvider;
        private Provider storedRequestDaoProvider;
        private Provider authInterceptorProvider;
        private Provider storedRequestSenderProvider;
        private Provider networkStateInterceptorProvider;
        private Provider dispatcherProvider;
        private Provider preferenceHeaderInterceptorProvider;
        private Provider reportUploaderProvider;
        private Provider preferenceOverrideInterceptorProvider;
        private Provider eventStoreProvider;
        private Provider networkMetricsProvider;
        private Provider reportOperationProvider;
        private Provider metricsCollectorProvider;
        private Provider eventMapperProvider;
        private Provider metricsInterceptorProvider;
        private Provider sendPhoneEventDaoProvider;
        private Provider userAgentProvider;
        private Provider phoneEventOperationProvider;
        private Provider okHttpClientProvider;
        private Provider statusStoreProvider;
        private Provider ingestionRetrofitProvider;
        private Provider statusOperationProvider;
        private Provider telraRexRetrofitProvider;
        private Provider eventLoggerProvider;
        private Provider clientContextProvider;
        private Provider permissionCheckerProvider;
        private Provider assetOkHttpClientProvider;
        private Provider subscriptionManagerProvider;
        private Provider assetRetrofitProvider;
        private Provider bootstrapRetrofitProvider;
        private Provider assetApiProvider;
        private Provider deviceStateProvider;
        private Provider clientSharedPreferencesProvider;
        private Provider reportSenderProvider;
        private Provider cacheProvider;
        private Provider sessionManagerProvider;
        private Provider directoryRetrofitProvider;
        private Provider cacheStoreProvider;
        private Provider assetCacheHandlerProvider;
        private Provider assetFileStoreProvider;
        private Provider assetFileLoaderProvider;
        private Provider hiyaAssetProviderDaoProvider;
        private Provider converterFactoryProvider;
        private Provider analyticsDbProvider;
        private Provider contextProvider;
        private Provider localOverrideStoreProvider;
        private Provider packageSourceProvider;
        private Provider clientConfigProvider;
        private Provider deviceInfoProvider;
        private Provider localOverrideIdDaoProvider;
        private Provider osInfoProvider;
        private Provider cacheOkHttpClientProvider;
        private Provider appInfoProvider;
        private Provider cacheRetrofitProvider;
        private Provider countryCodeSourceProvider;
        private Provider reportRetrofitProvider;
        private Provider sharedPreferencesProvider;
        private Provider reportCategoriesApiProvider;
        private Provider preferenceReaderProvider;
        private Provider reportCategoriesDaoProvider;
        private Provider countryCodeProviderProvider;
        private Provider telraRexApiProvider;
        private Provider preferenceStoreProvider;
        private Provider callerIdStoreProvider;
        private final AppComponentImpl appComponentImpl = this;
        /**
         * These final fields feed the helper methods. The app, network and preferences modules are
         * not stored, so their bindings are reachable only through providers built in initialize.
         */
        private final ApiModule apiModule;
        private final ApplicationModule applicationModule;
        private final SettingsModule settingsModule;
        private final DataModule dataModule;
        private final CallerIdClientModule callerIdClientModule;
        private final ClientStorageModule clientStorageModule;
        private final CallerProfileApiModule telraRexApiModule;
        private final AnalyticsModule analyticsModule;
        private final ClientConfigModule clientConfigModule;
        private final SpamModule spamModule;
        private final UploadModule uploadModule;
        private final UploadDispatchModule uploadDispatchModule;
        private final ServiceApiModule serviceApiModule;
        private final DirectoryApiModule directoryApiModule;

        /**
         * Two-step config: ConfigFactory's value from the application module is passed into
         * ConfigFactory2, and a fresh IdProvider results on every call; appVersion is its only
         * reader here.
         */
        private IdProvider appInfo() {
            ApplicationModule applicationModule = this.applicationModule;
            return ConfigFactory2.provideConfig(applicationModule,
                    ConfigFactory.provideConfig(applicationModule));
        }

        /**
         * Builds a new ingestion API object per call, but every one wraps the same scoped Retrofit
         * and therefore the same main OkHttp client.
         */
        private IngestionApi ingestionApi() {
            return IngestionApiFactory.provideIngestionApi(apiModule,
                    (Retrofit) ingestionRetrofitProvider.get());
        }

        // Builds the provider graph; scoped bindings are wrapped in DoubleCheck.
        private void initialize(SpamModule spamModule, DataModule dataModule, AppModule appModule,
                SettingsModule settingsModule, ServiceApiModule serviceApiModule, ApplicationModule applicationModule,
                ApiModule apiModule, DirectoryApiModule directoryApiModule, NetworkModule networkModule,
                PreferencesModule preferencesModule, CallerProfileApiModule telraRexApiModule,
                CallerIdClientModule callerIdClientModule, ClientStorageModule clientStorageModule,
                AnalyticsModule analyticsModule, UploadModule uploadModule, UploadDispatchModule uploadDispatchModule,
                ClientConfigModule clientConfigModule) {
            // One converter instance from this scoped provider is handed to every Retrofit factory
            // that takes converterFactoryProvider; the bare GsonSupplier.create calls further down
            // are separate unscoped providers.
            converterFactoryProvider = DoubleCheck.provider(GsonSupplier.create());
            contextProvider = ContextFactory.create(applicationModule);
            // packageSourceProvider is assigned inside the argument list; it must be set here
            // because appInfoProvider and appIdProvider read it below. Factories capture the
            // provider reference at create time, so reading a field before it is assigned would
            // pass null and fail only at get time.
            deviceInfoProvider = PhoneNumberFactory.create(applicationModule,
                    packageSourceProvider = ConfigFactory.create(applicationModule));
            osInfoProvider = SessionFactory.create(applicationModule);
            appInfoProvider = ConfigFactory2.create(applicationModule, packageSourceProvider);
            // Scoped, so countryCodeProviderProvider and the countryCodeProvider helper, which
            // calls get on this field, observe the same CountryIsoSource even though each
            // CountryCodeProvider they create is new.
            countryCodeSourceProvider = DoubleCheck.provider(
                    NetworkModule_ProvideCountryCodeSourceFactory.create(networkModule, contextProvider));
            // Assigns both preferenceReaderProvider and sharedPreferencesProvider inline; the
            // latter resolves preferences from the application context and is read by several
            // interceptors below, so it must exist before them.
            PreferenceReaderFactory preferenceReaderFactory = (PreferenceReaderFactory) (preferenceReaderProvider = PreferenceReaderFactory.create(
                    sharedPreferencesProvider = ContextPreferencesFactory.create(contextProvider)));
            countryCodeProviderProvider = CountryCodeResolverProvider.create(countryCodeSourceProvider, preferenceReaderFactory);
            // preferenceStoreProvider and tokenStoreProvider come from the same factory over the
            // same preferences, yet are separate unscoped providers; each get on either builds a
            // new store.
            PreferenceStoreFactory preferenceStoreFactory = (PreferenceStoreFactory) (preferenceStoreProvider = PreferenceStoreFactory.create(
                    preferencesModule, sharedPreferencesProvider));
            // Scoped, so the header object is built at most once per component from device, OS,
            // app, country and preference inputs, and every holder of this provider shares it.
            requestHeadersProvider = DoubleCheck.provider(NetworkModule_ProvideRequestHeadersFactory.create(networkModule,
                    contextProvider, deviceInfoProvider, osInfoProvider, appInfoProvider, countryCodeProviderProvider,
                    preferenceStoreFactory));
            PreferenceStoreFactory tokenStoreFactory = (PreferenceStoreFactory) (tokenStoreProvider = PreferenceStoreFactory.create(
                    preferencesModule, sharedPreferencesProvider));
            headerInterceptorProvider = DoubleCheck.provider(
                    DataSourceFactory.create(networkModule, requestHeadersProvider, tokenStoreFactory));
            // environmentProvider is assigned inline here; every Retrofit factory and the token
            // refresher below take it, so this line has to stay ahead of them.
            loggingInterceptorProvider = DoubleCheck.provider(ModelStoreFactory.create(networkModule,
                    environmentProvider = StoreFactory.create(applicationModule),
                    preferenceStoreProvider));
            // The single connection object from this scoped provider is passed to all four OkHttp
            // client factories: auth, main, asset and cache.
            connectionPoolProvider = DoubleCheck.provider(HttpClientFactory.create(networkModule));
            debugInterceptorProvider = DoubleCheck.provider(
                    NetworkModule_ProvideDebugInterceptorFactory.create(networkModule, contextProvider));
            sessionInterceptorProvider = DoubleCheck.provider(
                    SettingsStoreFactory.create(networkModule, sharedPreferencesProvider));
            // httpCacheProvider is unscoped, so each client factory that calls get on it receives
            // its own instance.
            BuilderFactory httpCacheFactory = (BuilderFactory) (httpCacheProvider = BuilderFactory.create(
                    networkModule, contextProvider));
            // The auth client takes no authInterceptorProvider. That interceptor depends on the
            // token refresher, which depends on authApiProvider, then authRetrofitProvider, then
            // this client; adding the interceptor here would close a cycle.
            Provider authOkHttpClient = authOkHttpClientProvider = DoubleCheck.provider(LegacyApiClientFactory.create(
                    networkModule, headerInterceptorProvider, loggingInterceptorProvider, connectionPoolProvider,
                    debugInterceptorProvider, sharedPreferencesProvider, sessionInterceptorProvider, contextProvider,
                    httpCacheFactory));
            // authRetrofitProvider is assigned inline; the API provider around it is unscoped, so
            // each get yields a new API object over the one scoped Retrofit.
            authApiProvider = AuthenticationApiFactory.create(apiModule,
                    authRetrofitProvider = DoubleCheck.provider(PrimaryRetrofitFactory.create(
                            networkModule, converterFactoryProvider, authOkHttpClient, environmentProvider)));
            // Client name is scoped and feeds the unscoped clientInfoProvider, whose get builds a
            // new client info around the shared name.
            Provider clientName = clientNameProvider = DoubleCheck.provider(AppModule_ProvideClientNameFactory.create(appModule));
            clientInfoProvider = ClientHandlerFactory.create(applicationModule, deviceInfoProvider,
                    osInfoProvider, appInfoProvider, clientName);
            appIdProvider = DeviceFactory.create(applicationModule, packageSourceProvider);
            localeProvider = LocalStoreFactory.create(applicationModule);
            // Unscoped; the refresher is built anew per get, although authInterceptorProvider
            // below calls get only once since it is scoped.
            tokenRefresherProvider = SessionManagerFactory.create(apiModule, preferenceStoreProvider,
                    authApiProvider, clientInfoProvider, appIdProvider, environmentProvider, contextProvider,
                    DependencyFactory.getInstance(), localeProvider);
            ProfileRepositoryFactory authSessionFactory = (ProfileRepositoryFactory) (authSessionProvider = ProfileRepositoryFactory.create(
                    apiModule, preferenceStoreProvider, authApiProvider, appIdProvider));
            // Scoped, so the refresher and session objects it wraps are fixed at its first get and
            // shared by every request through the main client.
            authInterceptorProvider = DoubleCheck.provider(SessionRepositoryFactory.create(networkModule,
                    tokenRefresherProvider, osInfoProvider, preferenceStoreProvider, environmentProvider, appIdProvider,
                    authSessionFactory));
            networkStateInterceptorProvider = DoubleCheck.provider(
                    PreferencesStoreFactory.create(networkModule, contextProvider));
            preferenceHeaderInterceptorProvider = DoubleCheck.provider(
                    TokenStoreFactory.create(networkModule, sharedPreferencesProvider));
            preferenceOverrideInterceptorProvider = DoubleCheck.provider(
                    CredentialStoreFactory.create(networkModule, sharedPreferencesProvider));
            // networkMetricsProvider is a separate unscoped GsonSupplier provider, so the metrics
            // collector never receives the converter instance that the Retrofit factories share.
            Provider metricsCollector = metricsCollectorProvider = DoubleCheck.provider(ConverterFactory.create(
                    networkModule, networkMetricsProvider = GsonSupplier.create()));
            metricsInterceptorProvider = DoubleCheck.provider(
                    StorageFactory.create(networkModule, contextProvider, metricsCollector));
            UserFactory userAgentFactory = (UserFactory) (userAgentProvider = UserFactory.create(
                    applicationModule));
            // Main client carrying all the interceptors; the ingestion, caller profile, report,
            // bootstrap and directory Retrofits (five in all) are built from this one scoped
            // provider.
            Provider okHttpClient = okHttpClientProvider = DoubleCheck.provider(ApiClientFactory.create(
                    networkModule, headerInterceptorProvider, authInterceptorProvider, loggingInterceptorProvider,
                    sessionInterceptorProvider, connectionPoolProvider, networkStateInterceptorProvider,
                    debugInterceptorProvider, preferenceHeaderInterceptorProvider, preferenceOverrideInterceptorProvider,
                    metricsInterceptorProvider, sharedPreferencesProvider, userAgentFactory, contextProvider,
                    httpCacheProvider));
            // okHttpClient here and okHttpClientProvider on the next line name the same provider
            // object.
            ingestionRetrofitProvider = DoubleCheck.provider(SecondaryRetrofitFactory.create(networkModule,
                    converterFactoryProvider, okHttpClient, environmentProvider));
            telraRexRetrofitProvider = DoubleCheck.provider(TertiaryRetrofitFactory.create(
                    networkModule, converterFactoryProvider, okHttpClientProvider, environmentProvider));
            // Context from the caller ID client module; the asset, cache-store and job scheduler
            // paths use it instead of the application context.
            clientContextProvider = ContextProvider_Factory.create(callerIdClientModule);
            // Asset downloads use a client built only from the pool, context and cache, so none of
            // the header, auth or metrics interceptors apply to them; two scoped providers are
            // assigned inline.
            assetApiProvider = AssetDownloadApiFactory.create(apiModule,
                    assetRetrofitProvider = DoubleCheck.provider(QuinaryRetrofitFactory.create(
                            networkModule,
                            assetOkHttpClientProvider = DoubleCheck.provider(PlainApiClientFactory.create(
                                    networkModule, connectionPoolProvider, contextProvider, httpCacheProvider)),
                            environmentProvider)));
            // clientSharedPreferencesProvider comes from the caller ID client context, not the
            // application context. It must be assigned here before the cache and cache
            // store lines read it.
            cacheProvider = CacheFactory.create(clientSharedPreferencesProvider = SharedPreferencesFactory.create(
                    clientStorageModule, clientContextProvider));
            // cacheStoreProvider is unscoped and read by the asset cache handler, the asset file
            // store and callerIdDaoProvider, so each of them receives its own store.
            assetCacheHandlerProvider = AssetCacheHandler_Factory.create(cacheStoreProvider = CacheStoreFactory.create(
                    clientSharedPreferencesProvider));
            AssetInfoFactory assetFileStoreFactory = (AssetInfoFactory) (assetFileStoreProvider = AssetInfoFactory.create(
                    clientContextProvider, cacheStoreProvider));
            AssetCacheFactory assetFileLoaderFactory = (AssetCacheFactory) (assetFileLoaderProvider = AssetCacheFactory.create(
                    clientContextProvider, assetFileStoreFactory));
            hiyaAssetProviderDaoProvider = HiyaAssetProviderDao_Factory.create(clientContextProvider, assetApiProvider,
                    assetCacheHandlerProvider, assetFileLoaderFactory, PreloadedAssetMapper_Factory.create());
            // analyticsDbProvider is assigned inline and later read by the caller ID, translation,
            // event and status stores, so it must be set before those lines.
            localOverrideStoreProvider = AnalyticsModule_ProvideLocalOverrideStoreFactory.create(analyticsModule,
                    analyticsDbProvider = AnalyticsModule_ProvideAnalyticsDbFactory.create(analyticsModule));
            RemoteConfigFactory clientConfigFactory = (RemoteConfigFactory) (clientConfigProvider = RemoteConfigFactory.create(
                    clientConfigModule));
            localOverrideIdDaoProvider = LocalOverrideIdDao_Factory.create(localOverrideStoreProvider,
                    countryCodeProviderProvider, clientConfigFactory);
            // Unlike the other Retrofit factories, this one takes no converterFactoryProvider; its
            // client comes from SecureApiClientFactory with the pool, context and cache only.
            cacheRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule,
                    cacheOkHttpClientProvider = DoubleCheck.provider(SecureApiClientFactory.create(
                            networkModule, connectionPoolProvider, contextProvider, httpCacheProvider)),
                    environmentProvider));
            // Three providers are assigned in one expression: reportRetrofitProvider, then
            // reportCategoriesApiProvider over it, then the DAO; only the Retrofit is scoped.
            reportCategoriesDaoProvider = ReportCategoriesDao_Factory.create(
                    reportCategoriesApiProvider = PhonesApiFactory.create(serviceApiModule,
                            reportRetrofitProvider = DoubleCheck.provider(QuaternaryRetrofitFactory.create(
                                    networkModule, converterFactoryProvider, okHttpClientProvider, environmentProvider))));
            // Unscoped API over the scoped caller profile Retrofit, so API objects differ per get
            // while the Retrofit is shared.
            telraRexApiProvider = TelraRexV3Factory.create(telraRexApiModule,
                    telraRexRetrofitProvider);
            callerIdStoreProvider = AnalyticsModule_ProvideCallerIdStoreFactory.create(analyticsModule, analyticsDbProvider);
            // legacyTelraRexApiProvider reuses the scoped caller profile Retrofit, so the v2
            // and v3 profile APIs share one Retrofit instance.
            HashingCountriesDaoImpl_Factory hashingCountriesDaoFactory = (HashingCountriesDaoImpl_Factory) (hashingCountriesDaoProvider = HashingCountriesDaoImpl_Factory.create(
                    legacyTelraRexApiProvider = TelraRexApiFactory.create(apiModule,
                            telraRexRetrofitProvider)));
            // hashingInputCallbackProvider is assigned inline and reused by
            // hashingInputHelperProvider and phoneEventOperationProvider, so this line must
            // precede both.
            eventProfileRequestMapperProvider = EventProfileRequestMapperFactory.create(
                    hashingInputCallbackProvider = HashingInputCallback_Factory.create(
                            hashingCountriesDaoFactory), countryCodeProviderProvider);
            translationDaoProvider = TranslationDao_Factory.create(
                    translationStoreProvider = AnalyticsModule_ProvideTranslationStoreFactory.create(analyticsModule,
                            analyticsDbProvider), RequestMapperFactory.create());
            hashingInputHelperProvider = HashingInputHelperFactory.create(hashingInputCallbackProvider);
            // callerIdDaoProvider is assigned inline inside the lookup provider and is read again
            // by the report and phone event providers below. Being unscoped, each of the three
            // operations gets its own DAO. Its argument order matches the direct callerIdDaoImpl
            // helper.
            lookupOperationProvider = CallerIdRepositoryFactory.create(
                    callerIdDaoProvider = CallerIdDaoImpl_Factory.create(telraRexApiProvider, callerIdStoreProvider,
                            hashingCountriesDaoProvider, EmptyHashingInputCallback_Factory.create(),
                            eventProfileRequestMapperProvider, RequestMapperFactory.create(), translationDaoProvider,
                            cacheStoreProvider, countryCodeProviderProvider, hashingInputHelperProvider,
                            clientConfigProvider), countryCodeProviderProvider, localOverrideIdDaoProvider,
                    LocalOverrideMapperProvider.getInstance(), clientConfigProvider);
            // eventPhoneBuilderProvider is assigned inline; the outer eventBuilderProvider feeds
            // both the report and phone event operations below.
            eventBuilderProvider = LastInteractionMapperProvider.create(eventPhoneBuilderProvider = EventProfileMapperProvider.create(
                    TerminationMapperProvider.getInstance(), eventProfileRequestMapperProvider), RequestMapperFactory.create(),
                    DispositionMapperProvider.getInstance(), GsonSupplier.create());
            ingestionApiProvider = IngestionApiFactory.create(apiModule, ingestionRetrofitProvider);
            // Upload context and policy both come from the upload module and together feed
            // uploadSchedulerProvider.
            uploadContextProvider = JobSchedulerProvider.create(uploadModule);
            ServiceProvider uploadPolicyFactory = (ServiceProvider) (uploadPolicyProvider = ServiceProvider.create(
                    uploadModule));
            uploadSchedulerProvider = UploadSchedulerFactory.create(uploadContextProvider, uploadPolicyFactory);
            // Four providers nest here: upload endpoint, request client, stored request DAO and
            // the sender over it, with a new request id generator provider as the DAO's second
            // input.
            storedRequestSenderProvider = StoredRequestManagerFactory.create(
                    storedRequestDaoProvider = StoredRequestRepositoryFactory.create(
                            requestClientProvider = UploadModule_ProvideRequestClientFactory.create(uploadModule,
                                    uploadEndpointProvider = UploadModule_ProvideUploadEndpointFactory.create(uploadModule)),
                            SimpleRequestIdGeneratorFactory.create()));
            UploadDispatchModule_ProvideDispatcherFactory dispatcherFactory = (UploadDispatchModule_ProvideDispatcherFactory) (dispatcherProvider = UploadDispatchModule_ProvideDispatcherFactory.create(
                    uploadDispatchModule));
            // reportUploaderProvider is unscoped and passed to the report operation, the phone
            // event operation and the report sender, so each receives its own uploader.
            reportUploaderProvider = StoredRequestSchedulerFactory.create(uploadSchedulerProvider, storedRequestSenderProvider,
                    dispatcherFactory);
            PostEventDaoProvider eventStoreFactory = (PostEventDaoProvider) (eventStoreProvider = PostEventDaoProvider.create(
                    analyticsDbProvider));
            // Combines the caller ID DAO, local override DAO, country code, event builder,
            // ingestion API, uploader, report categories and event store into one report operation
            // provider.
            reportOperationProvider = CallerIdReporterFactory.create(callerIdDaoProvider, localOverrideIdDaoProvider,
                    countryCodeProviderProvider, eventBuilderProvider, ingestionApiProvider, reportUploaderProvider,
                    reportCategoriesDaoProvider, eventStoreFactory);
            eventMapperProvider = EventMapperFactory.create(GsonSupplier.create(), DispositionMapperProvider.getInstance(),
                    TerminationMapperProvider.getInstance(), eventProfileRequestMapperProvider);
            SendPhoneEventDao_Factory sendPhoneEventDaoFactory = (SendPhoneEventDao_Factory) (sendPhoneEventDaoProvider = SendPhoneEventDao_Factory.create(
                    ingestionApiProvider));
            phoneEventOperationProvider = PhoneEventSenderFactory.create(countryCodeProviderProvider,
                    hashingInputCallbackProvider, callerIdDaoProvider, eventMapperProvider, reportUploaderProvider,
                    sendPhoneEventDaoFactory, eventStoreProvider, eventBuilderProvider, clientConfigProvider);
            // statusStoreProvider is assigned inline over the analytics DB provider and wrapped by
            // the block-number provider.
            statusOperationProvider = BlockNumberStoreFactory.create(statusStoreProvider = DbHolderProvider.create(
                    analyticsDbProvider));
            // The event logger and permission checker are scoped, so the application and both
            // services share one instance of each.
            eventLoggerProvider = DoubleCheck.provider(AppModule_ProvideEventLoggerFactory.create(appModule));
            permissionCheckerProvider = DoubleCheck.provider(AppModule_ProvidePermissionCheckerFactory.create(appModule));
            // Left unscoped: each get on it yields a new CompositeDisposable, which the service
            // injection casts and stores.
            subscriptionManagerProvider = AppModule_ProvideSubscriptionManagerFactory.create(appModule);
            // Bootstrap Retrofit shares the converter and main client with the other main-client
            // Retrofits but is its own scoped instance.
            bootstrapRetrofitProvider = DoubleCheck.provider(RetrofitGsonFactory.create(networkModule,
                    converterFactoryProvider, okHttpClientProvider, environmentProvider));
            // Scoped report sender; deviceStateProvider is assigned inline, and the uploader it
            // captures at first get stays fixed for the component's life.
            reportSenderProvider = DoubleCheck.provider(AppModule_ProvideReportSenderFactory.create(appModule,
                    deviceStateProvider = ContextHolderFactory.create(contextProvider), reportUploaderProvider));
            // Scoped; the injection methods cast its single instance to PerformanceTraceProvider
            // when setting tracers.
            sessionManagerProvider = DoubleCheck.provider(AppModule_ProvideSessionManagerFactory.create(appModule));
            directoryRetrofitProvider = DoubleCheck.provider(SenaryRetrofitFactory.create(networkModule,
                    converterFactoryProvider, okHttpClientProvider, environmentProvider));
        }

        /**
         * Sets four fields on the application. bootstrapManager builds a new
         * ServiceConfigurationManager and, through profileRepository, a full caller ID object
         * chain on every injection.
         */
        private HiyaApplication injectHiyaApplication(HiyaApplication application) {
            ApplicationInjector.setApplicationAnalytics(application, (NumberStore) eventLoggerProvider.get());
            ApplicationInjector.setApplicationPreferences(application,
                    SettingsModule_ProvideUserSettingsFactory.provideUserSettings(settingsModule));
            ApplicationInjector.setApplicationTracer(application, (PerformanceTraceProvider) sessionManagerProvider.get());
            ApplicationInjector.setApplicationRemoteConfig(application, bootstrapManager());
            return application;
        }

        /**
         * Each helper call here builds its own object graph. Two injections receive different
         * CallHandler, BootstrapManager and DirectoryLookup instances. The scoped logger, checker,
         * report sender and session manager are shared; each service gets a subscription of its
         * own, since its onDestroy disposes it.
         */
        private HiyaService injectHiyaService(HiyaService service) {
            // callHandler builds its own chain, calling profileRepository twice (directly and via
            // spamCategoriesDao); with bootstrapManager below, one service injection creates three
            // ProfileRepository instances.
            ServiceInjector.setServiceRemoteConfigClient(service, callHandler());
            ServiceInjector.setServiceAnalytics(service, (NumberStore) eventLoggerProvider.get());
            ServiceInjector.setServiceConnector(service, (DebugLogger) permissionCheckerProvider.get());
            ServiceInjector.setServiceRemoteConfigHelper(service, contextAnalytics());
            ServiceInjector.setServiceSubscription(service, (CompositeDisposable) subscriptionManagerProvider.get());
            ServiceInjector.setServiceSettings(service, bootstrapManager());
            ServiceInjector.setServiceLogger(service, (RepostCoordinator) reportSenderProvider.get());
            // A new ConfigurationMapper per injection; it has no dependencies, so it is built
            // inline.
            ServiceInjector.setServiceStatusStore(service, new ConfigurationMapper());
            ServiceInjector.setServiceStorage(service, alertPresenter());
            ServiceInjector.setServiceTracer(service, (PerformanceTraceProvider) sessionManagerProvider.get());
            ServiceInjector.setServiceReceiver(service, directoryLookup());
            return service;
        }

        /**
         * Mirrors the service injection but its report sender slot receives the remote config from
         * clientConfigModule instead of reportSenderProvider's object, and it sets no
         * subscription. It also builds three ProfileRepository instances per injection.
         */
        private RemoteServiceImpl injectScreeningService(RemoteServiceImpl screeningService) {
            ScreeningServiceInjector.injectCallHandler(screeningService, callHandler());
            ScreeningServiceInjector.injectEventLogger(screeningService, (NumberStore) eventLoggerProvider.get());
            ScreeningServiceInjector.injectPermissionChecker(screeningService,
                    (DebugLogger) permissionCheckerProvider.get());
            ScreeningServiceInjector.injectContextAnalytics(screeningService, contextAnalytics());
            ScreeningServiceInjector.injectBootstrapManager(screeningService, bootstrapManager());
            ScreeningServiceInjector.injectReportSender(screeningService, RemoteConfigFactory.provideRemoteConfig(clientConfigModule));
            ScreeningServiceInjector.injectCallStateFormatter(screeningService, new ConfigurationMapper());
            ScreeningServiceInjector.injectAlertPresenter(screeningService, alertPresenter());
            ScreeningServiceInjector.injectSessionManager(screeningService, (PerformanceTraceProvider) sessionManagerProvider.get());
            ScreeningServiceInjector.injectDirectoryLookup(screeningService, directoryLookup());
            return screeningService;
        }

        /**
         * Writes fields directly. callerIdService builds its own CallerIdDaoImpl and
         * callerIdDaoImpl builds another, so the cache manager's DAO and the job's callerIdDao are
         * distinct objects.
         */
        private CacheJobService injectCacheJobService(CacheJobService cacheJobService) {
            cacheJobService.cacheManager = callerIdService();
            cacheJobService.callerIdDao = callerIdDaoImpl();
            return cacheJobService;
        }

        /**
         * Resolves the scheduler from the caller ID client context, not the application context.
         */
        private JobScheduler jobScheduler() {
            return JobSchedulerHelper.getJobScheduler(ContextProvider_Factory.provideContext(callerIdClientModule));
        }

        /**
         * Derives a string value from the application module and the freshly built appInfo result.
         */
        private String appVersion() {
            return ConfigProvider.provideConfigValue(applicationModule, appInfo());
        }

        /**
         * Each call builds three new objects: this mapper, a HashingInputCallback, and a
         * HashingCountriesDaoImpl over a new legacy API, all sharing the scoped Retrofit.
         */
        private PhoneProfileRequestMapper hashingInputHelper() {
            return new PhoneProfileRequestMapper(hashingInputCallback());
        }

        /**
         * Builds a new store on the client preferences on each call. It is
         * independent of cacheStoreProvider, so instances from the two paths are distinct objects.
         */
        private PreferencesStore cacheStore() {
            return new PreferencesStore(clientSharedPreferences());
        }

        /**
         * Preferences from the application context; preferenceReader reads these, while cache and
         * cacheStore read the client preferences below, so the two sets never mix.
         */
        private SharedPreferences sharedPreferences() {
            return ContextPreferencesFactory.provideSharedPreferences(
                    ContextFactory.provideContext(applicationModule));
        }

        /**
         * Resolves the client context and passes it through clientStorageModule on every call.
         */
        private SharedPreferences clientSharedPreferences() {
            return SharedPreferencesFactory.provideSharedPreferences(clientStorageModule,
                    ContextProvider_Factory.provideContext(callerIdClientModule));
        }

        /**
         * Each handler receives its own newly built PreferencesStore.
         */
        private ProfileCacheHeaderHandler profileCacheHeaderHandler() {
            return new ProfileCacheHeaderHandler(cacheStore());
        }

        /**
         * Builds the profile cache scheduler with the client context, a new store and a newly
         * resolved JobScheduler.
         */
        private ProfileCacheScheduler jobSchedulerClient() {
            return new ProfileCacheScheduler(ContextProvider_Factory.provideContext(callerIdClientModule),
                    cacheStore(), jobScheduler());
        }

        /**
         * Direct counterpart of reportUploaderProvider: same three inputs, built without
         * providers, with the dispatcher taken from the module each call.
         */
        private StoredRequestScheduler reportUploader() {
            return new StoredRequestScheduler(uploadScheduler(), storedRequestSender(),
                    UploadDispatchModule_ProvideDispatcherFactory.provideDispatcher(uploadDispatchModule));
        }

        /**
         * Combines spam settings, the app database, the spam list and a newly built
         * ProfileRepository, so each call also builds a full caller ID chain.
         */
        private SpamCategoriesDao spamCategoriesDao() {
            return SpamCategoriesDaoFactory.createSpamCategoriesDao(SettingsModule_ProvideSpamSettingsFactory.provideSpamSettings(settingsModule),
                    DataModule_ProvideAppDatabaseFactory.provideAppDatabase(dataModule), profileRepository(),
                    SpamModule_ProvideSpamListFactory.provideSpamList(spamModule));
        }

        /**
         * New DAO over a new request client and a new StoredRequestMapper on each call.
         */
        private StoredRequestDao storedRequestDao() {
            return new StoredRequestDao(requestClient(), new StoredRequestMapper());
        }

        /**
         * The endpoint is resolved first from the same module and then passed back into the
         * request client factory.
         */
        private StoredRequestDbOp requestClient() {
            UploadModule uploadModule = this.uploadModule;
            return UploadModule_ProvideRequestClientFactory.provideRequestClient(uploadModule,
                    UploadModule_ProvideUploadEndpointFactory.provideUploadEndpoint(uploadModule));
        }

        /**
         * Each sender owns its own StoredRequestDao chain.
         */
        private StoredRequestManager storedRequestSender() {
            return new StoredRequestManager(storedRequestDao());
        }

        /**
         * Job scheduler and service both come from the upload module on each call.
         */
        private UploadScheduler uploadScheduler() {
            return new UploadScheduler(JobSchedulerProvider.provideJobScheduler(uploadModule),
                    ServiceProvider.provideService(uploadModule));
        }

        /**
         * Directory API over the scoped directory Retrofit, with a new uploader, TrackEventBuilder
         * and preferences DAO.
         */
        private TrackEventRepository directoryLookup() {
            return new TrackEventRepository(directoryApi(), reportUploader(), new TrackEventBuilder(), userPreferencesDao());
        }

        /**
         * Analytics DB is resolved from the module on each call and passed straight into the
         * translation store factory.
         */
        private TranslationDbOp translationStore() {
            AnalyticsModule analyticsModule = this.analyticsModule;
            return AnalyticsModule_ProvideTranslationStoreFactory.provideTranslationStore(analyticsModule,
                    AnalyticsModule_ProvideAnalyticsDbFactory.provideAnalyticsDb(analyticsModule));
        }

        /**
         * Each TranslationDao gets its own store and RequestMapper.
         */
        private TranslationDao translationDao() {
            return new TranslationDao(translationStore(), new RequestMapper());
        }

        /**
         * CountryIsoSource is the scoped shared one; the preference reader over the application
         * preferences is new each call.
         */
        private CountryCodeProvider countryCodeProvider() {
            return new CountryCodeProvider((CountryIsoSource) countryCodeSourceProvider.get(), preferenceReader());
        }

        /**
         * Eight collaborators. countryCodeProvider is reached twice here, once directly and once
         * through numberInfoResolver, so each call builds at least two CountryCodeProvider
         * instances plus one ProfileRepository chain.
         */
        private ServiceConfigurationManager bootstrapManager() {
            return new ServiceConfigurationManager(userPreferencesDao(), bootstrapApi(),
                    ContextFactory.provideContext(applicationModule), appVersion(),
                    numberInfoResolver(), countryCodeProvider(), new ConfigurationMapper(), profileRepository());
        }

        /**
         * Reader over the application-context preferences, not the client ones.
         */
        private UserInfoPrefs preferenceReader() {
            return new UserInfoPrefs(sharedPreferences());
        }

        /**
         * Combines two new mappers, a new CountryCodeProvider and the Gson from
         * GsonSupplier.provideGson.
         */
        private ServiceRequestBuilder numberInfoResolver() {
            return new ServiceRequestBuilder(new PostEventMapper(), new TelraRexMapper(), countryCodeProvider(),
                    GsonSupplier.provideGson());
        }

        /**
         * User settings and the app database are fetched from their modules on every call.
         */
        private UserPreferencesDao userPreferencesDao() {
            return new UserPreferencesDao(SettingsModule_ProvideUserSettingsFactory.provideUserSettings(settingsModule),
                    DataModule_ProvideAppDatabaseFactory.provideAppDatabase(dataModule));
        }

        /**
         * Bootstrap API over the scoped bootstrap Retrofit, which itself uses the main client.
         */
        private BootstrapApi bootstrapApi() {
            return BootstrapApiProvider.provideBootstrapApi(serviceApiModule,
                    (Retrofit) bootstrapRetrofitProvider.get());
        }

        private Cache cache() {
            return new Cache(clientSharedPreferences());
        }

        /**
         * Cache API over the scoped cache Retrofit, whose client lacks the main interceptors.
         */
        private CacheApi cacheApi() {
            return CacheApiProvider.provideCacheApi(apiModule, (Retrofit) cacheRetrofitProvider.get());
        }

        /**
         * Builds a CallerIdDaoImpl and a TranslationDao of its own; since the DAO builds another
         * TranslationDao, one call yields two TranslationDao instances.
         */
        private CacheManager callerIdService() {
            return new CacheManager(callerIdDaoImpl(), translationDao(), cacheApi(), profileCacheHeaderHandler(),
                    new RequestMapper(), GsonSupplier.provideGson());
        }

        /**
         * Eleven arguments in the same order as the callerIdDaoProvider wiring in initialize;
         * keeping the two lists in step keeps direct and provider-built DAOs equivalent. Remote
         * config is read from the module per call.
         */
        private CallerIdDaoImpl callerIdDaoImpl() {
            return new CallerIdDaoImpl(telraRexApi(), callerIdStore(), hashingCountriesDao(),
                    new EmptyHashingInputCallback(), eventProfileRequestMapper(), new RequestMapper(), translationDao(),
                    cacheStore(), countryCodeProvider(), hashingInputHelper(),
                    RemoteConfigFactory.provideRemoteConfig(clientConfigModule));
        }

        /**
         * Same shape as translationStore: a fresh analytics DB lookup feeding the caller ID store
         * factory.
         */
        private CallerIdDbOp callerIdStore() {
            AnalyticsModule analyticsModule = this.analyticsModule;
            return AnalyticsModule_ProvideCallerIdStoreFactory.provideCallerIdStore(analyticsModule,
                    AnalyticsModule_ProvideAnalyticsDbFactory.provideAnalyticsDb(analyticsModule));
        }

        /**
         * Each matcher wraps its own new DisplayBackgroundMapper.
         */
        private CallerIdDetailsMapper blockedNumberMatcher() {
            return new CallerIdDetailsMapper(new DisplayBackgroundMapper());
        }

        /**
         * The v3 API and legacyTelraRexApi below both read the same scoped Retrofit.
         */
        private TelraRexApi telraRexApi() {
            return TelraRexV3Factory.provideTelraRexV3Api(telraRexApiModule,
                    (Retrofit) telraRexRetrofitProvider.get());
        }

        /**
         * The v2 API type is written fully qualified because the simple name TelraRexApi is
         * imported for the v3 type.
         */
        private com.quavidex.api.data.api.v2.TelraRexApi legacyTelraRexApi() {
            return TelraRexApiFactory.provideTelraRexApi(apiModule,
                    (Retrofit) telraRexRetrofitProvider.get());
        }

        /**
         * Eleven collaborators, including two ProfileRepository instances (one via
         * spamCategoriesDao), a new ingestion API and a new uploader.
         */
        private TelraRexClient callHandler() {
            return new TelraRexClient(ingestionApi(), numberInfoResolver(), spamCategoriesDao(), userPreferencesDao(),
                    contactMatcher(), blockedNumberMatcher(), countryCodeProvider(), profileRepository(),
                    new ResponseCodes(), reportUploader(), new TelraRexMapper());
        }

        /**
         * Clean-cache scheduler with the client context and a newly resolved JobScheduler.
         */
        private CleanCacheScheduler jobSchedulerDelegate() {
            return new CleanCacheScheduler(ContextProvider_Factory.provideContext(callerIdClientModule),
                    jobScheduler());
        }

        /**
         * Built over the application context, not the caller ID client context.
         */
        private RemoteConfigManager contextAnalytics() {
            return new RemoteConfigManager(ContextFactory.provideContext(applicationModule));
        }

        /**
         * Directory API over the scoped directory Retrofit built from the main client.
         */
        private DirectoryApi directoryApi() {
            return DirectoryApiModule_ProvideDirectoryApiFactory.provideDirectoryApi(directoryApiModule,
                    (Retrofit) directoryRetrofitProvider.get());
        }

        /**
         * Same construction as blockedNumberMatcher but a different result type.
         */
        private EventCallerIdMapper contactMatcher() {
            return new EventCallerIdMapper(new DisplayBackgroundMapper());
        }

        /**
         * Each call builds a new hashing callback chain and a new CountryCodeProvider.
         */
        private EventProfileRequestMapper eventProfileRequestMapper() {
            return new EventProfileRequestMapper(hashingInputCallback(), countryCodeProvider());
        }

        /**
         * Each DAO wraps a new legacy v2 API object over the shared caller profile Retrofit.
         */
        private HashingCountriesDaoImpl hashingCountriesDao() {
            return new HashingCountriesDaoImpl(legacyTelraRexApi());
        }

        /**
         * Each callback owns its own HashingCountriesDaoImpl.
         */
        private HashingInputCallback hashingInputCallback() {
            return new HashingInputCallback(
                    hashingCountriesDao());
        }

        /**
         * Five inputs are built eagerly, including two CallerIdDaoImpl instances; nine are
         * DoubleCheck.lazy handles, which call get once on first use and cache the result. New
         * Lazy objects are made per call, so caching is per repository, and the providers they
         * wrap must already exist.
         */
        private ProfileRepository profileRepository() {
            return CallerIdRepositoryProvider.provideCallerIdComponent(callerIdClientModule,
                    cacheStore(), callerIdDaoImpl(), jobSchedulerClient(), jobSchedulerDelegate(),
                    DoubleCheck.lazy(hiyaAssetProviderDaoProvider), DoubleCheck.lazy(localOverrideIdDaoProvider),
                    callerIdService(), DoubleCheck.lazy(reportCategoriesDaoProvider), DoubleCheck.lazy(cacheProvider),
                    DoubleCheck.lazy(lookupOperationProvider), DoubleCheck.lazy(reportOperationProvider),
                    DoubleCheck.lazy(phoneEventOperationProvider), DoubleCheck.lazy(statusOperationProvider),
                    DoubleCheck.lazy(tokenStoreProvider));
        }

        /**
         * Alert store comes from the data module on each call.
         */
        private EventWriter alertPresenter() {
            return new EventWriter(DataModule_ProvideAlertStoreFactory.provideAlertStore(dataModule));
        }

        /**
         * Public entry point; the returned application is discarded because fields are set in
         * place.
         */
        @Override
        public void inject(HiyaApplication application) {
            injectHiyaApplication(application);
        }

        /**
         * Screening entry point; each call builds a new set of per-injection objects.
         */
        @Override
        public void inject(RemoteServiceImpl screeningService) {
            injectScreeningService(screeningService);
        }

        /**
         * Sets the cache manager and DAO fields on the job service.
         */
        @Override
        public void inject(CacheJobService cacheJobService) {
            injectCacheJobService(cacheJobService);
        }

        /**
         * Service entry point; scoped collaborators are shared with the other targets.
         */
        @Override
        public void inject(HiyaService service) {
            injectHiyaService(service);
        }

        /**
         * Stores the modules, then initialize builds the providers; both must finish before any
         * inject call, since the helper methods read these fields and profileRepository wraps the
         * providers.
         */
        private AppComponentImpl(SpamModule spamModule, DataModule dataModule, AppModule appModule,
                SettingsModule settingsModule, ServiceApiModule serviceApiModule, ApplicationModule applicationModule,
                ApiModule apiModule, DirectoryApiModule directoryApiModule, NetworkModule networkModule,
                PreferencesModule preferencesModule, CallerProfileApiModule telraRexApiModule,
                CallerIdClientModule callerIdClientModule, ClientStorageModule clientStorageModule,
                AnalyticsModule analyticsModule, UploadModule uploadModule, UploadDispatchModule uploadDispatchModule,
                ClientConfigModule clientConfigModule) {
            this.apiModule = apiModule;
            this.applicationModule = applicationModule;
            this.settingsModule = settingsModule;
            this.dataModule = dataModule;
            this.callerIdClientModule = callerIdClientModule;
            this.clientStorageModule = clientStorageModule;
            this.telraRexApiModule = telraRexApiModule;
            this.analyticsModule = analyticsModule;
            this.clientConfigModule = clientConfigModule;
            this.spamModule = spamModule;
            this.uploadModule = uploadModule;
            this.uploadDispatchModule = uploadDispatchModule;
            this.serviceApiModule = serviceApiModule;
            this.directoryApiModule = directoryApiModule;
            // initialize receives the modules as parameters, so it can also use the app, network
            // and preferences modules, which are never stored as fields.
            initialize(spamModule, dataModule, appModule, settingsModule, serviceApiModule, applicationModule, apiModule,
                    directoryApiModule, networkModule, preferencesModule, telraRexApiModule, callerIdClientModule,
                    clientStorageModule, analyticsModule, uploadModule, uploadDispatchModule, clientConfigModule);
        }
    }
}
