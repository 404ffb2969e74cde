/*
 * Supplies the JobScheduler from RepostModule's jobScheduler method on every get, with no caching
 * in this class. A null from the module becomes an exception from Preconditions.checkNotNull, so
 * callers can rely on a non-null scheduler.
 */
package app.client.di;

import android.app.job.JobScheduler;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JobSchedulerProvider implements Provider<JobScheduler> {
    private final RepostModule module;

    public JobSchedulerProvider(RepostModule module) {
        this.module = module;
    }

    public static JobSchedulerProvider create(RepostModule module) {
        return new JobSchedulerProvider(module);
    }

    public static JobScheduler provideJobScheduler(RepostModule module) {
        return (JobScheduler) Preconditions.checkNotNull(module.jobScheduler());
    }

    @Override
    public JobScheduler get() {
        return provideJobScheduler(module);
    }
}
