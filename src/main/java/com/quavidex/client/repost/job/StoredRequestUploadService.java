package com.quavidex.client.repost.job;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.client.di.ClientComponent;
import app.upload.StoredRequestUploader;

import io.reactivex.rxjava3.disposables.Disposable;

import schedulers.SchedulerProvider;

/**
 * The upload job: drops the stored requests that failed too often, uploads the others, and reports
 * the job finished. A pass in which a request failed asks the JobScheduler to retry.
 */
public class StoredRequestUploadService extends JobService {
    public StoredRequestUploader uploader;
    private Disposable running;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Injection must come first, because the uploader field is null until it runs.
        ClientComponent.FACTORY.create(this).inject(this);
        // Stale requests are purged before any upload starts. A pass that left a request unsent
        // asks for a reschedule, and so does an error in either step.
        running = uploader.purgeStaleRequests().andThen(uploader.uploadPending())
                .subscribeOn(SchedulerProvider.io())
                .subscribe(allSent -> jobFinished(params, !((Boolean) allSent)), error -> jobFinished(params, true));
        // True means the work goes on off the main thread, and the job stays active until
        // jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (running != null) {
            running.dispose();
        }
        // Disposing drops the pending jobFinished callback. Returning true asks the scheduler to
        // run the job again.
        return true;
    }
}
