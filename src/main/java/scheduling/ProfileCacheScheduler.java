package scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import app.settings.CacheDownloadSetting;

import prefs.PreferencesStore;

/**
 * Schedules the periodic profile-cache download on the JobScheduler, and cancels it.
 */
public class ProfileCacheScheduler {
    public static final int JOB_ID = 0x7ca0;

    private final Context context;
    private final PreferencesStore preferences;
    private final JobScheduler jobScheduler;

    public ProfileCacheScheduler(Context context, PreferencesStore preferences, JobScheduler jobScheduler) {
        this.context = context;
        this.preferences = preferences;
        this.jobScheduler = jobScheduler;
    }

    /**
     * Runs the download every intervalMillis on the networks the stored download setting allows:
     * unmetered ones only for WIFI_ONLY.
     */
    public void schedule(long intervalMillis) {
        // A null setting, which means none was ever stored, allows any network.
        CacheDownloadSetting setting = preferences.getCurrInitSpec().getCacheDownloadSetting();
        boolean wifiOnly = setting != null && setting.getNetworkType() == CacheDownloadSetting.NetworkType.WIFI_ONLY;
        // Scheduling the same id replaces the pending download job, so new settings take effect
        // here. setPeriodic raises an interval below the platform minimum (15 minutes) to that
        // minimum.
        jobScheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, CacheJobService.class))
                .setRequiredNetworkType(wifiOnly ? JobInfo.NETWORK_TYPE_UNMETERED : JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(intervalMillis)
                .build());
    }

    /**
     * Does nothing when no job with this id is pending.
     */
    public void cancel() {
        jobScheduler.cancel(JOB_ID);
    }

    /** True when no download job is pending, so the current settings must schedule one again. */
    public boolean isRescheduleNeeded() {
        return jobScheduler.getPendingJob(JOB_ID) == null;
    }
}
