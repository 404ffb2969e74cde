package injection;

import alerts.AlertPresenter;

import analytics.AnalyticsModule;
import analytics.AnalyticsModule_ProvideAnalyticsDbFactory;
import analytics.AnalyticsModule_ProvideCallerIdStoreFactory;
import analytics.AnalyticsModule_ProvideLocalOverrideStoreFactory;
import analytics.AnalyticsModule_ProvideTranslationStoreFactory;

import analyticsdata.CallerIdStore;
import analyticsdata.EventStoreFactory;
import analyticsdata.StatusStoreFactory;
import analyticsdata.TranslationStore;

import android.app.job.JobScheduler;
import android.content.SharedPreferences;

import appinfo.AppInfo;

import assets.AssetDirectory;
import assets.AssetFileLoaderFactory;
import assets.AssetFileStoreFactory;

import cache.CacheFactory;
import cache.CacheHandler;
import cache.CacheHandlerFactory;
import cache.CacheStore;
import cache.CacheStoreFactory;

import callerid.CallerIdClientModule;
import callerid.CallerIdClientModule_ProvideContextFactory;
import callerid.CallerIdClientModule_ProvideProfileRepositoryFactory;
import callerid.ClientConfigModule;
import callerid.ClientConfigModule_ProvideClientConfigFactory;
import callerid.ClientStorageModule;
import callerid.ClientStorageModule_ProvideSharedPreferencesFactory;
import callerid.SchedulerProvider;

import com.quavidex.api.data.api.BootstrapApi;
import com.quavidex.api.data.api.CacheApi;
import com.quavidex.api.data.api.v2.IngestionApi;
import com.quavidex.api.data.api.v3.TelraRexApi;
import com.quavidex.api.data.api.v3.DirectoryApi;
import com.quavidex.axolotl.HiyaApplication;
import com.quavidex.axolotl.HiyaApplicationInjector;
import com.quavidex.axolotl.HiyaService;
import com.quavidex.axolotl.HiyaServiceInjector;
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

import countrycode.CountryCodeProvider;
import countrycode.CountryCodeProviderFactory;
import countrycode.CountryCodeSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import events.EventBuilderFactory;
import events.EventContextFactory;
import events.EventPhoneBuilderFactory;
import events.EventTimestampFactory;
import events.LookupEventFactory;

import helpers.BlockedNumberMatcher;
import helpers.CallLogReader;
import helpers.CallStateFormatter;
import helpers.ContactMatcher;
import helpers.CountryResolver;
import helpers.DirectoryMapper;
import helpers.NumberInfoResolver;
import helpers.NumberNormalizer;
import helpers.TimeProvider;

import jobs.JobSchedulerHelper;

import jobscheduling.JobSchedulerClient;
import jobscheduling.JobSchedulerDelegate;

import lifecycle.LifecycleInjector;
import lifecycle.LifecycleTarget;

import lookup.CallerIdService;

import mapping.EventMapperFactory;
import mapping.EventProfileRequestMapper;
import mapping.EventProfileRequestMapperFactory;
import mapping.HashingInputHelper;
import mapping.HashingInputHelperFactory;
import mapping.RequestMapper;
import mapping.RequestMapperFactory;
import mapping.ResponseMapper;

import app.di.ApiModule;
import modules.ApiModule_ProvideAssetApiFactory;
import modules.ApiModule_ProvideAuthApiFactory;
import modules.ApiModule_ProvideAuthSessionFactory;
import modules.ApiModule_ProvideCacheApiFactory;
import modules.ApiModule_ProvideIngestionApiFactory;
import modules.ApiModule_ProvideLegacyCallerProfileApiFactory;
import modules.ApiModule_ProvideTokenRefresherFactory;
import modules.ApplicationModule;
import modules.ApplicationModule_ProvideAppIdFactory;
import modules.ApplicationModule_ProvideAppInfoFactory;
import modules.ApplicationModule_ProvideAppVersionFactory;
import modules.ApplicationModule_ProvideClientInfoFactory;
import modules.ApplicationModule_ProvideContextFactory;
import modules.ApplicationModule_ProvideDeviceInfoFactory;
import modules.ApplicationModule_ProvideEnvironmentFactory;
import modules.ApplicationModule_ProvideLocaleFactory;
import modules.ApplicationModule_ProvideOsInfoFactory;
import modules.ApplicationModule_ProvidePackageSourceFactory;
import modules.ApplicationModule_ProvideUserAgentFactory;
import modules.CallerProfileApiModule;
import modules.CallerProfileApiModule_ProvideCallerProfileApiFactory;
import modules.DirectoryApiModule;
import modules.DirectoryApiModule_ProvideDirectoryApiFactory;
import modules.NetworkModule;
import modules.NetworkModule_ProvideAssetOkHttpClientFactory;
import modules.NetworkModule_ProvideAssetRetrofitFactory;
import modules.NetworkModule_ProvideAuthInterceptorFactory;
import modules.NetworkModule_ProvideAuthOkHttpClientFactory;
import modules.NetworkModule_ProvideAuthRetrofitFactory;
import modules.NetworkModule_ProvideBootstrapRetrofitFactory;
import modules.NetworkModule_ProvideCacheOkHttpClientFactory;
import modules.NetworkModule_ProvideCacheRetrofitFactory;
import modules.NetworkModule_ProvideCallerProfileRetrofitFactory;
import modules.NetworkModule_ProvideConnectionPoolFactory;
import modules.NetworkModule_ProvideConverterFactoryFactory;
import modules.NetworkModule_ProvideCountryCodeSourceFactory;
import modules.NetworkModule_ProvideDebugInterceptorFactory;
import modules.NetworkModule_ProvideDirectoryRetrofitFactory;
import modules.NetworkModule_ProvideHeaderInterceptorFactory;
import modules.NetworkModule_ProvideHttpCacheFactory;
import modules.NetworkModule_ProvideIngestionRetrofitFactory;
import modules.NetworkModule_ProvideLoggingInterceptorFactory;
import modules.NetworkModule_ProvideMetricsCollectorFactory;
import modules.NetworkModule_ProvideMetricsInterceptorFactory;
import modules.NetworkModule_ProvideNetworkMetricsFactory;
import modules.NetworkModule_ProvideNetworkStateInterceptorFactory;
import modules.NetworkModule_ProvideOkHttpClientFactory;
import modules.NetworkModule_ProvidePreferenceHeaderInterceptorFactory;
import modules.NetworkModule_ProvidePreferenceOverrideInterceptorFactory;
import modules.NetworkModule_ProvideReportRetrofitFactory;
import modules.NetworkModule_ProvideRequestHeadersFactory;
import modules.NetworkModule_ProvideSessionInterceptorFactory;
import app.di.PreferencesModule;
import modules.PreferencesModule_ProvideSharedPreferencesFactory;
import modules.PreferencesModule_ProvideTokenStoreFactory;
import modules.ServiceApiModule;
import modules.ServiceApiModule_ProvideBootstrapApiFactory;
import modules.ServiceApiModule_ProvideReportCategoriesApiFactory;

