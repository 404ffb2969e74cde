package scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import repost.DelegateApi;
import repost.ServiceApi;

/**
 * Schedules the upload of the stored requests on the JobScheduler, to run once a network is
 * available. A job already pending is replaced, so requests stored in a row share one upload.
 */
public class UploadScheduler implements DelegateApi {
    /**
     * Must differ from the cache jobs' ids, or scheduling one job would replace another.
     */
    public static final int JOB_ID = 0x7ca2;

    private final JobScheduler jobScheduler;
    private final ServiceApi service;

    public UploadScheduler(JobScheduler jobScheduler, ServiceApi service) {
        this.jobScheduler = jobScheduler;
        this.service = service;
    }

    @Override
    public void scheduleJob() {
        // Not periodic: the job runs once per schedule, when any network is connected.
        jobScheduler.schedule(new JobInfo.Builder(JOB_ID, service.jobService())
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
    }
}
