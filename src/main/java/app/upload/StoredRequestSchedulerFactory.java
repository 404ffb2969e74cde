package app.upload;

import G3.a_2;

import scheduling.UploadScheduler;

import com.google.gson.Gson;

/**
 * Dependency factory that resolves its three providers on every get call.
 */
public final class StoredRequestSchedulerFactory implements f3.c_2 {
    private final a_2 gsonProvider;
    private final a_2 schedulerProvider;
    private final a_2 storedRequestManagerProvider;

    /**
     * Argument order is scheduler, stored request manager, gson; swapping them breaks the casts in
     * get.
     */
    public StoredRequestSchedulerFactory(a_2 dependencyProvider, a_2 dependencyProvider2, a_2 dependencyProvider3) {
        this.schedulerProvider = dependencyProvider;
        this.storedRequestManagerProvider = dependencyProvider2;
        this.gsonProvider = dependencyProvider3;
    }

    public static StoredRequestSchedulerFactory create(a_2 dependencyProvider, a_2 dependencyProvider2, a_2 dependencyProvider3) {
        return new StoredRequestSchedulerFactory(dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    public static StoredRequestScheduler newInstance(UploadScheduler uploadScheduler, StoredRequestManager storedRequestManager, Gson gson) {
        return new StoredRequestScheduler(uploadScheduler, storedRequestManager, gson);
    }

    @Override
    public StoredRequestScheduler get() {
        // Each call builds a new StoredRequestScheduler.
        return newInstance((UploadScheduler) this.schedulerProvider.get(), (StoredRequestManager) this.storedRequestManagerProvider.get(), (Gson) this.gsonProvider.get());
    }
}
