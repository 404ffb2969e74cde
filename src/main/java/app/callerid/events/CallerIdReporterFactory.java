/*
 * Dagger factory that builds CallerIdReporter from eight providers. create() only stores the
 * providers. get() resolves them at call time and passes the results to newInstance, which runs
 * the reporter's constructor. Each get() yields a new reporter, and the scheduler dependency is
 * handed over as a Lazy rather than resolved up front.
 */
package app.callerid.events;

import com.quavidex.api.data.api.v2.IngestionApi;
import com.quavidex.client.callerid.dao.CallerIdDao;
import com.quavidex.client.callerid.dao.LocalOverrideIdDao;
import com.quavidex.client.callerid.dao.ReportCategoriesDao;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.event.mapping.LastInteractionMapper;
import postevent.PostEventDataOp;
import app.upload.StoredRequestScheduler;
import user.UserInfoDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallerIdReporterFactory implements Factory<CallerIdReporter> {
  private final Provider<CallerIdDao> callerIdDaoProvider;

  private final Provider<LocalOverrideIdDao> overrideDaoProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<LastInteractionMapper> userInputMapperProvider;

  private final Provider<IngestionApi> ingestionApiProvider;

  // Kept as a plain Provider here and turned into a Lazy only inside get(), so the scheduler is
  // not requested while the other dependencies are being resolved.
  private final Provider<StoredRequestScheduler> repostManagerProvider;

  private final Provider<ReportCategoriesDao> reportCategoriesDaoProvider;

  private final Provider<PostEventDataOp> postEventDataOpProvider;

  public CallerIdReporterFactory(
      Provider<CallerIdDao> callerIdDaoProvider,
      Provider<LocalOverrideIdDao> overrideDaoProvider,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<LastInteractionMapper> userInputMapperProvider,
      Provider<IngestionApi> ingestionApiProvider,
      Provider<StoredRequestScheduler> repostManagerProvider,
      Provider<ReportCategoriesDao> reportCategoriesDaoProvider,
      Provider<PostEventDataOp> postEventDataOpProvider) {
    this.callerIdDaoProvider = callerIdDaoProvider;
    this.overrideDaoProvider = overrideDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.userInputMapperProvider = userInputMapperProvider;
    this.ingestionApiProvider = ingestionApiProvider;
    this.repostManagerProvider = repostManagerProvider;
    this.reportCategoriesDaoProvider = reportCategoriesDaoProvider;
    this.postEventDataOpProvider = postEventDataOpProvider;
  }

  @Override
  public CallerIdReporter get() {
    // Every other provider is called once per get(), in parameter order. DoubleCheck.lazy wraps
    // the scheduler provider so it runs at most once per Lazy. A fresh Lazy is made for each
    // reporter, so that memoization is per reporter rather than shared across reporters.
    return newInstance(callerIdDaoProvider.get(), overrideDaoProvider.get(), userInfoDaoProvider.get(), userInputMapperProvider.get(), ingestionApiProvider.get(), DoubleCheck.lazy(repostManagerProvider), reportCategoriesDaoProvider.get(), postEventDataOpProvider.get());
  }

  // Static entry point that does no resolution, so none of the providers is called until get().
  public static CallerIdReporterFactory create(
      Provider<CallerIdDao> callerIdDaoProvider,
      Provider<LocalOverrideIdDao> overrideDaoProvider,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<LastInteractionMapper> userInputMapperProvider,
      Provider<IngestionApi> ingestionApiProvider,
      Provider<StoredRequestScheduler> repostManagerProvider,
      Provider<ReportCategoriesDao> reportCategoriesDaoProvider,
      Provider<PostEventDataOp> postEventDataOpProvider) {
    return new CallerIdReporterFactory(callerIdDaoProvider, overrideDaoProvider, userInfoDaoProvider, userInputMapperProvider, ingestionApiProvider, repostManagerProvider, reportCategoriesDaoProvider, postEventDataOpProvider);
  }

  // Builds a reporter from values that are already resolved, so a caller that bypasses get() must
  // supply its own Lazy for the scheduler.
  public static CallerIdReporter newInstance(
      CallerIdDao callerIdDao,
      LocalOverrideIdDao overrideDao,
      UserInfoDao userInfoDao,
      LastInteractionMapper userInputMapper,
      IngestionApi ingestionApi,
      Lazy<StoredRequestScheduler> repostManager,
      ReportCategoriesDao reportCategoriesDao,
      PostEventDataOp postEventDataOp) {
    return new CallerIdReporter(callerIdDao, overrideDao, userInfoDao, userInputMapper, ingestionApi, repostManager, reportCategoriesDao, postEventDataOp);
  }
}
