package server;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowJobService;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the device's job runner, for the tests and the start example (compiled as test
 * sources, never into the app): Robolectric's JobScheduler keeps the jobs the app schedules but
 * starts none. This starts a job's service as the device would and waits until it finishes.
 */
public final class JobRunner {
    private JobRunner() {}

    /** Runs each pending job once, in the scheduler's order; maps its id to whether it asked to run again. */
    public static Map<Integer, Boolean> runPending(Context context) throws Exception {
        Map<Integer, Boolean> rescheduled = new LinkedHashMap<>();
        for (JobInfo job : context.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            Class<?> service = Class.forName(job.getService().getClassName());
            rescheduled.put(job.getId(), run(service.asSubclass(JobService.class), job.getId()));
        }
        return rescheduled;
    }

    /** Starts the job and waits up to ten seconds for it to finish; returns whether it asked to run again. */
    public static boolean run(Class<? extends JobService> type, int jobId) throws Exception {
        JobService service = Robolectric.buildService(type).create().get();
        // Unlike a device, this passes no JobInfo extras and ignores a false return, so such a job
        // times out below.
        service.onStartJob(new JobParameters(null, null, jobId, new PersistableBundle(), new Bundle(), null, 0,
                false, false, false, null, null, null));
        ShadowJobService job = shadowOf(service);
        for (long deadline = System.currentTimeMillis() + 10_000; !job.getIsJobFinished(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("job " + jobId + " did not finish");
            }
        }
        return job.getIsRescheduleNeeded();
    }
}
