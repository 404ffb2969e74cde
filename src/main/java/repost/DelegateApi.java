package repost;

/**
 * Schedules the upload of the stored requests in the upload job service.
 */
public interface DelegateApi {
    /**
     * UploadScheduler replaces any pending upload job on each call.
     */
    void scheduleJob();
}
