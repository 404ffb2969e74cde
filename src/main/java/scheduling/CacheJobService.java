/*
 * Runs one of two cache jobs, chosen by job id: the profile-cache download for
 * ProfileCacheScheduler.JOB_ID, and the expired caller-ID clean-up for any other id. onStartJob
 * subscribes the chosen work on the io scheduler and reports to jobFinished; onStopJob disposes
 * that subscription.
 */
package scheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

import cache.CacheManager;

import com.quavidex.client.callerid.dao.CallerIdDao;

import injection.InjectionHolder;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import schedulers.SchedulerProvider;

/**
 * Runs the caller-ID cache jobs: the profile-cache download, and the clean-up of expired caller
 * IDs. The job is retried when its work fails.
 */
public class CacheJobService extends JobService {
    public CacheManager cacheManager;
    public CallerIdDao callerIdDao;
    private Disposable running;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Injection must run before the next line reads cacheManager and callerIdDao.
        InjectionHolder.Companion.get(this).injectCacheJob(this);
        Completable work = params.getJobId() == ProfileCacheScheduler.JOB_ID
                ? cacheManager.downloadProfileCache() : callerIdDao.deleteExpiredCallerIds();
        running = work.subscribeOn(SchedulerProvider.io())
                .subscribe(() -> jobFinished(params, false), error -> jobFinished(params, true));
        // True tells the system the work continues on another thread, so the job stays active
        // until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (running != null) {
            running.dispose();
        }
        return true;
    }
}
