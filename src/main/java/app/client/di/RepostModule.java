package app.client.di;

import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.quavidex.client.repost.job.StoredRequestUploadService;

import repost.DelegateApi;
import repost.ServiceApi;

import scheduling.UploadScheduler;

/**
 * Module of the stored-request upload job: the context, the JobScheduler, the job service and the
 * scheduler that starts it.
 */
public class RepostModule {
    private final Context context;

    public RepostModule(Context context) {
        // Keeps the application context, so the module does not hold a short-lived component's
        // context alive.
        this.context = context.getApplicationContext();
    }

    Context context() {
        return context;
    }

    JobScheduler jobScheduler() {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    ServiceApi service() {
        // Each call returns a new provider naming the upload job service.
        return () -> new ComponentName(context, StoredRequestUploadService.class);
    }

    DelegateApi delegate(ServiceApi service) {
        return new UploadScheduler(jobScheduler(), service);
    }
}
