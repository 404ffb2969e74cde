/*
 * Fetches the platform JobScheduler from a context's system services; the class has only static
 * members and cannot be instantiated.
 */
package jobs;

import android.app.job.JobScheduler;
import android.content.Context;

/**
 * Looks up the system JobScheduler.
 */
public final class JobSchedulerHelper {
    private JobSchedulerHelper() {}

    public static JobScheduler getJobScheduler(Context context) {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }
}
