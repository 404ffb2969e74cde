/*
 * Facade for the caller-ID feature: it forwards lookups, event posts, local overrides, asset
 * fetches and category fetches to collaborators held in public fields, and applies a configuration
 * through setSpec. Every collaborator is injected through its setter, and each getter throws
 * UninitializedPropertyAccessException if that setter never ran, so all of them must be set before
 * the methods that use them are called. Fields typed dagger.Lazy are resolved with get() at the
 * point of use. setSpec writes the new configuration into prefs.getCurrInitSpec(), reschedules
 * cache jobs and returns a Completable that deletes cached data the new settings no longer allow;
 * the CallerIdSpec overload subscribes to it itself.
 */
package app.callerid.manager;

import app.callerid.events.CallerIdRepository;
import app.callerid.events.PhoneEventSender;

import prefs.PreferencesStore;

import app.asset.Asset;
import app.asset.AssetKind;
import app.asset.CallerId;
import app.asset.EventData2;
import app.asset.LocalOverrideId;
import app.asset.PostEventData2;
import app.asset.ReportCategory;

import app.cache.ConversionsKt;

import kotlin.jvm.functions.Function0;
import app.functions.TernaryFunction;

import app.logging.AppLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import app.settings.CacheDownloadSetting;

import scheduling.CleanCacheScheduler;
import scheduling.ProfileCacheScheduler;

import dagger.Lazy;

import cache.CacheManager;

import com.quavidex.client.callerid.dao.CallerIdDao;
import com.quavidex.client.callerid.dao.HiyaAssetProviderDao;
import com.quavidex.client.callerid.dao.LocalOverrideIdDao;
import com.quavidex.client.callerid.dao.ReportCategoriesDao;
import com.quavidex.client.callerid.prefs.Cache;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lookup.RawPhone;

public final class ProfileRepository {
  public static final Companion Companion = new Companion(null);
  public PreferencesStore prefs;
  public CallerIdDao callerIdDao;
  public ProfileCacheScheduler profileCacheScheduler;
  public CleanCacheScheduler cleanCacheScheduler;
  public Lazy hiyaAssetProviderDao;
  public Lazy localOverrideIdDao;
  public CacheManager cacheManager;
  public Lazy reportCategoriesDao;
  public Lazy cache;
  public Lazy directoryCallerIdManager;
  public Lazy callerIdManager;
  public Lazy phoneEventManager;
  public Lazy reportManager;
  public Lazy profileManager;
  /**
   * Receives the Disposable of each subscription started by setSpec(CallerIdSpec).
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  /**
   * Runs inside Completable.fromAction, so the tag reaches prefs only when the setSpec chain is
   * subscribed and reaches its first step. It runs just before deleteAllTranslations, and only
   * when that step is taken.
   */
  private static final void saveLanguageTag(ProfileRepository profileRepository, String languageTag) {
    Intrinsics.checkNotNullParameter(profileRepository, "this$0");
    Intrinsics.checkNotNullParameter(languageTag, "$languageTag");
    profileRepository.getPrefs().getCurrInitSpec().setLanguageTag(languageTag);
  }

  /**
   * Runs at subscription time, like saveLanguageTag, and only as the pre-step of the last chain
   * step, which is taken when callerIdEnabled differs from the stored value.
   */
  private static final void saveCallerIdEnabled(ProfileRepository profileRepository, boolean callerIdEnabled) {
    Intrinsics.checkNotNullParameter(profileRepository, "this$0");
    profileRepository.getPrefs().getCurrInitSpec().setCallerIdEnabled(callerIdEnabled);
  }

  private static final void logSetSpecCompleted() {
    AppLogger logger = AppLogger.INSTANCE;
    AppLogger.debug(LogTag.get(), "setSpec completed");
  }

