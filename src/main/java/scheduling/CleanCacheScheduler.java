package scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the daily clean-up of expired caller IDs on the JobScheduler, once.
 */
public class CleanCacheScheduler {
    /**
     * Must differ from the other jobs' ids on this scheduler, since scheduling an id replaces that
     * id's job.
     */
    public static final int JOB_ID = 0x7ca1;

    private final Context context;
    private final JobScheduler jobScheduler;

    public CleanCacheScheduler(Context context, JobScheduler jobScheduler) {
        this.context = context;
        this.jobScheduler = jobScheduler;
    }

    /** A job already pending is kept, so calling this again does not move its next run. */
    public void schedule() {
        if (jobScheduler.getPendingJob(JOB_ID) == null) {
            // One day is 86,400,000 ms; no network constraint is set.
            jobScheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, CacheJobService.class))
                    .setPeriodic(TimeUnit.DAYS.toMillis(1))
                    .build());
        }
    }
}
