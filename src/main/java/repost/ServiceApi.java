package repost;

import android.content.ComponentName;

/**
 * The job service the stored requests are uploaded in, as the JobScheduler starts it.
 */
public interface ServiceApi {
    /**
     * UploadScheduler builds its job for this component, so it must be a JobService.
     */
    ComponentName jobService();
}
