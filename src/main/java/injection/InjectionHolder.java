package injection;

import android.content.Context;

import app.client.di.ClientInfoHost;

import callerid.CallerIdClientModule;
import callerid.ClientConfigModule;

import analytics.AnalyticsModule;

import clientinfo.AppClientInfoProvider;

import com.quavidex.axolotl.HiyaApplication;
import com.quavidex.axolotl.HiyaService;

import modules.ApplicationModule;

import scheduling.CacheJobService;

import service.RemoteServiceImpl;

import token.AppSettings;

import upload.UploadModule;

/**
 * Holds the process's object graph. The graph is built on the first injection, with the client
 * information that the application registered, or that it hands out when asked.
 */
public final class InjectionHolder {
    public static final Companion Companion = new Companion();

    private static InjectionHolder instance;

    private final Context context;
    private AppSettings clientInfo;
    private AppInjector component;

    private InjectionHolder(Context context) {
        this.context = context;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * One holder per application, and so one per process. It is stored before any graph is
         * built, so a call back into it while the graph is being built gets the same holder.
         */
        public InjectionHolder get(Context context) {
            // Before the application is attached, getApplicationContext can return null, so the
            // given context itself becomes the key. Otherwise every caller's context maps to one
            // application-wide holder.
            Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            synchronized (InjectionHolder.class) {
                // A holder built for a different application context is replaced, and the graph
                // built on the old one is dropped with it.
                if (instance == null || instance.context != application) {
                    instance = new InjectionHolder(application);
                }
                return instance;
            }
        }
    }

    /**
     * This uses the same lock as component(). Java monitors are reentrant, so the host's callback
     * from inside component() on the same thread gets in instead of deadlocking.
     */
    public synchronized void registerClientInfo(AppSettings settings) {
        clientInfo = settings;
    }

    private synchronized AppInjector component() {
        if (component == null) {
            // Client info registered before the first injection takes precedence over asking the
            // host.
            if (clientInfo == null) {
                // The application's getClientInfoProvider registers the provider it returns, calling
                // back into registerClientInfo on this thread.
                AppSettings settings = context instanceof ClientInfoHost
                        ? ((ClientInfoHost) context).getClientInfoProvider() : null;
                // The returned provider is the one kept. If the host returns null or is not a
                // ClientInfoHost, AppClientInfoProvider is used.
                clientInfo = settings != null ? settings : new AppClientInfoProvider(context);
            }
            // The graph is built only once. A registerClientInfo call after this point no longer
            // affects it.
            component = AppComponent.builder()
                    .spamModule(new SpamModule(context))
                    .appModule(new AppModule(context))
                    .settingsModule(new SettingsModule(context))
                    .applicationModule(new ApplicationModule(context, clientInfo))
                    .callerIdClientModule(new CallerIdClientModule(context))
                    .analyticsModule(new AnalyticsModule(context))
                    .uploadModule(new UploadModule(context))
                    .clientConfigModule(new ClientConfigModule(context))
                    .build();
        }
        return component;
    }

    public void injectApplication(HiyaApplication application) {
        component().inject(application);
    }

    public void injectService(HiyaService service) {
        component().inject(service);
    }

    public void registerBinder(RemoteServiceImpl binder) {
        component().inject(binder);
    }

    public void injectCacheJob(CacheJobService job) {
        component().inject(job);
    }
}