  /**
   * Error callback for setSpec(CallerIdSpec): the throwable is logged and not rethrown, so a
   * failed chain ends with only a log entry.
   */
  private static final void logSetSpecError(Throwable th) {
    AppLogger logger = AppLogger.INSTANCE;
    AppLogger.errorInternal(LogTag.get(), th, "Error in setSpec");
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultArgsMarker) {
      this();
    }
  }

  /**
   * Resolves phoneEventManager through Lazy.get() and returns PhoneEventSender.saveCallerId with
   * the number, hint and flag passed through unchanged.
   */
  public final Completable postBlockEvent(String phoneNumber, String phoneNumberCountryHint, boolean flag) {
    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
    Intrinsics.checkNotNullParameter(phoneNumberCountryHint, "phoneNumberCountryHint");
    return ((PhoneEventSender) getPhoneEventManager().get()).saveCallerId(phoneNumber, phoneNumberCountryHint, flag);
  }

  /**
   * Unlike postEventData, map is not null-checked before being handed to saveOverride.
   */
  public final Completable postEvent(PostEventData2 postEventData, Map<String, String> map) {
    Intrinsics.checkNotNullParameter(postEventData, "postEventData");
    return ((PhoneEventSender) getPhoneEventManager().get()).saveOverride(postEventData, map);
  }

  /**
   * Every set* method rejects null, so once a field is set it never goes back to null; the
   * matching getter relies on this to tell a set field from an unset one.
   */
  public final void setCache(Lazy RepostManager) {
    Intrinsics.checkNotNullParameter(RepostManager, "<set-?>");
    this.cache = RepostManager;
  }

  public final void setCacheManager(CacheManager cacheManager) {
    Intrinsics.checkNotNullParameter(cacheManager, "<set-?>");
    this.cacheManager = cacheManager;
  }

  public final void setCallerIdDao(CallerIdDao callerIdDao) {
    Intrinsics.checkNotNullParameter(callerIdDao, "<set-?>");
    this.callerIdDao = callerIdDao;
  }

  public final void setCallerIdManager(Lazy RepostManager) {
    Intrinsics.checkNotNullParameter(RepostManager, "<set-?>");
    this.callerIdManager = RepostManager;
  }

  public final void setCleanCacheScheduler(CleanCacheScheduler cleanCacheScheduler) {
    Intrinsics.checkNotNullParameter(cleanCacheScheduler, "<set-?>");
    this.cleanCacheScheduler = cleanCacheScheduler;
  }

  public final void setProfileManager(Lazy RepostManager) {
    Intrinsics.checkNotNullParameter(RepostManager, "<set-?>");
    this.profileManager = RepostManager;
  }

  public final void setReportManager(Lazy RepostManager) {
    Intrinsics.checkNotNullParameter(RepostManager, "<set-?>");
    this.reportManager = RepostManager;
  }

  /**
   * Hands the whole number set and a single CallerId to CallerIdDao.setDirectoryCallerId in one
   * call.
   */
  public final Completable uploadDirectoryNumbers(Set<String> phoneNumbers, CallerId callerId) {
    Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
    Intrinsics.checkNotNullParameter(callerId, "directoryCallerId");
    return getCallerIdDao().setDirectoryCallerId(phoneNumbers, callerId);
  }

  public final void setHiyaAssetProviderDao(Lazy RepostManager) {
    Intrinsics.checkNotNullParameter(RepostManager, "<set-?>");
    this.hiyaAssetProviderDao = RepostManager;
  }

  /**
   * Unpacks the override into the five values setLocalOverrideId takes, in this order: category
   * name, reported name, reputation category id, user comment, profile tag.
   */
  public final Completable updateLocalOverride(String phone, String countryHint, LocalOverrideId localOverrideId) {
    Intrinsics.checkNotNullParameter(phone, "phone");
    Intrinsics.checkNotNullParameter(countryHint, "countryHint");
    Intrinsics.checkNotNullParameter(localOverrideId, "localOverrideId");
    return ((LocalOverrideIdDao) getLocalOverrideIdDao().get()).setLocalOverrideId(phone, countryHint, localOverrideId.getCategoryName(), localOverrideId.getReportedName(), localOverrideId.getReputationCategoryId(), localOverrideId.getUserComment(), localOverrideId.getProfileTag());
  }

  public final void setLocalOverrideIdDao(Lazy RepostManager) {
    Intrinsics.checkNotNullParameter(RepostManager, "<set-?>");
    this.localOverrideIdDao = RepostManager;
  }

  public final void setPhoneEventManager(Lazy RepostManager) {
    Intrinsics.checkNotNullParameter(RepostManager, "<set-?>");
    this.phoneEventManager = RepostManager;
  }

  public final void setPrefs(PreferencesStore preferencesStore) {
    Intrinsics.checkNotNullParameter(preferencesStore, "<set-?>");
    this.prefs = preferencesStore;
  }

  public final void setProfileCacheScheduler(ProfileCacheScheduler profileCacheScheduler) {
    Intrinsics.checkNotNullParameter(profileCacheScheduler, "<set-?>");
    this.profileCacheScheduler = profileCacheScheduler;
  }

  public final void setReportCategoriesDao(Lazy RepostManager) {
    Intrinsics.checkNotNullParameter(RepostManager, "<set-?>");
    this.reportCategoriesDao = RepostManager;
  }

  /**
   * Works in two phases. The scheduler and prefs updates before the trueFalseCompletable calls
   * happen during this call. The cache deletions and the language-tag and callerIdEnabled writes
   * are chained and run in order only when the returned Completable is subscribed. Each step's
   * condition is evaluated now, against prefs as they stand at call time. Example: with spam
   * detection off, caller ID on, and the tag and callerIdEnabled unchanged, the chain saves the
   * tag, deletes translations, skips event profiles, deletes the profile cache, deletes spam or
   * fraud ids and skips the last step.
   */
  public final Completable setSpec(String languageTag, boolean callerIdCacheEnabled, boolean callerIdEnabled, boolean spamDetectionEnabled, Boolean hiyaConnectEnabled, CacheDownloadSetting cacheDownloadSetting) {
    boolean callerIdEnabledChanged;
    Intrinsics.checkNotNullParameter(languageTag, "languageTag");
    Intrinsics.checkNotNullParameter(cacheDownloadSetting, "cacheDownloadSetting");
    // Only a warning: the call carries on, but the download job is not scheduled below unless spam
    // detection is also on.
    if (!spamDetectionEnabled && cacheDownloadSetting.isEnabled()) {
      AppLogger logger = AppLogger.INSTANCE;
      AppLogger.warn(LogTag.get(), "cacheDownload is set to enabled but spamDetection is not!");
    }
    // Scheduled on every call, whatever the settings.
    getCleanCacheScheduler().schedule();
    // The current cache version is compared with the stored one below, so a version change alone
    // triggers a reschedule. The stored values read in that check are still the previous ones,
    // because callerIdCacheEnabled and spamDetectionEnabled are only overwritten after it. Moving
    // those writes above the check would make the comparison always equal.
    long cacheVersion = ((Cache) getCache().get()).getVersion();
    // Reschedule the profile cache download when its settings changed
    if (!Intrinsics.areEqual(getPrefs().getCurrInitSpec().getCacheDownloadSetting(), cacheDownloadSetting) || getPrefs().getCurrInitSpec().isCallerIdCacheEnabled() != callerIdCacheEnabled || getPrefs().getCurrInitSpec().getCacheVersion() != cacheVersion || getPrefs().getCurrInitSpec().isSpamDetectionEnabled() != spamDetectionEnabled || getProfileCacheScheduler().isRescheduleNeeded()) {
      // Cancelled first. When download or spam detection is off, no new schedule call follows, so
      // the job stays cancelled.
      getProfileCacheScheduler().cancel();
      getPrefs().getCurrInitSpec().setCacheDownloadSetting(cacheDownloadSetting);
      getPrefs().getCurrInitSpec().setCacheVersion(cacheVersion);
      if (cacheDownloadSetting.isEnabled() && spamDetectionEnabled) {
        getProfileCacheScheduler().schedule(cacheDownloadSetting.getInterval());
      }
    }
    // TrueFalseCompletable(condition, provider, pre) gives an empty Completable when the condition
    // is false. When it is true, it gives pre (or nothing if null) followed by the provider's
    // Completable, so the third argument only ever runs together with the deletion.
    TernaryFunction trueFalseCompletable = TrueFalseCompletable.INSTANCE;
    getPrefs().getCurrInitSpec().setCallerIdCacheEnabled(callerIdCacheEnabled);
    getPrefs().getCurrInitSpec().setSpamDetectionEnabled(spamDetectionEnabled);
    // null is stored as -1; otherwise the value is the int that ConversionsKt.toInt returns for
    // the Boolean.
    getPrefs().getCurrInitSpec().setHiyaConnectEnabled(hiyaConnectEnabled == null ? -1 : ConversionsKt.toInt(hiyaConnectEnabled.booleanValue()));
    // Taken when the tag differs from the stored one or spam detection is off: the new tag is
    // saved, then all translations are deleted. With the same tag and spam detection on, the step
    // is empty, and no save is needed because the stored tag already matches.
    Completable translations = (Completable) trueFalseCompletable.invoke(!Intrinsics.areEqual(getPrefs().getCurrInitSpec().getLanguageTag(), languageTag) || !spamDetectionEnabled, new DeleteAllTranslationsAction(this), Completable.fromAction(() -> saveLanguageTag(ProfileRepository.this, languageTag)));
    // The event profile cache is cleared only when both spam detection and caller ID are off. The
    // null argument means there is no pre-step.
    Completable eventProfiles = translations.andThen((CompletableSource) trueFalseCompletable.invoke(!spamDetectionEnabled && !callerIdEnabled, new DeleteAllEventProfileCacheAction(this), (Completable) null));
    // The profile cache is cleared whenever spam detection is off, whatever caller ID is set to.
    Completable profiles = eventProfiles.andThen((CompletableSource) trueFalseCompletable.invoke(!spamDetectionEnabled, new DeleteAllProfileCacheAction(this), (Completable) null));
    // With spam detection off but caller ID still on, only spam or fraud caller ids are removed
    // and the others stay.
    Completable spamCallerIds = profiles.andThen((CompletableSource) trueFalseCompletable.invoke(!spamDetectionEnabled && callerIdEnabled, new DeleteSpamOrFraudCallerIdsAction(this), (Completable) null));
    // Compared while the chain is being built, when prefs still hold the old value;
    // saveCallerIdEnabled writes the new value only on subscription.
    if (callerIdEnabled != getPrefs().getCurrInitSpec().isCallerIdEnabled()) {
      callerIdEnabledChanged = true;
    } else {
      callerIdEnabledChanged = false;
    }
    // On a change, the new value is saved and then non-spam, non-fraud caller ids are deleted;
    // otherwise this step is empty.
    Completable completable = spamCallerIds.andThen((CompletableSource) trueFalseCompletable.invoke(callerIdEnabledChanged, new DeleteNonSpamOrNonFraudCallerIdsAction(this), Completable.fromAction(() -> saveCallerIdEnabled(ProfileRepository.this, callerIdEnabled))));
    // Only asserts that the assembled chain is non-null; the long string is the message used if it
    // were.
    Intrinsics.checkNotNullExpressionValue(completable, "trueFalseCompletable(prefs.currInitSpec.languageTag != languageTag || !spamDetectionEnabled,\n            ::deleteAllTranslations,\n            Completable.fromAction { prefs.currInitSpec.languageTag = languageTag }\n        ).andThen(\n            trueFalseCompletable(\n                !spamDetectionEnabled && !callerIdEnabled,\n                ::deleteAllEventProfileCache, null\n            )\n        ).andThen(\n            trueFalseCompletable(\n                !spamDetectionEnabled,\n                ::deleteAllProfileCache, null\n            )\n        ).andThen(\n            trueFalseCompletable(\n                !spamDetectionEnabled && callerIdEnabled,\n                ::deleteSpamOrFraudCallerIds, null\n            )\n        ).andThen(trueFalseCompletable(callerIdEnabled != prefs.currInitSpec.callerIdEnabled,\n            ::deleteNonSpamOrNonFraudCallerIds,\n            Completable.fromAction { prefs.currInitSpec.callerIdEnabled = callerIdEnabled }\n        ))\n    }\n\n    /**\n     * See [setSpec]\n     */\n    fun setSpec(spec: CallerIdSpec) {\n        setSpec(\n            spec.languageTag,\n            spec.callerIdCacheEnabled,\n            spec.callerIdEnabled,\n            spec.spamDetectionEnabled,\n            spec.hiyaConnectEnabled,\n            spec.cacheDownloadSetting\n        ).subscribe(\n            { Logger.d(TAG, \"setSpec completed\") },\n            { throwable: Throwable? -> Logger.e(TAG, throwable, \"Error in setSpec\") })\n            .apply {\n                compositeDisposable.add(this)\n            }\n    }\n\n    internal fun deleteAllTranslations(): Completable =\n        cacheManager.deleteAllTranslations()\n\n    internal fun deleteAllProfileCache(): Completable =\n        cacheManager.deleteAllProfileCache()\n\n    internal fun deleteAllEventProfileCache(): Completable =\n        callerIdDao.deleteAllEventProfileCache().onErrorComplete()\n\n    internal fun deleteSpamOrFraudCallerIds(): Completable =\n        callerIdDao.deleteSpamAndFraud().onErrorComplete()\n\n    internal fun deleteNonSpamOrNonFraudCallerIds(): Completable =\n        callerIdDao.deleteNonSpamAndNonFraud().onErrorComplete()");
    return completable;
  }

  /**
   * Subscribes immediately, logs completion or error, and adds the Disposable to
   * compositeDisposable. The caller gets no result, so the outcome shows only in the log.
   */
  public final void setSpec(CallerIdSpec callerIdSpec) {
    Intrinsics.checkNotNullParameter(callerIdSpec, "spec");
    Disposable disposable = setSpec(callerIdSpec.getLanguageTag(), callerIdSpec.isCallerIdCacheEnabled(), callerIdSpec.isCallerIdEnabled(), callerIdSpec.isSpamDetectionEnabled(), callerIdSpec.getHiyaConnectEnabled(), callerIdSpec.getCacheDownloadSetting()).subscribe(() -> logSetSpecCompleted(), th -> logSetSpecError((Throwable) th));
    this.compositeDisposable.add(disposable);
  }

  public final void setDirectoryCallerIdManager(Lazy RepostManager) {
    Intrinsics.checkNotNullParameter(RepostManager, "<set-?>");
    this.directoryCallerIdManager = RepostManager;
  }

  /**
   * Dao errors are turned into completion, so a failed delete does not stop the rest of a setSpec
   * chain. The two caller id deletes below behave the same way.
   */
  public final Completable deleteAllEventProfileCache() {
    Completable completable = getCallerIdDao().deleteAllEventProfileCache().onErrorComplete();
    Intrinsics.checkNotNullExpressionValue(completable, "callerIdDao.deleteAllEventProfileCache().onErrorComplete()");
    return completable;
  }

  /**
   * Returned without onErrorComplete, so any error it emits stops the rest of a setSpec chain
   * built on it. deleteAllTranslations below is the same.
   */
  public final Completable deleteAllProfileCache() {
    return getCacheManager().deleteAllProfileCache();
  }

  public final Completable deleteAllTranslations() {
    return getCacheManager().deleteAllTranslations();
  }

  public final Completable deleteNonSpamOrNonFraudCallerIds() {
    Completable completable = getCallerIdDao().deleteNonSpamAndNonFraud().onErrorComplete();
    Intrinsics.checkNotNullExpressionValue(completable, "callerIdDao.deleteNonSpamAndNonFraud().onErrorComplete()");
    return completable;
  }

  public final Completable deleteSpamOrFraudCallerIds() {
    Completable completable = getCallerIdDao().deleteSpamAndFraud().onErrorComplete();
    Intrinsics.checkNotNullExpressionValue(completable, "callerIdDao.deleteSpamAndFraud().onErrorComplete()");
    return completable;
  }

  /**
   * Function reference objects handed to TrueFalseCompletable as its provider. invoke calls the
   * named delete method on the receiver, which is the ProfileRepository passed to the constructor.
   * The other four Action classes below have the same shape.
   */
  private final class DeleteNonSpamOrNonFraudCallerIdsAction extends FunctionReferenceImpl implements Function0 {
    DeleteNonSpamOrNonFraudCallerIdsAction(ProfileRepository profileRepository) {
      super(0, profileRepository, ProfileRepository.class, "deleteNonSpamOrNonFraudCallerIds", "deleteNonSpamOrNonFraudCallerIds$callerid_release()Lio/reactivex/rxjava3/core/Completable;", 0);
    }

    @Override
    public final Completable invoke() {
      return ((ProfileRepository) this.receiver).deleteNonSpamOrNonFraudCallerIds();
    }
  }

  private final class DeleteSpamOrFraudCallerIdsAction extends FunctionReferenceImpl implements Function0 {
    DeleteSpamOrFraudCallerIdsAction(ProfileRepository profileRepository) {
      super(0, profileRepository, ProfileRepository.class, "deleteSpamOrFraudCallerIds", "deleteSpamOrFraudCallerIds$callerid_release()Lio/reactivex/rxjava3/core/Completable;", 0);
    }

    @Override
    public final Completable invoke() {
      return ((ProfileRepository) this.receiver).deleteSpamOrFraudCallerIds();
    }
  }

  private final class DeleteAllProfileCacheAction extends FunctionReferenceImpl implements Function0 {
    DeleteAllProfileCacheAction(ProfileRepository profileRepository) {
      super(0, profileRepository, ProfileRepository.class, "deleteAllProfileCache", "deleteAllProfileCache$callerid_release()Lio/reactivex/rxjava3/core/Completable;", 0);
    }

    @Override
    public final Completable invoke() {
      return ((ProfileRepository) this.receiver).deleteAllProfileCache();
    }
  }

  private final class DeleteAllEventProfileCacheAction extends FunctionReferenceImpl implements Function0 {
    DeleteAllEventProfileCacheAction(ProfileRepository profileRepository) {
      super(0, profileRepository, ProfileRepository.class, "deleteAllEventProfileCache", "deleteAllEventProfileCache$callerid_release()Lio/reactivex/rxjava3/core/Completable;", 0);
    }

    @Override
    public final Completable invoke() {
      return ((ProfileRepository) this.receiver).deleteAllEventProfileCache();
    }
  }

  private final class DeleteAllTranslationsAction extends FunctionReferenceImpl implements Function0 {
    DeleteAllTranslationsAction(ProfileRepository profileRepository) {
      super(0, profileRepository, ProfileRepository.class, "deleteAllTranslations", "deleteAllTranslations$callerid_release()Lio/reactivex/rxjava3/core/Completable;", 0);
    }

    @Override
    public final Completable invoke() {
      return ((ProfileRepository) this.receiver).deleteAllTranslations();
    }
  }

  /**
   * Passes the url, package name and kind unchanged to the asset provider dao's getAssetUri,
   * resolved through Lazy.get().
   */
  public final Single<Asset> fetchAsset(String url, String packageName, AssetKind assetKind) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(packageName, "packageName");
    Intrinsics.checkNotNullParameter(assetKind, "assetType");
    return ((HiyaAssetProviderDao) getHiyaAssetProviderDao().get()).getAssetUri$callerid_release(url, packageName, assetKind);
  }

  /**
   * Each getter for an injected field throws UninitializedPropertyAccessException when its setter
   * has not run. The throw null after it is never reached and only satisfies Java's rule that the
   * method must end in a return or throw.
   */
  public final Lazy getCache() {
    Lazy RepostManager = this.cache;
    if (RepostManager != null) {
      return RepostManager;
    }
    Intrinsics.throwUninitializedPropertyAccessException("cache");
    throw null;
  }

  public final CacheManager getCacheManager() {
    CacheManager cacheManager = this.cacheManager;
    if (cacheManager != null) {
      return cacheManager;
    }
    Intrinsics.throwUninitializedPropertyAccessException("cacheManager");
    throw null;
  }

  /**
   * Delegates a single lookup to CallerIdRepository, resolved from the Lazy at each call.
   */
  public final Maybe<CallerId> getCallerId(String phone, String countryHint, boolean flag) {
    Intrinsics.checkNotNullParameter(phone, "phone");
    Intrinsics.checkNotNullParameter(countryHint, "countryHint");
    return ((CallerIdRepository) getCallerIdManager().get()).getCallerId(phone, countryHint, flag);
  }

  public final CallerIdDao getCallerIdDao() {
    CallerIdDao callerIdDao = this.callerIdDao;
    if (callerIdDao != null) {
      return callerIdDao;
    }
    Intrinsics.throwUninitializedPropertyAccessException("callerIdDao");
    throw null;
  }

  public final Lazy getCallerIdManager() {
    Lazy RepostManager = this.callerIdManager;
    if (RepostManager != null) {
      return RepostManager;
    }
    Intrinsics.throwUninitializedPropertyAccessException("callerIdManager");
    throw null;
  }

  /**
   * Batch form: the Single carries CallerIdRepository.getCallerIds's map from each RawPhone to its
   * CallerId.
   */
  public final Single<Map<RawPhone, CallerId>> fetchCallerIds(List<RawPhone> phoneNumbers, boolean flag) {
    Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
    return ((CallerIdRepository) getCallerIdManager().get()).getCallerIds(phoneNumbers, flag);
  }

  public final CleanCacheScheduler getCleanCacheScheduler() {
    CleanCacheScheduler cleanCacheScheduler = this.cleanCacheScheduler;
    if (cleanCacheScheduler != null) {
      return cleanCacheScheduler;
    }
    Intrinsics.throwUninitializedPropertyAccessException("cleanCacheScheduler");
    throw null;
  }

  /**
   * Passes both flags through unchanged to CallerIdRepository.getEventCallerId.
   */
  public final Single<CallerId> getEventCallerId(EventData2 eventData, boolean flag, boolean otherFlag) {
    Intrinsics.checkNotNullParameter(eventData, "eventData");
    return ((CallerIdRepository) getCallerIdManager().get()).getEventCallerId(eventData, flag, otherFlag);
  }

  public final Lazy getHiyaAssetProviderDao() {
    Lazy RepostManager = this.hiyaAssetProviderDao;
    if (RepostManager != null) {
      return RepostManager;
    }
    Intrinsics.throwUninitializedPropertyAccessException("hiyaAssetProviderDao");
    throw null;
  }

  /**
   * Returns a Maybe, which can complete without a value, so callers must handle the case where no
   * override is present.
   */
  public final Maybe<LocalOverrideId> getLocalOverride(String phone, String countryHint) {
    Intrinsics.checkNotNullParameter(phone, "phone");
    Intrinsics.checkNotNullParameter(countryHint, "countryHint");
    return ((LocalOverrideIdDao) getLocalOverrideIdDao().get()).getLocalOverrideId$callerid_release(phone, countryHint);
  }

  public final Lazy getLocalOverrideIdDao() {
    Lazy RepostManager = this.localOverrideIdDao;
    if (RepostManager != null) {
      return RepostManager;
    }
    Intrinsics.throwUninitializedPropertyAccessException("localOverrideIdDao");
    throw null;
  }

  public final Lazy getPhoneEventManager() {
    Lazy RepostManager = this.phoneEventManager;
    if (RepostManager != null) {
      return RepostManager;
    }
    Intrinsics.throwUninitializedPropertyAccessException("phoneEventManager");
    throw null;
  }

  public final PreferencesStore getPrefs() {
    PreferencesStore preferencesStore = this.prefs;
    if (preferencesStore != null) {
      return preferencesStore;
    }
    Intrinsics.throwUninitializedPropertyAccessException("prefs");
    throw null;
  }

  public final ProfileCacheScheduler getProfileCacheScheduler() {
    ProfileCacheScheduler profileCacheScheduler = this.profileCacheScheduler;
    if (profileCacheScheduler != null) {
      return profileCacheScheduler;
    }
    Intrinsics.throwUninitializedPropertyAccessException("profileCacheScheduler");
    throw null;
  }

  /**
   * Fetches report categories for the given language tag through ReportCategoriesDao.fetch,
   * resolved from the Lazy.
   */
  public final Single<List<ReportCategory>> getSpamCategoriesRemote(String languageTag) {
    Intrinsics.checkNotNullParameter(languageTag, "languageTag");
    return ((ReportCategoriesDao) getReportCategoriesDao().get()).fetch(languageTag);
  }

  public final Lazy getReportCategoriesDao() {
    Lazy RepostManager = this.reportCategoriesDao;
    if (RepostManager != null) {
      return RepostManager;
    }
    Intrinsics.throwUninitializedPropertyAccessException("reportCategoriesDao");
    throw null;
  }
}
