/*
 * Gives StoredRequestUploadService a newly built uploader on each inject call. The Builder must
 * receive all three modules first. Inject then takes the application context from RepostModule and
 * builds a NetworkGraph over it. From these it assembles a DAO over the request database and the
 * four adapters from ApiAdapterModule. No object is kept between injections, so every call wires a
 * new HTTP stack and database helper.
 */
package app.client.di;

import android.content.Context;

import app.di.AppModule;
import app.di.NetworkGraph;
import app.di2.GsonHolder;
import app.storage.RequestDbHelper;
import app.upload.StoredRequestUploader;

import com.google.gson.Gson;
import com.quavidex.api.data.api.GenericApi;
import com.quavidex.client.repost.job.StoredRequestUploadService;

import dagger.internal.Preconditions;

import model.StoredRequestMapper;

import storage.StoredRequestDao;
import storage.StoredRequestDbOp;

/**
 * The upload job's object graph, written as the annotation processor would generate it: the
 * stored requests of the job's context, and the four adapters posting them through the app's
 * authenticated HTTP client.
 */
final class DaggerClientComponent implements ClientComponent {
    private final AppModule appModule;
    private final RepostModule repostModule;
    private final ApiAdapterModule apiAdapterModule;

    private DaggerClientComponent(AppModule appModule, RepostModule repostModule, ApiAdapterModule apiAdapterModule) {
        this.appModule = appModule;
        this.repostModule = repostModule;
        this.apiAdapterModule = apiAdapterModule;
    }

    static Builder builder() {
        return new Builder();
    }

    /**
     * The adapters are passed in the order reputation, places, data collection, performance, which
     * must match the StoredRequestUploader constructor's positional parameters.
     */
    private StoredRequestUploader storedRequestUploader() {
        Context context = ContextProvider.provideContext(repostModule);
        // Of the whole NetworkGraph only its api field is used here: the ingestion GenericApi on
        // the main authenticated client.
        GenericApi api = new NetworkGraph(context, appModule).api;
        Gson gson = GsonHolder.getGson();
        return new StoredRequestUploader(
                new StoredRequestDao(new StoredRequestDbOp(new RequestDbHelper(context)), new StoredRequestMapper()),
                apiAdapterModule.reputation(gson, api), apiAdapterModule.places(gson, api),
                apiAdapterModule.dataCollection(gson, api), apiAdapterModule.performance(gson, api));
    }

    @Override
    public void inject(StoredRequestUploadService target) {
        target.uploader = storedRequestUploader();
    }

    static final class Builder {
        private AppModule appModule;
        private RepostModule repostModule;
        private ApiAdapterModule apiAdapterModule;

        private Builder() {
        }

        /**
         * Each setter rejects null at once through checkNotNull, so a null module fails at the
         * call site rather than later in build.
         */
        Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        Builder repostModule(RepostModule repostModule) {
            this.repostModule = Preconditions.checkNotNull(repostModule);
            return this;
        }

        Builder apiAdapterModule(ApiAdapterModule apiAdapterModule) {
            this.apiAdapterModule = Preconditions.checkNotNull(apiAdapterModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws for any setter that was never called, so a component
         * always has all three modules.
         */
        ClientComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(repostModule, RepostModule.class);
            Preconditions.checkBuilderRequirement(apiAdapterModule, ApiAdapterModule.class);
            return new DaggerClientComponent(appModule, repostModule, apiAdapterModule);
        }
    }
}
