/*
 * Supplies an UploadScheduler: each get asks jobSchedulerProvider and serviceProvider for one
 * value each, casts them and builds a new scheduler; every scheduler uses the same JOB_ID, so
 * separate instances still replace one another's pending job.
 */
package scheduling;

import android.app.job.JobScheduler;
import dagger.internal.Provider;
import repost.ServiceApi;

/**
 * Builds the scheduler of the stored-request upload job; a new one per get.
 */
public final class UploadSchedulerFactory implements Provider {
    private final Provider jobSchedulerProvider;
    private final Provider serviceProvider;

    public UploadSchedulerFactory(Provider jobSchedulerProvider, Provider serviceProvider) {
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.serviceProvider = serviceProvider;
    }

    public static UploadSchedulerFactory create(Provider jobSchedulerProvider, Provider serviceProvider) {
        return new UploadSchedulerFactory(jobSchedulerProvider, serviceProvider);
    }

    public static UploadScheduler newInstance(JobScheduler jobScheduler, ServiceApi service) {
        return new UploadScheduler(jobScheduler, service);
    }

    @Override
    public UploadScheduler get() {
        // A provider wired to the wrong type fails here with ClassCastException.
        return newInstance((JobScheduler) jobSchedulerProvider.get(), (ServiceApi) serviceProvider.get());
    }
}
