/*
 * Dagger factory for StoredRequestScheduler. create takes three Providers in the order scheduler,
 * manager, Gson. get pulls a value from each and passes them to newInstance, which calls the
 * constructor.
 */
package app.upload;

import javax.inject.Provider;

import scheduling.UploadScheduler;

import com.google.gson.Gson;

public final class StoredRequestSchedulerFactory implements dagger.internal.Factory {
    private final Provider gsonProvider;
    private final Provider schedulerProvider;
    private final Provider storedRequestManagerProvider;

    public StoredRequestSchedulerFactory(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        this.schedulerProvider = dependencyProvider;
        this.storedRequestManagerProvider = dependencyProvider2;
        this.gsonProvider = dependencyProvider3;
    }

    public static StoredRequestSchedulerFactory create(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        return new StoredRequestSchedulerFactory(dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    public static StoredRequestScheduler newInstance(UploadScheduler uploadScheduler, StoredRequestManager storedRequestManager, Gson gson) {
        return new StoredRequestScheduler(uploadScheduler, storedRequestManager, gson);
    }

    @Override
    public StoredRequestScheduler get() {
        // The Providers are raw, so passing them to create in the wrong order still compiles. The
        // mistake only surfaces here, as a ClassCastException on the first get.
        return newInstance((UploadScheduler) this.schedulerProvider.get(), (StoredRequestManager) this.storedRequestManagerProvider.get(), (Gson) this.gsonProvider.get());
    }
}