import operations.LookupOperationFactory;
import operations.PhoneEventOperationFactory;
import operations.ReportOperationFactory;
import operations.StatusOperationFactory;

import platform.DeviceStateFactory;
import platform.TimeSourceFactory;

import preferences.PreferenceReader;
import preferences.PreferenceReaderFactory;
import app.di.PreferenceStoreFactory;

import profiles.ProfileRepository;

import reporting.ReportUploader;
import reporting.ReportUploaderFactory;
import reporting.StoredRequestSender;
import reporting.StoredRequestSenderFactory;

import requestids.SimpleRequestIdGenerator;
import requestids.SimpleRequestIdGeneratorFactory;

import requests.RequestClient;

import retrofit2.Retrofit;

import scheduling.UploadScheduler;
import scheduling.UploadSchedulerFactory;

import screening.ScreeningService;
import screening.ScreeningServiceInjector;

import services.BootstrapManager;
import services.CallHandler;
import services.DateFormatter;
import services.DirectoryLookup;
import services.EventLogger;
import services.NotificationHelper;
import services.PermissionChecker;
import services.ReportSender;
import services.SessionManager;

import storedrequests.StoredRequestDao;
import storedrequests.StoredRequestDaoFactory;

import subscription.SubscriptionManager;

import tracking.ContextAnalytics;

import upload.UploadDispatchModule;
import upload.UploadDispatchModule_ProvideDispatcherFactory;
import upload.UploadModule;
import upload.UploadModule_ProvideRequestClientFactory;
import upload.UploadModule_ProvideUploadContextFactory;
import upload.UploadModule_ProvideUploadEndpointFactory;
import upload.UploadModule_ProvideUploadPolicyFactory;

/**
 * Entry point for the dependency graph. A Builder collects modules, and build returns an
 * AppInjector backed by AppComponentImpl.
 */
