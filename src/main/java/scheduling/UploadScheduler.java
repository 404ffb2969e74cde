package scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.quavidex.client.repost.job.StoredRequestUploadService;

/**
 * Schedules the upload of the stored requests on the JobScheduler, to run once a network is
 * available. A job already pending is replaced, so requests stored in a row share one upload.
 */
public class UploadScheduler {
    public static final int JOB_ID = 0x7ca2;

    private final Context context;
    private final JobScheduler jobScheduler;

    public UploadScheduler(Context context, JobScheduler jobScheduler) {
        this.context = context;
        this.jobScheduler = jobScheduler;
    }

    public void scheduleJob() {
        jobScheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, StoredRequestUploadService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
    }
}
