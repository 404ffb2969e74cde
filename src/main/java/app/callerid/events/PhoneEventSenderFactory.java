/*
 * Dagger factory that produces PhoneEventSender objects backed by PhoneEventSenderImpl. create()
 * stores nine providers, and get() resolves them at call time and passes the results to
 * newInstance, which runs the constructor. Only the stored-request scheduler is passed on
 * unresolved, wrapped as a Lazy, so it is obtained when the sender first needs it rather than at
 * construction.
 */
package app.callerid.events;

import com.quavidex.client.callerid.dao.CallerIdDao;
import com.quavidex.client.callerid.dao.HashingInputCallback;
import com.quavidex.client.callerid.dao.SendPhoneEventDao;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ingestion.PhoneNumberEventMapper;
import app.event.mapping.LastInteractionMapper;
import postevent.PostEventDataOp;
import app.upload.StoredRequestScheduler;
import user.UserInfoDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneEventSenderFactory implements Factory<PhoneEventSender> {
  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<HashingInputCallback> hashingInputCallbackProvider;

  private final Provider<CallerIdDao> callerIdDaoProvider;

  private final Provider<PhoneNumberEventMapper> phoneNumberEventMapperProvider;

  // Read only through DoubleCheck.lazy inside get(), never resolved directly the way the other
  // providers are.
  private final Provider<StoredRequestScheduler> repostManagerProvider;

  private final Provider<SendPhoneEventDao> sendPhoneEventDaoProvider;

  private final Provider<PostEventDataOp> postEventDataOpProvider;

  private final Provider<LastInteractionMapper> userInputMapperProvider;

  // Supplies the PerformanceManager that the sender uses to open one trace for each event it
  // sends.
  private final Provider<PerformanceManager> performanceManagerProvider;

  public PhoneEventSenderFactory(
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<HashingInputCallback> hashingInputCallbackProvider,
      Provider<CallerIdDao> callerIdDaoProvider,
      Provider<PhoneNumberEventMapper> phoneNumberEventMapperProvider,
      Provider<StoredRequestScheduler> repostManagerProvider,
      Provider<SendPhoneEventDao> sendPhoneEventDaoProvider,
      Provider<PostEventDataOp> postEventDataOpProvider,
      Provider<LastInteractionMapper> userInputMapperProvider,
      Provider<PerformanceManager> performanceManagerProvider) {
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.hashingInputCallbackProvider = hashingInputCallbackProvider;
    this.callerIdDaoProvider = callerIdDaoProvider;
    this.phoneNumberEventMapperProvider = phoneNumberEventMapperProvider;
    this.repostManagerProvider = repostManagerProvider;
    this.sendPhoneEventDaoProvider = sendPhoneEventDaoProvider;
    this.postEventDataOpProvider = postEventDataOpProvider;
    this.userInputMapperProvider = userInputMapperProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public PhoneEventSender get() {
    // Each call builds a new sender with its dependencies resolved now. DoubleCheck.lazy gives
    // that sender its own Lazy, which calls the scheduler provider at most once, on its first
    // get(), and returns the same result afterwards.
    return newInstance(userInfoDaoProvider.get(), hashingInputCallbackProvider.get(), callerIdDaoProvider.get(), phoneNumberEventMapperProvider.get(), DoubleCheck.lazy(repostManagerProvider), sendPhoneEventDaoProvider.get(), postEventDataOpProvider.get(), userInputMapperProvider.get(), performanceManagerProvider.get());
  }

  // Static factory that only stores the providers, so no dependency is resolved until get() is
  // called.
  public static PhoneEventSenderFactory create(
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<HashingInputCallback> hashingInputCallbackProvider,
      Provider<CallerIdDao> callerIdDaoProvider,
      Provider<PhoneNumberEventMapper> phoneNumberEventMapperProvider,
      Provider<StoredRequestScheduler> repostManagerProvider,
      Provider<SendPhoneEventDao> sendPhoneEventDaoProvider,
      Provider<PostEventDataOp> postEventDataOpProvider,
      Provider<LastInteractionMapper> userInputMapperProvider,
      Provider<PerformanceManager> performanceManagerProvider) {
    return new PhoneEventSenderFactory(userInfoDaoProvider, hashingInputCallbackProvider, callerIdDaoProvider, phoneNumberEventMapperProvider, repostManagerProvider, sendPhoneEventDaoProvider, postEventDataOpProvider, userInputMapperProvider, performanceManagerProvider);
  }

  // Returns the implementation through the interface type, so callers on this path depend only on
  // PhoneEventSender. The scheduler must arrive already wrapped in a Lazy.
  public static PhoneEventSender newInstance(
      UserInfoDao userInfoDao,
      HashingInputCallback hashingInputCallback,
      CallerIdDao callerIdDao,
      PhoneNumberEventMapper phoneNumberEventMapper,
      Lazy<StoredRequestScheduler> repostManager,
      SendPhoneEventDao sendPhoneEventDao,
      PostEventDataOp postEventDataOp,
      LastInteractionMapper userInputMapper,
      PerformanceManager performanceManager) {
    return new PhoneEventSenderImpl(userInfoDao, hashingInputCallback, callerIdDao, phoneNumberEventMapper, repostManager, sendPhoneEventDao, postEventDataOp, userInputMapper, performanceManager);
  }
}