public abstract class AppComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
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
         * Modules checked with checkBuilderRequirement have no default and must have been set
         * through their setter, or build throws. The others are created with their no-argument
         * constructors when left null. Only the required modules have setters on this builder, so
         * the optional ones are always the default instances.
         */
        public AppInjector build() {
            Preconditions.checkBuilderRequirement(spamModule, SpamModule.class);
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
            // Argument order must match the AppComponentImpl constructor exactly; several
            // parameters share no type, but swapping two of the same type would go unnoticed by
            // the compiler.
            return new AppComponentImpl(spamModule, dataModule, appModule, settingsModule, serviceApiModule,
                    applicationModule, apiModule, directoryApiModule, networkModule, preferencesModule,
                    telraRexApiModule, callerIdClientModule, clientStorageModule, analyticsModule, uploadModule,
                    uploadDispatchModule, clientConfigModule);
        }

        /**
         * Setters reject null immediately, so a required module can only be missing at build time
         * if its setter was never called. Calling a setter twice keeps the last value.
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
         * Private so instances come only from AppComponent.builder().
         */
        private Builder() {}
    }

    /**
     * Holds the provider graph and the inject methods. Providers wrapped in DoubleCheck hand out
     * one shared instance per component; all others, and every private helper method below, create
     * a new object on each call.
     */
    private static final class AppComponentImpl implements AppInjector {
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
        private Provider cacheHandlerProvider;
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
        /**
         * Lets nested code refer to this component explicitly; no method shown here reads it.
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * Only the modules read after construction are kept as fields. AppModule, NetworkModule
         * and PreferencesModule are used solely inside initialize, so the providers built there
         * hold the only references to them.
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
         * Creates a new AppInfo on every call; the package source is fetched from the same module
         * each time rather than cached.
         */
        private AppInfo appInfo() {
            ApplicationModule applicationModule = this.applicationModule;
            return ApplicationModule_ProvideAppInfoFactory.provideAppInfo(applicationModule,
                    ApplicationModule_ProvidePackageSourceFactory.providePackageSource(applicationModule));
        }

        /**
         * Builds a new IngestionApi per call, but the underlying Retrofit comes from a DoubleCheck
         * provider and is shared.
         */
        private IngestionApi ingestionApi() {
            return ApiModule_ProvideIngestionApiFactory.provideIngestionApi(apiModule,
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
            // Providers must be created before any provider that takes them as an argument, since
            // each factory captures the provider reference it is given. A field still null at that
            // point would be captured as null. Assignments inside argument lists, such as
            // packageSourceProvider here, exist so that a provider is stored in its field before a
            // later line reads that field.
            converterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideConverterFactoryFactory.create(networkModule));
            contextProvider = ApplicationModule_ProvideContextFactory.create(applicationModule);
            // packageSourceProvider is assigned inside this call and read again on the next lines
            // by appInfoProvider and appIdProvider, so this line must stay ahead of them.
            deviceInfoProvider = ApplicationModule_ProvideDeviceInfoFactory.create(applicationModule,
                    packageSourceProvider = ApplicationModule_ProvidePackageSourceFactory.create(applicationModule));
            osInfoProvider = ApplicationModule_ProvideOsInfoFactory.create(applicationModule);
            appInfoProvider = ApplicationModule_ProvideAppInfoFactory.create(applicationModule, packageSourceProvider);
            countryCodeSourceProvider = DoubleCheck.provider(
                    NetworkModule_ProvideCountryCodeSourceFactory.create(networkModule, contextProvider));
            // The factory is cast back from the Provider-typed field so it can be passed where a
            // concrete factory type is expected. sharedPreferencesProvider is assigned here and
            // read by many later providers.
            PreferenceReaderFactory preferenceReaderFactory = (PreferenceReaderFactory) (preferenceReaderProvider = PreferenceReaderFactory.create(
                    sharedPreferencesProvider = PreferencesModule_ProvideSharedPreferencesFactory.create(contextProvider)));
            countryCodeProviderProvider = CountryCodeProviderFactory.create(countryCodeSourceProvider, preferenceReaderFactory);
            PreferenceStoreFactory preferenceStoreFactory = (PreferenceStoreFactory) (preferenceStoreProvider = PreferenceStoreFactory.create(
                    sharedPreferencesProvider));
            // Request headers are scoped, so device, OS, app and country details are resolved once
            // and reused for the life of the component.
            requestHeadersProvider = DoubleCheck.provider(NetworkModule_ProvideRequestHeadersFactory.create(networkModule,
                    contextProvider, deviceInfoProvider, osInfoProvider, appInfoProvider, countryCodeProviderProvider,
                    preferenceStoreFactory));
            PreferencesModule_ProvideTokenStoreFactory tokenStoreFactory = (PreferencesModule_ProvideTokenStoreFactory) (tokenStoreProvider = PreferencesModule_ProvideTokenStoreFactory.create(
                    preferencesModule, sharedPreferencesProvider));
            headerInterceptorProvider = DoubleCheck.provider(
                    NetworkModule_ProvideHeaderInterceptorFactory.create(networkModule, requestHeadersProvider, tokenStoreFactory));
            // environmentProvider is first assigned inside this argument list; later Retrofit
            // providers read the field, so moving them above this line would hand them null.
            loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModule,
                    environmentProvider = ApplicationModule_ProvideEnvironmentFactory.create(applicationModule),
                    preferenceStoreProvider));
            connectionPoolProvider = DoubleCheck.provider(NetworkModule_ProvideConnectionPoolFactory.create(networkModule));
            debugInterceptorProvider = DoubleCheck.provider(
                    NetworkModule_ProvideDebugInterceptorFactory.create(networkModule, contextProvider));
            sessionInterceptorProvider = DoubleCheck.provider(
                    NetworkModule_ProvideSessionInterceptorFactory.create(networkModule, sharedPreferencesProvider));
            NetworkModule_ProvideHttpCacheFactory httpCacheFactory = (NetworkModule_ProvideHttpCacheFactory) (httpCacheProvider = NetworkModule_ProvideHttpCacheFactory.create(
                    networkModule, contextProvider));
            // Both the local variable and the field are set so later lines can use either; they
            // refer to the same scoped provider.
            Provider authOkHttpClient = authOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideAuthOkHttpClientFactory.create(
                    networkModule, headerInterceptorProvider, loggingInterceptorProvider, connectionPoolProvider,
                    debugInterceptorProvider, sharedPreferencesProvider, sessionInterceptorProvider, contextProvider,
                    httpCacheFactory));
            // The auth client is separate from okHttpClientProvider and does not include
            // authInterceptorProvider. Auth calls therefore do not pass through the token-refresh
            // interceptor that itself depends on authApiProvider, which avoids a cycle in the
            // graph.
            authApiProvider = ApiModule_ProvideAuthApiFactory.create(apiModule,
                    authRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideAuthRetrofitFactory.create(
                            networkModule, converterFactoryProvider, authOkHttpClient, environmentProvider)));
            Provider clientName = clientNameProvider = DoubleCheck.provider(AppModule_ProvideClientNameFactory.create(appModule));
            clientInfoProvider = ApplicationModule_ProvideClientInfoFactory.create(applicationModule, deviceInfoProvider,
                    osInfoProvider, appInfoProvider, clientName);
            appIdProvider = ApplicationModule_ProvideAppIdFactory.create(applicationModule, packageSourceProvider);
            localeProvider = ApplicationModule_ProvideLocaleFactory.create(applicationModule);
            // The token refresher is not scoped and depends on authApiProvider, which rests on the
            // separate auth OkHttp client.
            tokenRefresherProvider = ApiModule_ProvideTokenRefresherFactory.create(apiModule, preferenceStoreProvider,
                    authApiProvider, clientInfoProvider, appIdProvider, environmentProvider, contextProvider,
                    TimeSourceFactory.create(), localeProvider);
            ApiModule_ProvideAuthSessionFactory authSessionFactory = (ApiModule_ProvideAuthSessionFactory) (authSessionProvider = ApiModule_ProvideAuthSessionFactory.create(
                    apiModule, preferenceStoreProvider, authApiProvider, appIdProvider));
            // The auth interceptor is scoped, so the refresher and session it captures stay fixed
            // after the first get.
            authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModule,
                    tokenRefresherProvider, osInfoProvider, preferenceStoreProvider, environmentProvider, appIdProvider,
                    authSessionFactory));
            networkStateInterceptorProvider = DoubleCheck.provider(
                    NetworkModule_ProvideNetworkStateInterceptorFactory.create(networkModule, contextProvider));
            preferenceHeaderInterceptorProvider = DoubleCheck.provider(
                    NetworkModule_ProvidePreferenceHeaderInterceptorFactory.create(networkModule, sharedPreferencesProvider));
            preferenceOverrideInterceptorProvider = DoubleCheck.provider(
                    NetworkModule_ProvidePreferenceOverrideInterceptorFactory.create(networkModule, sharedPreferencesProvider));
            // networkMetricsProvider is created and stored inside this call. The metrics collector
            // is scoped, so every interceptor sharing it reports into one collector.
            Provider metricsCollector = metricsCollectorProvider = DoubleCheck.provider(NetworkModule_ProvideMetricsCollectorFactory.create(
                    networkModule, networkMetricsProvider = NetworkModule_ProvideNetworkMetricsFactory.create(networkModule)));
            metricsInterceptorProvider = DoubleCheck.provider(
                    NetworkModule_ProvideMetricsInterceptorFactory.create(networkModule, contextProvider, metricsCollector));
            ApplicationModule_ProvideUserAgentFactory userAgentFactory = (ApplicationModule_ProvideUserAgentFactory) (userAgentProvider = ApplicationModule_ProvideUserAgentFactory.create(
                    applicationModule));
            // Main shared client. Every interceptor passed here is scoped, so all Retrofit
            // instances built on this provider share one interceptor chain, connection pool and
            // HTTP cache.
            Provider okHttpClient = okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(
                    networkModule, headerInterceptorProvider, authInterceptorProvider, loggingInterceptorProvider,
                    sessionInterceptorProvider, connectionPoolProvider, networkStateInterceptorProvider,
                    debugInterceptorProvider, preferenceHeaderInterceptorProvider, preferenceOverrideInterceptorProvider,
                    metricsInterceptorProvider, sharedPreferencesProvider, userAgentFactory, contextProvider,
                    httpCacheProvider));
            ingestionRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideIngestionRetrofitFactory.create(networkModule,
                    converterFactoryProvider, okHttpClient, environmentProvider));
            // Uses the field rather than the local okHttpClient; both hold the same scoped
            // provider.
            telraRexRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideCallerProfileRetrofitFactory.create(
                    networkModule, converterFactoryProvider, okHttpClientProvider, environmentProvider));
            clientContextProvider = CallerIdClientModule_ProvideContextFactory.create(callerIdClientModule);
            // Asset and cache clients are built from the shared connection pool and HTTP cache but
            // take none of the header, auth or logging interceptors.
            assetApiProvider = ApiModule_ProvideAssetApiFactory.create(apiModule,
                    assetRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideAssetRetrofitFactory.create(
                            networkModule,
                            assetOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideAssetOkHttpClientFactory.create(
                                    networkModule, connectionPoolProvider, contextProvider, httpCacheProvider)),
                            environmentProvider)));
            // clientSharedPreferencesProvider comes from the caller ID client context, not the
            // application context. It must be assigned here before the cache handler and cache
            // store lines read it.
            cacheProvider = CacheFactory.create(clientSharedPreferencesProvider = ClientStorageModule_ProvideSharedPreferencesFactory.create(
                    clientStorageModule, clientContextProvider));
            cacheHandlerProvider = CacheHandlerFactory.create(clientSharedPreferencesProvider, SchedulerProvider.create());
            // cacheStoreProvider is assigned inside this call. Asset file storage, report
            // categories and the hashing countries DAO read it on later lines.
            assetCacheHandlerProvider = AssetCacheHandler_Factory.create(cacheStoreProvider = CacheStoreFactory.create(
                    clientSharedPreferencesProvider, SchedulerProvider.create(), cacheProvider, cacheHandlerProvider));
            AssetFileStoreFactory assetFileStoreFactory = (AssetFileStoreFactory) (assetFileStoreProvider = AssetFileStoreFactory.create(
                    clientContextProvider, cacheStoreProvider));
            AssetFileLoaderFactory assetFileLoaderFactory = (AssetFileLoaderFactory) (assetFileLoaderProvider = AssetFileLoaderFactory.create(
                    clientContextProvider, assetFileStoreFactory));
            hiyaAssetProviderDaoProvider = HiyaAssetProviderDao_Factory.create(clientContextProvider, assetApiProvider,
                    assetCacheHandlerProvider, assetFileLoaderFactory, PreloadedAssetMapper_Factory.create());
            // analyticsDbProvider is unscoped and assigned inside this call. Each store built from
            // it calls the module again on every get.
            localOverrideStoreProvider = AnalyticsModule_ProvideLocalOverrideStoreFactory.create(analyticsModule,
                    analyticsDbProvider = AnalyticsModule_ProvideAnalyticsDbFactory.create(analyticsModule));
            ClientConfigModule_ProvideClientConfigFactory clientConfigFactory = (ClientConfigModule_ProvideClientConfigFactory) (clientConfigProvider = ClientConfigModule_ProvideClientConfigFactory.create(
                    clientConfigModule));
            localOverrideIdDaoProvider = LocalOverrideIdDao_Factory.create(localOverrideStoreProvider,
                    countryCodeProviderProvider, clientConfigFactory);
            cacheRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideCacheRetrofitFactory.create(networkModule,
                    cacheOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideCacheOkHttpClientFactory.create(
                            networkModule, connectionPoolProvider, contextProvider, httpCacheProvider)),
                    environmentProvider));
            // reportCategoriesApiProvider and reportRetrofitProvider are both assigned inside this
            // nested call. The report Retrofit is scoped and built on the main OkHttp client.
            reportCategoriesDaoProvider = ReportCategoriesDao_Factory.create(
                    reportCategoriesApiProvider = ServiceApiModule_ProvideReportCategoriesApiFactory.create(serviceApiModule,
                            reportRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideReportRetrofitFactory.create(
                                    networkModule, converterFactoryProvider, okHttpClientProvider, environmentProvider))),
                    SchedulerProvider.create(), clientSharedPreferencesProvider);
            telraRexApiProvider = CallerProfileApiModule_ProvideCallerProfileApiFactory.create(telraRexApiModule,
                    telraRexRetrofitProvider);
            callerIdStoreProvider = AnalyticsModule_ProvideCallerIdStoreFactory.create(analyticsModule, analyticsDbProvider);
            // legacyTelraRexApiProvider reuses the scoped caller profile Retrofit, so the v2
            // and v3 profile APIs share one Retrofit instance.
            HashingCountriesDaoImpl_Factory hashingCountriesDaoFactory = (HashingCountriesDaoImpl_Factory) (hashingCountriesDaoProvider = HashingCountriesDaoImpl_Factory.create(
                    legacyTelraRexApiProvider = ApiModule_ProvideLegacyCallerProfileApiFactory.create(apiModule,
                            telraRexRetrofitProvider), cacheStoreProvider));
            // hashingInputCallbackProvider is set here. hashingInputHelperProvider and
            // phoneEventOperationProvider read it afterwards, so this line must stay above them.
            eventProfileRequestMapperProvider = EventProfileRequestMapperFactory.create(
                    hashingInputCallbackProvider = HashingInputCallback_Factory.create(clientContextProvider,
                            hashingCountriesDaoFactory), countryCodeProviderProvider);
            translationDaoProvider = TranslationDao_Factory.create(
                    translationStoreProvider = AnalyticsModule_ProvideTranslationStoreFactory.create(analyticsModule,
                            analyticsDbProvider), RequestMapperFactory.create());
            hashingInputHelperProvider = HashingInputHelperFactory.create(hashingInputCallbackProvider);
            // The caller ID DAO provider is created and stored inside this call.
            // reportOperationProvider and phoneEventOperationProvider reuse the field, so both get
            // the same unscoped factory.
            lookupOperationProvider = LookupOperationFactory.create(
                    callerIdDaoProvider = CallerIdDaoImpl_Factory.create(telraRexApiProvider, callerIdStoreProvider,
                            hashingCountriesDaoProvider, EmptyHashingInputCallback_Factory.create(),
                            eventProfileRequestMapperProvider, RequestMapperFactory.create(), translationDaoProvider,
                            cacheStoreProvider, countryCodeProviderProvider, hashingInputHelperProvider,
                            clientConfigProvider), countryCodeProviderProvider, localOverrideIdDaoProvider,
                    LookupEventFactory.create(), clientConfigProvider);
            eventBuilderProvider = EventBuilderFactory.create(eventPhoneBuilderProvider = EventPhoneBuilderFactory.create(
                    EventTimestampFactory.create(), eventProfileRequestMapperProvider), RequestMapperFactory.create(),
                    EventContextFactory.create(), SchedulerProvider.create());
            ingestionApiProvider = ApiModule_ProvideIngestionApiFactory.create(apiModule, ingestionRetrofitProvider);
            uploadContextProvider = UploadModule_ProvideUploadContextFactory.create(uploadModule);
            UploadModule_ProvideUploadPolicyFactory uploadPolicyFactory = (UploadModule_ProvideUploadPolicyFactory) (uploadPolicyProvider = UploadModule_ProvideUploadPolicyFactory.create(
                    uploadModule));
            uploadSchedulerProvider = UploadSchedulerFactory.create(uploadContextProvider, uploadPolicyFactory);
            // storedRequestDaoProvider, requestClientProvider and uploadEndpointProvider are all
            // set in this nested call. None is scoped, so each get builds a new endpoint and
            // client.
            storedRequestSenderProvider = StoredRequestSenderFactory.create(
                    storedRequestDaoProvider = StoredRequestDaoFactory.create(
                            requestClientProvider = UploadModule_ProvideRequestClientFactory.create(uploadModule,
                                    uploadEndpointProvider = UploadModule_ProvideUploadEndpointFactory.create(uploadModule)),
                            SimpleRequestIdGeneratorFactory.create()));
            UploadDispatchModule_ProvideDispatcherFactory dispatcherFactory = (UploadDispatchModule_ProvideDispatcherFactory) (dispatcherProvider = UploadDispatchModule_ProvideDispatcherFactory.create(
                    uploadDispatchModule));
            reportUploaderProvider = ReportUploaderFactory.create(uploadSchedulerProvider, storedRequestSenderProvider,
                    dispatcherFactory);
            // The event store, like the status store below, wraps the unscoped analytics DB
            // provider.
            EventStoreFactory eventStoreFactory = (EventStoreFactory) (eventStoreProvider = EventStoreFactory.create(
                    analyticsDbProvider));
            reportOperationProvider = ReportOperationFactory.create(callerIdDaoProvider, localOverrideIdDaoProvider,
                    countryCodeProviderProvider, eventBuilderProvider, ingestionApiProvider, reportUploaderProvider,
                    reportCategoriesDaoProvider, eventStoreFactory);
            eventMapperProvider = EventMapperFactory.create(SchedulerProvider.create(), EventContextFactory.create(),
                    EventTimestampFactory.create(), eventProfileRequestMapperProvider);
            SendPhoneEventDao_Factory sendPhoneEventDaoFactory = (SendPhoneEventDao_Factory) (sendPhoneEventDaoProvider = SendPhoneEventDao_Factory.create(
                    ingestionApiProvider));
            phoneEventOperationProvider = PhoneEventOperationFactory.create(countryCodeProviderProvider,
                    hashingInputCallbackProvider, callerIdDaoProvider, eventMapperProvider, reportUploaderProvider,
                    sendPhoneEventDaoFactory, eventStoreProvider, eventBuilderProvider, clientConfigProvider);
            statusOperationProvider = StatusOperationFactory.create(statusStoreProvider = StatusStoreFactory.create(
                    analyticsDbProvider));
            eventLoggerProvider = DoubleCheck.provider(AppModule_ProvideEventLoggerFactory.create(appModule));
            permissionCheckerProvider = DoubleCheck.provider(AppModule_ProvidePermissionCheckerFactory.create(appModule));
            subscriptionManagerProvider = DoubleCheck.provider(AppModule_ProvideSubscriptionManagerFactory.create(appModule));
            bootstrapRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideBootstrapRetrofitFactory.create(networkModule,
                    converterFactoryProvider, okHttpClientProvider, environmentProvider));
            // The report sender is scoped, so the device state and report uploader it captures are
            // fixed at its first get. Later calls share that single uploader even though
            // reportUploaderProvider is unscoped.
            reportSenderProvider = DoubleCheck.provider(AppModule_ProvideReportSenderFactory.create(appModule,
                    deviceStateProvider = DeviceStateFactory.create(contextProvider), reportUploaderProvider));
            sessionManagerProvider = DoubleCheck.provider(AppModule_ProvideSessionManagerFactory.create(appModule));
            directoryRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideDirectoryRetrofitFactory.create(networkModule,
                    converterFactoryProvider, okHttpClientProvider, environmentProvider));
        }

        /**
         * Event logger and session manager are shared scoped instances. User settings and the
         * bootstrap manager are built fresh for this injection.
         */
        private HiyaApplication injectHiyaApplication(HiyaApplication application) {
            HiyaApplicationInjector.injectEventLogger(application, (EventLogger) eventLoggerProvider.get());
            HiyaApplicationInjector.injectUserSettings(application,
                    SettingsModule_ProvideUserSettingsFactory.provideUserSettings(settingsModule));
            HiyaApplicationInjector.injectSessionManager(application, (SessionManager) sessionManagerProvider.get());
            HiyaApplicationInjector.injectBootstrapManager(application, bootstrapManager());
            return application;
        }

        /**
         * Each helper call here builds its own object graph. Two injections receive different
         * CallHandler, BootstrapManager and DirectoryLookup instances. The scoped logger, checker,
         * subscription manager, report sender and session manager are shared.
         */
        private HiyaService injectHiyaService(HiyaService service) {
            HiyaServiceInjector.injectCallHandler(service, callHandler());
            HiyaServiceInjector.injectEventLogger(service, (EventLogger) eventLoggerProvider.get());
            HiyaServiceInjector.injectPermissionChecker(service, (PermissionChecker) permissionCheckerProvider.get());
            HiyaServiceInjector.injectContextAnalytics(service, contextAnalytics());
            HiyaServiceInjector.injectSubscriptionManager(service, (SubscriptionManager) subscriptionManagerProvider.get());
            HiyaServiceInjector.injectBootstrapManager(service, bootstrapManager());
            HiyaServiceInjector.injectReportSender(service, (ReportSender) reportSenderProvider.get());
            HiyaServiceInjector.injectCallStateFormatter(service, new CallStateFormatter());
            HiyaServiceInjector.injectAlertPresenter(service, alertPresenter());
            HiyaServiceInjector.injectSessionManager(service, (SessionManager) sessionManagerProvider.get());
            HiyaServiceInjector.injectDirectoryLookup(service, directoryLookup());
            return service;
        }

        /**
         * Mirrors injectHiyaService but does not inject a SubscriptionManager.
         */
        private ScreeningService injectScreeningService(ScreeningService screeningService) {
            ScreeningServiceInjector.injectCallHandler(screeningService, callHandler());
            ScreeningServiceInjector.injectEventLogger(screeningService, (EventLogger) eventLoggerProvider.get());
            ScreeningServiceInjector.injectPermissionChecker(screeningService,
                    (PermissionChecker) permissionCheckerProvider.get());
            ScreeningServiceInjector.injectContextAnalytics(screeningService, contextAnalytics());
            ScreeningServiceInjector.injectBootstrapManager(screeningService, bootstrapManager());
            ScreeningServiceInjector.injectReportSender(screeningService, (ReportSender) reportSenderProvider.get());
            ScreeningServiceInjector.injectCallStateFormatter(screeningService, new CallStateFormatter());
            ScreeningServiceInjector.injectAlertPresenter(screeningService, alertPresenter());
            ScreeningServiceInjector.injectSessionManager(screeningService, (SessionManager) sessionManagerProvider.get());
            ScreeningServiceInjector.injectDirectoryLookup(screeningService, directoryLookup());
            return screeningService;
        }

        /**
         * Everything injected here is newly created per call; none of it comes from a scoped
         * provider.
         */
        private LifecycleTarget injectLifecycleTarget(LifecycleTarget lifecycleTarget) {
            LifecycleInjector.injectUserPreferencesDao(lifecycleTarget, userPreferencesDao());
            LifecycleInjector.injectNotificationHelper(lifecycleTarget, new NotificationHelper());
            LifecycleInjector.injectUserSettings(lifecycleTarget,
                    SettingsModule_ProvideUserSettingsFactory.provideUserSettings(settingsModule));
            LifecycleInjector.injectDateFormatter(lifecycleTarget, new DateFormatter());
            return lifecycleTarget;
        }

        /**
         * Uses the caller ID client context, not the application context.
         */
        private JobScheduler jobScheduler() {
            return JobSchedulerHelper.getJobScheduler(CallerIdClientModule_ProvideContextFactory.provideContext(callerIdClientModule));
        }

        private String appVersion() {
            return ApplicationModule_ProvideAppVersionFactory.provideAppVersion(applicationModule, appInfo());
        }

        private HashingInputHelper hashingInputHelper() {
            return new HashingInputHelper(hashingInputCallback());
        }

        /**
         * Builds a new CacheStore with its own Cache and CacheHandler on each call. It is
         * independent of cacheStoreProvider, so instances from the two paths are distinct objects.
         */
        private CacheStore cacheStore() {
            return new CacheStore(clientSharedPreferences(), SchedulerProvider.provideScheduler(), cache(), cacheHandler());
        }

        /**
         * Preferences from the application context; clientSharedPreferences below reads from the
         * caller ID client context instead.
         */
        private SharedPreferences sharedPreferences() {
            return PreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(
                    ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
        }

        private SharedPreferences clientSharedPreferences() {
            return ClientStorageModule_ProvideSharedPreferencesFactory.provideSharedPreferences(clientStorageModule,
                    CallerIdClientModule_ProvideContextFactory.provideContext(callerIdClientModule));
        }

        private ProfileCacheHeaderHandler profileCacheHeaderHandler() {
            return new ProfileCacheHeaderHandler(cacheStore());
        }

        private JobSchedulerClient jobSchedulerClient() {
            return new JobSchedulerClient(CallerIdClientModule_ProvideContextFactory.provideContext(callerIdClientModule),
                    cache(), jobScheduler());
        }

        /**
         * Each call creates a new uploader, scheduler and stored request chain. This is
         * independent of the scoped instance captured by reportSenderProvider.
         */
        private ReportUploader reportUploader() {
            return new ReportUploader(uploadScheduler(), storedRequestSender(),
                    UploadDispatchModule_ProvideDispatcherFactory.provideDispatcher(uploadDispatchModule));
        }

        /**
         * profileRepository() is called here and rebuilds the full profile graph on each call.
         */
        private SpamCategoriesDao spamCategoriesDao() {
            return SpamCategoriesDaoFactory.newInstance(SettingsModule_ProvideSpamSettingsFactory.provideSpamSettings(settingsModule),
                    DataModule_ProvideAppDatabaseFactory.provideAppDatabase(dataModule), profileRepository(),
                    SpamModule_ProvideSpamListFactory.provideSpamList(spamModule));
        }

        private StoredRequestDao storedRequestDao() {
            return new StoredRequestDao(requestClient(), new SimpleRequestIdGenerator());
        }

        private RequestClient requestClient() {
            UploadModule uploadModule = this.uploadModule;
            return UploadModule_ProvideRequestClientFactory.provideRequestClient(uploadModule,
                    UploadModule_ProvideUploadEndpointFactory.provideUploadEndpoint(uploadModule));
        }

        private StoredRequestSender storedRequestSender() {
            return new StoredRequestSender(storedRequestDao());
        }

        private UploadScheduler uploadScheduler() {
            return new UploadScheduler(UploadModule_ProvideUploadContextFactory.provideUploadContext(uploadModule),
                    UploadModule_ProvideUploadPolicyFactory.provideUploadPolicy(uploadModule));
        }

        private DirectoryLookup directoryLookup() {
            return new DirectoryLookup(directoryApi(), reportUploader(), new DirectoryMapper(), userPreferencesDao());
        }

        private TranslationStore translationStore() {
            AnalyticsModule analyticsModule = this.analyticsModule;
            return AnalyticsModule_ProvideTranslationStoreFactory.provideTranslationStore(analyticsModule,
                    AnalyticsModule_ProvideAnalyticsDbFactory.provideAnalyticsDb(analyticsModule));
        }

        private TranslationDao translationDao() {
            return new TranslationDao(translationStore(), new RequestMapper());
        }

        private CountryCodeProvider countryCodeProvider() {
            return new CountryCodeProvider((CountryCodeSource) countryCodeSourceProvider.get(), preferenceReader());
        }

        /**
         * Calls countryCodeProvider() twice, once directly and once through numberInfoResolver(),
         * so two separate instances are created. It also builds a complete profile repository
         * graph.
         */
        private BootstrapManager bootstrapManager() {
            return new BootstrapManager(userPreferencesDao(), bootstrapApi(),
                    ApplicationModule_ProvideContextFactory.provideContext(applicationModule), appVersion(),
                    numberInfoResolver(), countryCodeProvider(), new CallStateFormatter(), profileRepository());
        }

        private PreferenceReader preferenceReader() {
            return new PreferenceReader(sharedPreferences());
        }

        /**
         * The scheduler is taken from SchedulerProvider directly, not through an injected
         * provider.
         */
        private NumberInfoResolver numberInfoResolver() {
            return new NumberInfoResolver(new TimeProvider(), new CountryResolver(), countryCodeProvider(),
                    SchedulerProvider.provideScheduler());
        }

        private UserPreferencesDao userPreferencesDao() {
            return new UserPreferencesDao(SettingsModule_ProvideUserSettingsFactory.provideUserSettings(settingsModule),
                    DataModule_ProvideAppDatabaseFactory.provideAppDatabase(dataModule));
        }

        private BootstrapApi bootstrapApi() {
            return ServiceApiModule_ProvideBootstrapApiFactory.provideBootstrapApi(serviceApiModule,
                    (Retrofit) bootstrapRetrofitProvider.get());
        }

        private Cache cache() {
            return new Cache(clientSharedPreferences());
        }

        private CacheApi cacheApi() {
            return ApiModule_ProvideCacheApiFactory.provideCacheApi(apiModule, (Retrofit) cacheRetrofitProvider.get());
        }

        /**
         * Builds a complete CallerIdDaoImpl and CacheStore graph of its own. These are not shared
         * with the ones profileRepository creates directly.
         */
        private CallerIdService callerIdService() {
            return new CallerIdService(cacheStore(), telraRexApi(), cacheApi(), profileCacheHeaderHandler(),
                    assetDirectory(), callerIdDaoImpl(), translationDao(), new ResponseMapper(), new RequestMapper());
        }

        /**
         * Plain constructor path that mirrors callerIdDaoProvider. Instances from here and from
         * that provider are never the same object.
         */
        private CallerIdDaoImpl callerIdDaoImpl() {
            return new CallerIdDaoImpl(telraRexApi(), callerIdStore(), hashingCountriesDao(),
                    new EmptyHashingInputCallback(), eventProfileRequestMapper(), new RequestMapper(), translationDao(),
                    cacheStore(), countryCodeProvider(), hashingInputHelper(),
                    ClientConfigModule_ProvideClientConfigFactory.provideClientConfig(clientConfigModule));
        }

        private CallerIdStore callerIdStore() {
            AnalyticsModule analyticsModule = this.analyticsModule;
            return AnalyticsModule_ProvideCallerIdStoreFactory.provideCallerIdStore(analyticsModule,
                    AnalyticsModule_ProvideAnalyticsDbFactory.provideAnalyticsDb(analyticsModule));
        }

        private BlockedNumberMatcher blockedNumberMatcher() {
            return new BlockedNumberMatcher(new NumberNormalizer());
        }

        /**
         * The v3 API and legacyTelraRexApi below both read the same scoped Retrofit.
         */
        private TelraRexApi telraRexApi() {
            return CallerProfileApiModule_ProvideCallerProfileApiFactory.provideTelraRexApi(telraRexApiModule,
                    (Retrofit) telraRexRetrofitProvider.get());
        }

        private com.quavidex.api.data.api.v2.TelraRexApi legacyTelraRexApi() {
            return ApiModule_ProvideLegacyCallerProfileApiFactory.provideLegacyTelraRexApi(apiModule,
                    (Retrofit) telraRexRetrofitProvider.get());
        }

        /**
         * profileRepository() and reportUploader() each build fresh graphs, so one CallHandler
         * holds its own instances of them.
         */
        private CallHandler callHandler() {
            return new CallHandler(ingestionApi(), numberInfoResolver(), spamCategoriesDao(), userPreferencesDao(),
                    contactMatcher(), blockedNumberMatcher(), countryCodeProvider(), profileRepository(),
                    new CallLogReader(), reportUploader(), new CountryResolver());
        }

        private JobSchedulerDelegate jobSchedulerDelegate() {
            return new JobSchedulerDelegate(CallerIdClientModule_ProvideContextFactory.provideContext(callerIdClientModule),
                    jobScheduler());
        }

        private CacheHandler cacheHandler() {
            return new CacheHandler(clientSharedPreferences(), SchedulerProvider.provideScheduler());
        }

        private ContextAnalytics contextAnalytics() {
            return new ContextAnalytics(ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
        }

        private DirectoryApi directoryApi() {
            return DirectoryApiModule_ProvideDirectoryApiFactory.provideDirectoryApi(directoryApiModule,
                    (Retrofit) directoryRetrofitProvider.get());
        }

        private ContactMatcher contactMatcher() {
            return new ContactMatcher(new NumberNormalizer());
        }

        private EventProfileRequestMapper eventProfileRequestMapper() {
            return new EventProfileRequestMapper(hashingInputCallback(), countryCodeProvider());
        }

        private AssetDirectory assetDirectory() {
            return new AssetDirectory(CallerIdClientModule_ProvideContextFactory.provideContext(callerIdClientModule));
        }

        private HashingCountriesDaoImpl hashingCountriesDao() {
            return new HashingCountriesDaoImpl(legacyTelraRexApi(), cacheStore());
        }

        /**
         * Each call builds a new HashingCountriesDaoImpl, and with it a new CacheStore.
         */
        private HashingInputCallback hashingInputCallback() {
            return new HashingInputCallback(CallerIdClientModule_ProvideContextFactory.provideContext(callerIdClientModule),
                    hashingCountriesDao());
        }

        /**
         * Objects passed directly are built now. Those wrapped in DoubleCheck.lazy are created on
         * first get and then kept for this repository instance only, since the providers
         * underneath are unscoped. The lazy wrappers delay creation of the asset, override,
         * report, operation and token objects until the repository first needs them.
         */
        private ProfileRepository profileRepository() {
            return CallerIdClientModule_ProvideProfileRepositoryFactory.provideProfileRepository(callerIdClientModule,
                    cacheStore(), callerIdDaoImpl(), jobSchedulerClient(), jobSchedulerDelegate(),
                    DoubleCheck.lazy(hiyaAssetProviderDaoProvider), DoubleCheck.lazy(localOverrideIdDaoProvider),
                    callerIdService(), DoubleCheck.lazy(reportCategoriesDaoProvider), DoubleCheck.lazy(cacheProvider),
                    DoubleCheck.lazy(lookupOperationProvider), DoubleCheck.lazy(reportOperationProvider),
                    DoubleCheck.lazy(phoneEventOperationProvider), DoubleCheck.lazy(statusOperationProvider),
                    DoubleCheck.lazy(tokenStoreProvider));
        }

        private AlertPresenter alertPresenter() {
            return new AlertPresenter(DataModule_ProvideAlertStoreFactory.provideAlertStore(dataModule));
        }

        /**
         * Members are written in place; the method returns nothing.
         */
        @Override
        public void inject(HiyaApplication application) {
            injectHiyaApplication(application);
        }

        @Override
        public void inject(ScreeningService screeningService) {
            injectScreeningService(screeningService);
        }

        @Override
        public void inject(LifecycleTarget lifecycleTarget) {
            injectLifecycleTarget(lifecycleTarget);
        }

        @Override
        public void inject(HiyaService service) {
            injectHiyaService(service);
        }

        /**
         * Fields must be assigned before initialize runs, because the private helper methods read
         * these fields and the providers built in initialize may call back into them. Reordering
         * the assignments after initialize would leave those fields null.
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
            initialize(spamModule, dataModule, appModule, settingsModule, serviceApiModule, applicationModule, apiModule,
                    directoryApiModule, networkModule, preferencesModule, telraRexApiModule, callerIdClientModule,
                    clientStorageModule, analyticsModule, uploadModule, uploadDispatchModule, clientConfigModule);
        }
    }
}
