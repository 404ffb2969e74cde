/*
 * Builds the Dagger component that injects StoredRequestUploadService. The create method first
 * resolves the app settings, then looks up three service endpoints in their config map and turns
 * them into four upload URLs. It passes the settings, the context and the URLs to the generated
 * builder through three modules.
 */
package app.client.di;

import android.content.Context;

import app.service2.ServiceEndpointInfo;
import app.service2.ServiceName;
import app.service2.ServiceUrls;
import app.di.AppModule;
import com.quavidex.client.repost.job.StoredRequestUploadService;
import java.util.Map;
import clientinfo.AppClientInfoProvider;
import token.AppSettings;

public interface ClientComponent {
    /**
     * Shared entry point: Factory's constructor is private, so this is its only instance.
     */
    Factory FACTORY = Factory.INSTANCE;

    /**
     * Fills the target's injected members from this component's bindings.
     */
    void inject(StoredRequestUploadService target);

    final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        /**
         * Settings come from the application object when it is a ClientInfoHost that returns
         * non-null, otherwise from AppClientInfoProvider built on the given context.
         */
        public final ClientComponent create(Context context) {
            // The host check uses the application context, but the fallback provider and both
            // modules receive the context exactly as passed in.
            Context applicationContext = context.getApplicationContext();
            ClientInfoHost host = applicationContext instanceof ClientInfoHost ? (ClientInfoHost) applicationContext : null;
            AppSettings clientInfoProvider = host == null ? null : host.getClientInfoProvider();
            if (clientInfoProvider == null) clientInfoProvider = new AppClientInfoProvider(context);

            Map<ServiceName, ServiceEndpointInfo> apiMap =
                    clientInfoProvider.getConfigSource().getEndpoints();
            // The ingestion base is used for two URLs, events and feedback, so a missing ingestion
            // entry affects both of them.
            ServiceEndpointInfo ingestion = apiMap.get(ServiceName.INGESTION);
            ServiceEndpointInfo directory = apiMap.get(ServiceName.DIRECTORY);
            ServiceEndpointInfo performance = apiMap.get(ServiceName.PERFORMANCE_EVENTS);

            // A missing endpoint yields a "null" prefix, as in a string template.
            return DaggerClientComponent.builder()
                    .appModule(new AppModule(context, clientInfoProvider))
                    .repostModule(new RepostModule(context))
                    .apiAdapterModule(new ApiAdapterModule(
                            (ingestion == null ? null : ServiceUrls.buildBasePath(ingestion)) + "phone_numbers/events",
                            (directory == null ? null : ServiceUrls.buildBasePath(directory)) + "track_events",
                            (ingestion == null ? null : ServiceUrls.buildBasePath(ingestion)) + "phone_numbers/feedback",
                            (performance == null ? null : ServiceUrls.buildBasePath(performance)) + "events"
                    ))
                    .build();
        }
    }
}
