/*
 * Holds the collaborators for caller ID reporting, all passed in through the constructor and kept
 * in final fields: caller ID lookups, local overrides, user info, last-interaction mapping, the
 * ingestion API, report categories and stored post-event data. Instances are built by
 * CallerIdReporterFactory.
 */
package app.callerid.events;

import com.quavidex.api.data.api.v2.IngestionApi;
import com.quavidex.client.callerid.dao.CallerIdDao;
import com.quavidex.client.callerid.dao.LocalOverrideIdDao;
import com.quavidex.client.callerid.dao.ReportCategoriesDao;

import dagger.Lazy;

import app.event.mapping.LastInteractionMapper;
import postevent.PostEventDataOp;
import app.upload.StoredRequestScheduler;
import user.UserInfoDao;

public final class CallerIdReporter {
    private final CallerIdDao callerIdDao;
    private final LocalOverrideIdDao overrideDao;
    private final UserInfoDao userInfoDao;
    private final LastInteractionMapper userInputMapper;
    private final IngestionApi ingestionApi;
    /**
     * Wrapped in Lazy, so the scheduler is obtained from its provider only on the first get()
     * call, not when the reporter is built.
     */
    private final Lazy<StoredRequestScheduler> repostManager;
    private final ReportCategoriesDao reportCategoriesDao;
    private final PostEventDataOp postEventDataOp;

    public CallerIdReporter(
            CallerIdDao callerIdDao,
            LocalOverrideIdDao overrideDao,
            UserInfoDao userInfoDao,
            LastInteractionMapper userInputMapper,
            IngestionApi ingestionApi,
            Lazy<StoredRequestScheduler> repostManager,
            ReportCategoriesDao reportCategoriesDao,
            PostEventDataOp postEventDataOp) {
        this.callerIdDao = callerIdDao;
        this.overrideDao = overrideDao;
        this.userInfoDao = userInfoDao;
        this.userInputMapper = userInputMapper;
        this.ingestionApi = ingestionApi;
        this.repostManager = repostManager;
        this.reportCategoriesDao = reportCategoriesDao;
        this.postEventDataOp = postEventDataOp;
    }
}
