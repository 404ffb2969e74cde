/*
 * Serves a remote service interface by turning each incoming call into an RxJava chain that is
 * resolved on the calling thread with blockingGet, so every public method returns only when its
 * work is done. Most chains follow one order: flush pending configuration through setupManager and
 * ignore its errors, write a local event through eventsClient and only log its failure, then run
 * the real operation through apiService or transactionManager, whose failure becomes the error
 * inside the returned response. Checked exceptions thrown while a chain is being built are caught
 * and wrapped in the same response types. The constructor sets only context, and the other
 * collaborator fields are dereferenced without checks, so they must be assigned before any method
 * that uses them is called.
 */
package service;

import logging.LibLog;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import com.quavidex.axolotl.HiyaService;
import com.quavidex.axolotl.data.DirectoryCategory;
import com.quavidex.axolotl.data.DirectoryDetail;
import com.quavidex.axolotl.data.DirectoryResult;
import com.quavidex.axolotl.data.DirectoryUserInfo;
import com.quavidex.axolotl.data.HiyaDirectoryConfiguration;
import com.quavidex.axolotl.data.HiyaUserConfiguration;
import com.quavidex.axolotl.data.ListResponse;
import com.quavidex.axolotl.data.MaybeErrorResponse;
import com.quavidex.axolotl.data.RemoteHiyaApiException;
import com.quavidex.axolotl.data.SingleResponse;
import com.quavidex.axolotl.data.SourceType;
import com.quavidex.axolotl.data.Theme;
import com.quavidex.axolotl.data.telrarex.CallerIdDetails;
import com.quavidex.axolotl.data.telrarex.TelraRexUserInfo;
import com.quavidex.axolotl.data.telrarex.EventCallerId;
import com.quavidex.axolotl.data.telrarex.EventData;
import com.quavidex.axolotl.data.telrarex.ExtendedPhoneNumber;
import com.quavidex.axolotl.data.telrarex.HiyaTelraRexConfiguration;
import com.quavidex.axolotl.data.telrarex.PostEventData;
import com.quavidex.axolotl.data.telrarex.ProfileBackground;
import com.quavidex.axolotl.data.telrarex.SpamCategory;
import com.quavidex.axolotl.data.telrarex.ToggleState;
import com.quavidex.axolotl.data.search.SearchAssistItem;
import com.quavidex.axolotl.data.trackevent.Parameters;
import com.quavidex.axolotl.data.trackevent.TrackEventType;
import com.quavidex.axolotl.exception.FeatureUnavailableException;
import com.quavidex.axolotl.exception.HiyaApiException;
import com.quavidex.axolotl.exception.InvalidParameterException;
import com.quavidex.axolotl.exception.SetupIncompleteException;
import com.quavidex.axolotl.exception.UserPermissionException;

import remote.ServiceApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import telrarex.TelraRexClient;
import telrarex.FeatureFlags;
import telrarex.NumberStore;
import telrarex.PerformanceTrace;
import telrarex.PerformanceTraceProvider;
import app.callerid.events.PerformanceManager;
import telrarex.SetupManager;
import telrarex.TransactionManager;

import app.telrarex.mapping.ConfigurationMapper;

import app.events.EventWriter;
import app.events.LogCallEvent;
import app.events.LogTelraRexConfigEvent;
import app.events.LogDirectoryConfigEvent;
import app.events.LogLibInitEvent;

import callerid.metrics.CallTracker;

import eventlog.LogBlockingEvent;
import eventlog.LogPhoneEvent;
import eventlog.LogReportEvent;
import eventlog.LogTrackEvent;

import errors.ErrorEvent;

import transformers.ListMapper;
import transformers.SingleMapper;

import diagnostics.DebugLogger;
import diagnostics.ErrorReporter;

import analytics.MetricEvent;

import schedulers.SchedulerProvider;

import util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of the remote service interface.
 */
public class RemoteServiceImpl extends ServiceApi.Stub {

    /**
     * Used only by logAndWrapError and by one log line in getRecommendedDirectories; every other
     * log call passes the literal "[HiyaService]" tag instead.
     */
    private static final String TAG = HiyaService.class.getSimpleName();

    /**
     * Supplies the application context for every local event write and the usage stats system
     * service for getAppStandbyBucket.
     */
    Context context;

    /**
     * Performs the final operation of most chains; its errors are the ones passed back to callers,
     * unlike errors from the configuration flush or the local event write.
     */
    TelraRexClient apiService;
    /**
     * Writes a local record of each call before the main operation; every use is followed by
     * onErrorResumeNext with a helper that logs and completes, so a failed write never fails the
     * call.
     */
    EventWriter eventsClient;
    /**
     * Checked first by the caller-ID and directory methods; a false flag throws
     * FeatureUnavailableException before any metric, event or request happens.
     */
    FeatureFlags featureFlags;
    /**
     * Owns configuration state: refreshFromUserInfo runs at the start of each enable or init call,
     * and sendPendingConfiguration is the first step of most chains.
     */
    SetupManager setupManager;
    /**
     * Records one invocation metric per call under the key given, "caller_profile_invocation" or
     * "directory_invocation", with a named metric event.
     */
    NumberStore invocationTracker;
    /**
     * Creates named performance traces; sendPhoneEvent and getCallEventCallerId start one at entry
     * and stop it before returning.
     */
    PerformanceTraceProvider tracer;
    /**
     * Issues new transaction ids for getTransactionId and runs the final step of sendTrackEvent.
     */
    TransactionManager transactionManager;
    /**
     * Checked with isEnabled before each log, so the argument lists are only built when debug
     * logging is on.
     */
    DebugLogger debugLogger;
    /**
     * Passed to every CallTracker.startCall call in this class.
     */
    PerformanceManager appInfo;
    /**
     * Converts the older user-info types into the configuration types the enable methods accept.
     */
    ConfigurationMapper requestMapper;

    /**
     * Only the context is stored here; all other fields keep their null default until assigned
     * elsewhere.
     */
    public RemoteServiceImpl(Context context) {
        this.context = context;
    }

    // --------------
    // Remote service functions
    // --------------

    @Override
    public String getLibraryVersion() {
        // Returns a fixed int constant as its decimal string and touches no collaborator, so it
        // works even before the other fields are assigned.
        LibLog.info("[HiyaService]", "HiyaService.getLibraryVersion() invoked and returning immediately");
        return String.valueOf(30705);
    }

    /**
     * This and the five methods after it ignore their arguments and always throw
     * UnsupportedOperationException; none of them logs or touches any field.
     */
    @Override
    public String unsupportedLookup(String unsupported) {
        throw new UnsupportedOperationException("Operation not supported!");
    }

    @Override
    public boolean unsupportedCheck() {
        throw new UnsupportedOperationException("Operation not supported!");
    }

    @Override
    public void unsupportedClear() {
        throw new UnsupportedOperationException("Operation not supported!");
    }

    @Override
    public void unsupportedUpdate(String unsupported, long unsupported2) {
        throw new UnsupportedOperationException("Operation not supported!");
    }

    @Override
    public void unsupportedReset() {
        throw new UnsupportedOperationException("Operation not supported!");
    }

    @Override
    public void unsupportedSetOperation(String unsupported, boolean unsupported2, long unsupported3) {
        throw new UnsupportedOperationException("Operation not supported!");
    }

    @Override
    public MaybeErrorResponse initHiyaLib(final HiyaUserConfiguration config) {
        // Flow: refresh configuration, optionally debug-log, write the lib-init event with
        // failures only logged, then apply the user configuration; only a failure of
        // updateUserInfo reaches the caller, wrapped without extra logging.
        LibLog.info("[HiyaService]", "HiyaService.initHiyaLib() started");
        MaybeErrorResponse maybeErrorResponse;
        try {
            // Runs synchronously before the chain is built, so any InvalidParameterException it
            // throws skips the event write and goes straight to the catch below.
            setupManager.refreshFromUserInfo();
            if (debugLogger.isEnabled()) {
                debugLogger.log("initHiyaLib", Arrays.asList(config), null);
            }
            // updateUserInfo is called while the chain is being built, after logLibInitEvent has
            // been called, but its Completable is subscribed only after the event write finishes
            // or its error is swallowed; a synchronous throw from either call goes to the catch,
            // while an emitted error goes to onErrorReturn.
            maybeErrorResponse =
                    eventsClient
                            .logLibInitEvent(
                                    context.getApplicationContext(), LogLibInitEvent.Companion.from(config))
                            .onErrorResumeNext(RemoteServiceImpl::logLibInitEventFailure)
                            .andThen(setupManager.updateUserInfo(config))
                            .toSingleDefault(new MaybeErrorResponse(null))
                            .onErrorReturn(RemoteServiceImpl::toErrorResponse)
                            .blockingGet();
        } catch (InvalidParameterException e) {
            // Wraps a synchronous failure the same way toErrorResponse wraps an emitted one, so
            // the caller sees one response shape for both.
            maybeErrorResponse = new MaybeErrorResponse(new RemoteHiyaApiException(e));
            LibLog.debug("[HiyaService]", "HiyaService.initHiyaLib() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "HiyaService.initHiyaLib() ended");
        return maybeErrorResponse;
    }

    @Override
    public MaybeErrorResponse enableHiyaTelraRexService(HiyaTelraRexConfiguration config) {
        MaybeErrorResponse maybeErrorResponse;
        try {
            LibLog.info("[HiyaService]", "HiyaService.enableHiyaTelraRexService() started");
            LibLog.info("[HiyaService]", "Migrate existing configuration");
            // Refreshing comes first so applyProfileSettings and the rest of the call work on
            // up-to-date stored configuration.
            setupManager.refreshFromUserInfo();
            LibLog.info("[HiyaService]", "Initialize HiyaCallerId");
            // Applied synchronously; a UserPermissionException or InvalidParameterException from
            // here stops the call before the prefetch starts and before any event is written.
            setupManager.applyProfileSettings(config);
            LibLog.info("[HiyaService]", "Prefetching report categories");
            // Only starts a background request and returns at once, so the chain below runs while
            // the prefetch may still be in flight.
            prefetchReportCategories(config);
            if (debugLogger.isEnabled()) {
                debugLogger.log("sendTelraRexUserInfo", Arrays.asList(config), null);
            }
            LibLog.info("[HiyaService]", "Updating HiyaEvents with the new configuration ");
            // The config event is written locally first, and a failure there is only logged. Then
            // updateTelraRex runs. Only its failure becomes an error response, and it is
            // logged through logTelraRexEnableFailure.
            maybeErrorResponse =
                    eventsClient
                            .logTelraRexConfigEvent(
                                    context.getApplicationContext(),
                                    LogTelraRexConfigEvent.Companion.from(config))
                            .onErrorResumeNext(RemoteServiceImpl::logTelraRexConfigFailure)
                            .andThen(setupManager.updateTelraRex(config))
                            .toSingleDefault(new MaybeErrorResponse(null))
                            .onErrorReturn(RemoteServiceImpl::logTelraRexEnableFailure)
                            .blockingGet();
        } catch (InvalidParameterException | UserPermissionException e) {
            // Both caught exception types are wrapped without the error log that
            // logTelraRexEnableFailure writes for emitted failures.
            maybeErrorResponse = new MaybeErrorResponse(new RemoteHiyaApiException(e));
            LibLog.debug(
                    "[HiyaService]",
                    "HiyaService.enableHiyaTelraRexService() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "HiyaService.enableHiyaTelraRexService() ended");
        return maybeErrorResponse;
    }

    /**
     * Maps the app's standby bucket to a lowercase label for trace attributes, or returns null
     * below API level 28 or when the usage stats service is missing. Any bucket value not listed
     * falls to the default branch and is returned as its decimal string; for example the
     * restricted bucket, value 45 on newer platforms, yields "45". getCallEventCallerId skips the
     * attribute when the result is null or empty.
     */
    private String getAppStandbyBucket() {
        String currentAppStandByBucket = null;
        // UsageStatsManager.getAppStandbyBucket exists only from API level 28 (P), so older
        // devices skip the lookup entirely and get null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            UsageStatsManager usageStatsManager =
                    (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            if (usageStatsManager != null) {
                switch (usageStatsManager.getAppStandbyBucket()) {
                    case UsageStatsManager.STANDBY_BUCKET_ACTIVE:
                        currentAppStandByBucket = "active";
                        break;
                    case UsageStatsManager.STANDBY_BUCKET_FREQUENT:
                        currentAppStandByBucket = "frequent";
                        break;
                    // exempted bucket; its constant is not part of the public SDK
                    case 5:
                        currentAppStandByBucket = "exempted";
                        break;
                    // never bucket; its constant is not part of the public SDK
                    case 50:
                        currentAppStandByBucket = "never";
                        break;
                    case UsageStatsManager.STANDBY_BUCKET_RARE:
                        currentAppStandByBucket = "rare";
                        break;
                    case UsageStatsManager.STANDBY_BUCKET_WORKING_SET:
                        currentAppStandByBucket = "working_set";
                        break;
                    default:
                        currentAppStandByBucket = String.valueOf(usageStatsManager.getAppStandbyBucket());
                }
            }
        }
        return currentAppStandByBucket;
    }

    @Override
    public MaybeErrorResponse enableHiyaDirectoryService(HiyaDirectoryConfiguration config) {
        MaybeErrorResponse maybeErrorResponse;
        // Same three-step shape as initHiyaLib, but it applies the directory configuration and
        // also catches UserPermissionException; an emitted failure is wrapped by toErrorResponse
        // with no error log, unlike the caller-ID enable path.
        LibLog.info("[HiyaService]", "HiyaService.enableHiyaDirectoryService() started");
        try {
            // Synchronous; a throw here skips the directory config event and the update.
            setupManager.refreshFromUserInfo();
            if (debugLogger.isEnabled()) {
                debugLogger.log("sendDirectoryUserInfo", Arrays.asList(config), null);
            }
            maybeErrorResponse =
                    eventsClient
                            .logDirectoryConfigEvent(
                                    context.getApplicationContext(),
                                    LogDirectoryConfigEvent.Companion.from(config))
                            .onErrorResumeNext(RemoteServiceImpl::logDirectoryEventFailure)
                            .andThen(setupManager.updateDirectoryConfig(config))
                            .toSingleDefault(new MaybeErrorResponse(null))
                            .onErrorReturn(RemoteServiceImpl::toErrorResponse)
                            .blockingGet();
        } catch (InvalidParameterException | UserPermissionException e) {
            // Synchronous failures are wrapped into the same response shape as emitted ones.
            maybeErrorResponse = new MaybeErrorResponse(new RemoteHiyaApiException(e));
            LibLog.debug(
                    "[HiyaService]",
                    "HiyaService.enableHiyaDirectoryService() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "HiyaService.enableHiyaDirectoryService() ended");
        return maybeErrorResponse;
    }

    @Override
    public MaybeErrorResponse sendTelraRexUserInfo(final TelraRexUserInfo telraRexUserInfo) {
        // Thin wrapper that maps the older user-info type to a configuration. All behavior,
        // including error handling, comes from enableHiyaTelraRexService.
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.sendTelraRexUserInfo() started");
        MaybeErrorResponse maybeErrorResponse =
                enableHiyaTelraRexService(requestMapper.toTelraRexConfig(telraRexUserInfo));
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.sendTelraRexUserInfo() ended");
        return maybeErrorResponse;
    }

    @Override
    public MaybeErrorResponse sendDirectoryUserInfo(final DirectoryUserInfo directoryUserInfo) {
        // Converts the user info with requestMapper and hands it to enableHiyaDirectoryService,
        // which does all refreshing, event writing, updating and error wrapping.
        LibLog.info("[HiyaService]", "HiyaService.sendDirectoryUserInfo() started");
        MaybeErrorResponse maybeErrorResponse =
                enableHiyaDirectoryService(requestMapper.toDirectoryConfig(directoryUserInfo));
        LibLog.info("[HiyaService]", "HiyaService.sendDirectoryUserInfo() ended");
        return maybeErrorResponse;
    }

    @Override
    public String getTransactionId() {
        // Asks transactionManager for a new id on each call; nothing is cached or reused here.
        LibLog.info("[HiyaService]", "HiyaService.getTransactionId() started");
        String transactionId = transactionManager.newTransactionId();
        LibLog.info("[HiyaService]", "HiyaService.getTransactionId() ended");
        return transactionId;
    }

    @Override
    public MaybeErrorResponse sendPhoneEvent(final PostEventData postEventData) {
        // The trace is created and started before any check, and stopped just before returning, so
        // its duration covers the whole blocking call including the remote send.
        final PerformanceTrace trace = tracer.createTracer("send_phone_event");
        LibLog.info("[HiyaService]", "HiyaService.sendPhoneEvent() started");
        MaybeErrorResponse maybeErrorResponse;
        try {

            trace.start();
            // Counts one per call whose profile tag is null or empty; a null postEventData skips
            // this check.
            if (postEventData != null && StringUtils.isNullOrEmpty(postEventData.getProfileTag())) {
                trace.incrementMetric("empty_null_profile_tag", 1L);
            }
            if (debugLogger.isEnabled()) {
                debugLogger.log("sendPhoneEvent", Collections.singletonList(postEventData), null);
            }
            // Marks the call ended for this number before any sending starts, so CallTracker
            // records the end even if the later post event fails.
            CallTracker.INSTANCE.markCallEnded(postEventData.getPhoneNumber().getPhoneNumber());
            // Order is configuration flush with errors ignored, local phone event with failures
            // only logged, then sendPostEvent; sendPostEvent is invoked while the chain is built,
            // but its Completable is subscribed only after the two earlier steps finish, and only
            // its error becomes the response error.
            maybeErrorResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignorePhoneEventError)
                            .andThen(
                                    eventsClient
                                            .logPhoneEvent(
                                                    context.getApplicationContext(), new LogPhoneEvent(postEventData))
                                            .onErrorResumeNext(RemoteServiceImpl::logPhoneEventFailure))
                            .andThen(apiService.sendPostEvent(postEventData))
                            .toSingleDefault(new MaybeErrorResponse(null))
                            .onErrorReturn(RemoteServiceImpl::toErrorResponse)
                            .blockingGet();
        } catch (HiyaApiException e) {
            // Handles HiyaApiException thrown synchronously while the chain is assembled; the
            // trace is still stopped below because the catch completes normally.
            maybeErrorResponse = new MaybeErrorResponse(new RemoteHiyaApiException(e));
            LibLog.debug("[HiyaService]", "HiyaService.sendPhoneEvent() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "HiyaService.sendPhoneEvent() ended");
        trace.stop();
        return maybeErrorResponse;
    }

    @Override
    public MaybeErrorResponse sendBlockOrUnblockEvent(
            final ExtendedPhoneNumber phoneNumber, final boolean add, final PostEventData postEventData) {
        // Same shape as sendPhoneEvent without tracing or CallTracker: the same phoneNumber, add
        // flag and postEventData go to both the local LogBlockingEvent and the apiService call, so
        // both records carry the same values.
        LibLog.info("[HiyaService]", "HiyaService.sendBlockOrUnblockEvent() started");
        MaybeErrorResponse maybeErrorResponse;
        try {
            if (debugLogger.isEnabled()) {
                debugLogger.log(
                        "sendBlockOrUnblockEvent", Arrays.asList(phoneNumber, add, postEventData), null);
            }
            maybeErrorResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreBlockEventError)
                            .andThen(
                                    eventsClient
                                            .logBlockingEvent(
                                                    context.getApplicationContext(),
                                                    new LogBlockingEvent(phoneNumber, add, postEventData))
                                            .onErrorResumeNext(RemoteServiceImpl::logBlockEventFailure))
                            .andThen(apiService.sendBlockOrUnblockEvent(phoneNumber, add, postEventData))
                            .toSingleDefault(new MaybeErrorResponse(null))
                            .onErrorReturn(RemoteServiceImpl::toErrorResponse)
                            .blockingGet();
        } catch (HiyaApiException e) {
            // Wraps synchronous failures like toErrorResponse wraps emitted ones.
            maybeErrorResponse = new MaybeErrorResponse(new RemoteHiyaApiException(e));
            LibLog.debug(
                    "[HiyaService]",
                    "HiyaService.sendBlockOrUnblockEvent() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "HiyaService.sendBlockOrUnblockEvent() ended");
        return maybeErrorResponse;
    }

    @Override
    public MaybeErrorResponse sendTrackEvent(final TrackEventType eventType, final Parameters parameters) {
        // Same three steps as the other event methods, but the final step is
        // transactionManager.trackEvent rather than an apiService request, so only a failure of
        // trackEvent reaches the caller.
        LibLog.info("[HiyaService]", "HiyaService.sendTrackEvent() started");
        MaybeErrorResponse maybeErrorResponse;
        try {
            if (debugLogger.isEnabled()) {
                debugLogger.log("sendTrackEvent", Arrays.asList(eventType, parameters), null);
            }
            maybeErrorResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreTrackEventError)
                            .andThen(
                                    eventsClient
                                            .logTrackEvent(
                                                    context.getApplicationContext(), new LogTrackEvent(eventType, parameters))
                                            .onErrorResumeNext(RemoteServiceImpl::logTrackEventFailure))
                            .andThen(transactionManager.trackEvent(eventType, parameters))
                            .toSingleDefault(new MaybeErrorResponse(null))
                            .onErrorReturn(RemoteServiceImpl::toErrorResponse)
                            .blockingGet();
        } catch (HiyaApiException e) {
            // Synchronous failures while assembling the chain are wrapped the same way as emitted
            // failures.
            maybeErrorResponse = new MaybeErrorResponse(new RemoteHiyaApiException(e));
            LibLog.debug("[HiyaService]", "HiyaService.sendTrackEvent() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "HiyaService.sendTrackEvent() ended");
        return maybeErrorResponse;
    }

    @Override
    public MaybeErrorResponse sendReport(
            final ExtendedPhoneNumber phoneNumber,
            final int optIn,
            final String spamCategoryCode,
            final String message,
            final PostEventData postEventData) {
        // Sends a spam report as two requests that run together after the configuration flush and
        // local report event; an emitted error is logged through logAndWrapError, unlike the other
        // event methods, which wrap without logging.
        LibLog.info("[HiyaService]", "HiyaService.sendReport() started");
        MaybeErrorResponse maybeErrorResponse;
        try {
            if (debugLogger.isEnabled()) {
                debugLogger.log(
                        "sendReport",
                        Arrays.asList(phoneNumber, optIn, spamCategoryCode, message, postEventData),
                        null);
            }
            // Both Completables get subscribeOn(io), so when merged below each is subscribed on an
            // io thread and the two requests can overlap rather than run one after the other.
            Completable userFeedback =
                    apiService
                            .sendUserFeedbackEvent(
                                    phoneNumber, optIn, spamCategoryCode, message, postEventData)
                            .subscribeOn(SchedulerProvider.io());
            // Receives the same number, opt-in value, category code and message as the feedback
            // request, but not postEventData.
            Completable reportResult =
                    apiService
                            .getProfileDetails(phoneNumber, optIn, spamCategoryCode, message)
                            .subscribeOn(SchedulerProvider.io());

            // mergeWith completes only when both requests complete; if either fails the merged
            // Completable fails, and that error becomes the response error while blockingGet holds
            // the caller until then.
            maybeErrorResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreReportError)
                            .andThen(
                                    eventsClient
                                            .logReportEvent(
                                                    context.getApplicationContext(),
                                                    new LogReportEvent(
                                                            phoneNumber, optIn, spamCategoryCode, message, postEventData))
                                            .onErrorResumeNext(RemoteServiceImpl::logReportEventFailure))
                            .andThen(userFeedback.mergeWith(reportResult))
                            .toSingleDefault(new MaybeErrorResponse(null))
                            .onErrorReturn(RemoteServiceImpl::logAndWrapError)
                            .blockingGet();
        } catch (HiyaApiException e) {
            // Synchronous HiyaApiException from building the requests or chain is wrapped without
            // the error log used for emitted failures.
            maybeErrorResponse = new MaybeErrorResponse(new RemoteHiyaApiException(e));
            LibLog.debug("[HiyaService]", "HiyaService.sendReport() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "HiyaService.sendReport() finished");
        return maybeErrorResponse;
    }

    @Override
    public ListResponse getReportCategories() {
        // Fetches spam categories after the usual configuration flush, with no debug log and no
        // local event write; ListMapper turns the Single into a ListResponse typed for
        // SpamCategory.
        LibLog.info("[HiyaService]", "HiyaService.getReportCategories() started");
        ListResponse listResponse;
        try {
            listResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreReportCategoriesError)
                            .andThen(apiService.getSpamCategories())
                            .compose(new ListMapper<>(SpamCategory.class))
                            .blockingGet();
            // An empty or missing result is not turned into an error: it is only reported to
            // ErrorReporter and then returned to the caller unchanged.
            if (listResponse == null || listResponse.getItems() == null || listResponse.getItems().isEmpty()) {
                ErrorReporter.report(
                        new ErrorEvent(), "Returning empty ReportCategories to OEMs.");
            }
        } catch (InvalidParameterException | SetupIncompleteException e) {
            // Unlike most methods, caught exceptions are also sent to ErrorReporter before being
            // wrapped into a ListResponse with no items and no type.
            ErrorReporter.report(new ErrorEvent(), e.getLocalizedMessage());
            listResponse = new ListResponse<>(null, null, new RemoteHiyaApiException(e));
            LibLog.debug("[HiyaService]", "HiyaService.getReportCategories() caught " + e.getClass().getSimpleName());
        }
        // listResponse is assigned on both the success and catch paths, so the summary log always
        // has a value to print.
        LibLog.info("[HiyaService]", "HiyaService.getReportCategories() ended: %s", listResponse.toString());
        return listResponse;
    }

    @Override
    public ListResponse getBulkCallerIdDetails(final List phoneNumbers) {
        // Bulk lookup with no configuration flush and no local event, unlike getCallEventCallerId;
        // the flag check runs first, then the metric, then one request for the whole list.
        LibLog.info("[HiyaService]", "HiyaService.getBulkCallerIdDetails() started");
        ListResponse listResponse;
        try {
            if (!featureFlags.isCallerIdEnabled()) {
                LibLog.info("[HiyaService]", "Caller ID is not available");
                throw new FeatureUnavailableException("Get Caller ID is not available");
            }
            if (debugLogger.isEnabled()) {
                debugLogger.log("getBulkCallerIdDetails", Collections.singletonList(phoneNumbers), null);
            }
            // Recorded after the flag check passes and before the request, so a call that later
            // fails is still counted.
            invocationTracker.storeNumberWithOptions(
                    "caller_profile_invocation",
                    MetricEvent.Builder.builder().withName("get_caller_id_details").build());
            // The raw list is cast without checking its elements, so callers must pass only
            // ExtendedPhoneNumber items; the cast itself does not fail on wrong elements.
            listResponse =
                    apiService
                            .getCallerIds((List<ExtendedPhoneNumber>) phoneNumbers)
                            .compose(new ListMapper<>(CallerIdDetails.class))
                            .blockingGet();
        } catch (HiyaApiException e) {
            // The error response carries no items and no type, only the wrapped exception.
            listResponse = new ListResponse<>(null, null, new RemoteHiyaApiException(e));
            LibLog.debug(
                    "[HiyaService]", "HiyaService.getBulkCallerIdDetails() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "HiyaService.getBulkCallerIdDetails() ended");
        return listResponse;
    }

    @Override
    public SingleResponse getCallerIdDetails(final ExtendedPhoneNumber phoneNumber) {
        // Single-number version of getBulkCallerIdDetails: same flag check and metric name, then
        // one request mapped by SingleMapper for CallerIdDetails.
        LibLog.info("[HiyaService]", "HiyaService.getCallerIdDetails() started");
        SingleResponse singleResponse;
        try {
            if (!featureFlags.isCallerIdEnabled()) {
                LibLog.info("[HiyaService]", "Caller ID is not available");
                throw new FeatureUnavailableException("Get Caller ID is not available");
            }
            if (debugLogger.isEnabled()) {
                debugLogger.log("getCallerIdDetails", Collections.singletonList(phoneNumber), null);
            }
            invocationTracker.storeNumberWithOptions(
                    "caller_profile_invocation",
                    MetricEvent.Builder.builder().withName("get_caller_id_details").build());
            // No configuration flush or local event precedes this request, so a failure here comes
            // only from the lookup or the mapping.
            singleResponse =
                    apiService
                            .getCallerIdDetails(phoneNumber)
                            .compose(new SingleMapper<>(CallerIdDetails.class))
                            .blockingGet();
        } catch (HiyaApiException e) {
            LibLog.debug(
                    "[HiyaService]", "HiyaService.getCallerIdDetails() caught " + e.getClass().getSimpleName());
            // Log comes before the assignment here, unlike the other catch blocks; the result is
            // the same wrapped error with null data and type.
            singleResponse = new SingleResponse<>(null, null, new RemoteHiyaApiException(e));
        }
        LibLog.info("[HiyaService]", "HiyaService.getCallerIdDetails() ended");
        return singleResponse;
    }

    @Override
    public SingleResponse getCallEventCallerId(final EventData eventData) {
        LibLog.info("[HiyaService]", "HiyaService.getCallEventCallerId() started");
        // The trace starts before the feature check, so even a call rejected as unavailable is
        // timed and tagged with the standby bucket.
        final PerformanceTrace trace = tracer.createTracer("call_event_callerId");
        trace.start();
        String standbyBucket = getAppStandbyBucket();
        // The attribute is set only when a bucket label exists; below API level 28 or without the
        // usage stats service no attribute is added.
        if (!StringUtils.isNullOrEmpty(standbyBucket)) {
            trace.putAttribute("app_standby_bucket", standbyBucket);
        }
        SingleResponse singleResponse;
        try {
            if (!featureFlags.isCallerIdEnabled()) {
                LibLog.info("[HiyaService]", "Caller ID is not available");
                throw new FeatureUnavailableException("Get Caller ID is not available");
            }
            if (debugLogger.isEnabled()) {
                debugLogger.log(
                        "getCallerId", Collections.singletonList(eventData), EventCallerId.class);
            }
            CallTracker callTracker = CallTracker.INSTANCE;
            // Starts tracking the call with an empty image reference before the lookup, so the
            // call is tracked even if the lookup fails; recordCallerIdResult starts it again with
            // the real image URL on success.
            callTracker.startCall(eventData.getPhoneNumber().getPhoneNumber(), appInfo, "");

            invocationTracker.storeNumberWithOptions(
                    "caller_profile_invocation",
                    MetricEvent.Builder.builder().withName("get_caller_id").build());

            // Order is configuration flush with errors ignored, local call event with failures
            // only logged, then the caller ID request; doOnSuccess runs before SingleMapper, so
            // CallTracker is updated only when the request emits a value.
            singleResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreCallEventCallerIdError)
                            .andThen(
                                    eventsClient
                                            .logCallEvent(context.getApplicationContext(), new LogCallEvent(eventData))
                                            .onErrorResumeNext(RemoteServiceImpl::logCallEventFailure))
                            .andThen(
                                    apiService
                                            .getCallEventCallerId(eventData)
                                            .doOnSuccess(eventCallerId -> recordCallerIdResult(eventData, eventCallerId)))
                            .compose(new SingleMapper<>(EventCallerId.class))
                            .blockingGet();

        } catch (HiyaApiException e) {
            // Synchronous failures, including the unavailable-feature case, end here; the trace is
            // still stopped below.
            singleResponse = new SingleResponse<>(null, null, new RemoteHiyaApiException(e));
            LibLog.debug(
                    "[HiyaService]", "HiyaService.getCallEventCallerId() caught " + e.getClass().getSimpleName());
        }
        trace.stop();
        LibLog.info("[HiyaService]", "HiyaService.getCallEventCallerId() ended");
        return singleResponse;
    }

    @Override
    public SingleResponse getProfileBackgroundFile(final String phoneNumber, final String imageUrl) {
        // Fetches the background for a number and image URL with no flush or event write; any
        // caught HiyaApiException yields a success-shaped response holding a ProfileBackground
        // with two empty strings and no error.
        LibLog.info("[HiyaService]", "HiyaService.getProfileBackgroundFile() started");
        SingleResponse singleResponse;
        try {
            if (debugLogger.isEnabled()) {
                debugLogger.log("getProfileBackgroundFile", Arrays.asList(phoneNumber, imageUrl), null);
            }

            singleResponse =
                    apiService
                            .getProfileBackground(phoneNumber, imageUrl)
                            .compose(new SingleMapper<>(ProfileBackground.class))
                            .blockingGet();
        } catch (HiyaApiException e) {
            // Unlike the other catch blocks, the caller gets a typed value and a null error, so it
            // cannot tell this fallback from a real result by the error field.
            singleResponse = new SingleResponse<>(new ProfileBackground("", ""), ProfileBackground.class, null);
            LibLog.debug(
                    "[HiyaService]",
                    "HiyaService.getProfileBackgroundFile() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "HiyaService.getProfileBackgroundFile() ended");
        return singleResponse;
    }

    @Override
    public String getProfileImageFile(final String phoneNumber, final String imageUrl) {
        // Returns the string emitted by getImageAsset, or "" when a HiyaApiException is caught;
        // the initial "" is what the caller receives on that path.
        LibLog.info("[HiyaService]", "HiyaService.getProfileImageFile() started");
        String imageBase64 = "";
        try {
            if (debugLogger.isEnabled()) {
                debugLogger.log("getProfileImageFile", Arrays.asList(phoneNumber, imageUrl), null);
            }
            imageBase64 =
                    apiService
                            .getImageAsset(phoneNumber, imageUrl)
                            .doOnSuccess(it -> recordProfileImage(phoneNumber, it))
                            .blockingGet();
        } catch (HiyaApiException e) {
            LibLog.debug("[HiyaService]", "HiyaService.getProfileImageFile() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "HiyaService.getProfileImageFile() ended");
        return imageBase64;
    }


    // --------------
    // Deprecated functions
    // --------------

    @Override
    public String getCurrencySymbol(final double latitude, final double longitude) {
        // Ignores both coordinates, touches no collaborator and always returns an empty string.
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getCurrencySymbol() started and immediately returning");
        return "";
    }

    @Override
    public ListResponse getThemes(final double latitude, final double longitude) {
        // Only the configuration flush does any work; the list returned is always an empty Theme
        // list, and the coordinates reach nothing but the debug log.
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getThemes() started");
        ListResponse listResponse;
        try {
            if (debugLogger.isEnabled()) {
                debugLogger.log("getThemes", Arrays.asList(latitude, longitude), null);
            }

            // The flush error is ignored, so in practice the chain emits the empty list unless
            // mapping fails.
            listResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreThemesError)
                            .andThen(Single.just(new ArrayList<Theme>()))
                            .compose(new ListMapper<>(Theme.class))
                            .blockingGet();
        } catch (HiyaApiException e) {
            listResponse = new ListResponse<>(null, null, new RemoteHiyaApiException(e));
            LibLog.debug("[HiyaService]", "DEPRECATED: HiyaService.getThemes() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getThemes() ended");
        return listResponse;
    }

    @Override
    public SingleResponse getThemeResults(
            final String themeId, final double latitude, final double longitude) {
        // Always returns an empty DirectoryResult with a count of 0 after the configuration flush;
        // the theme id and coordinates are used only for the debug log.
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getThemeResults() started");
        SingleResponse singleResponse;
        try {
            if (debugLogger.isEnabled()) {
                debugLogger.log("getThemeResults", Arrays.asList(themeId, latitude, longitude), null);
            }

            singleResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreThemeResultsError)
                            .andThen(Single.just(new DirectoryResult(0, Collections.emptyList())))
                            .compose(new SingleMapper<>(DirectoryResult.class))
                            .blockingGet();
        } catch (HiyaApiException e) {
            singleResponse = new SingleResponse<>(null, null, new RemoteHiyaApiException(e));
            LibLog.debug(
                    "[HiyaService]", "DEPRECATED: HiyaService.getThemeResults() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getThemeResults() ended");
        return singleResponse;
    }

    @Override
    public SingleResponse getDirectoryDetailsFromTheme(
            final String themeId, final double latitude, final double longitude) {
        // Returns an empty DirectoryDetail built with default builder values after the
        // configuration flush; its arguments are used only for the debug log.
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getDirectoryDetailsFromTheme() started");
        SingleResponse singleResponse;
        try {
            if (debugLogger.isEnabled()) {
                debugLogger.log(
                        "getDirectoryDetailsFromTheme", Arrays.asList(themeId, latitude, longitude), null);
            }

            singleResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreDirectoryDetailsError)
                            .andThen(Single.just(DirectoryDetail.newBuilder().build()))
                            .compose(new SingleMapper<>(DirectoryDetail.class))
                            .blockingGet();
        } catch (HiyaApiException e) {
            singleResponse = new SingleResponse<>(null, null, new RemoteHiyaApiException(e));
            LibLog.debug(
                    "[HiyaService]",
                    "DEPRECATED: HiyaService.getDirectoryDetailsFromTheme() caught "
                            + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getDirectoryDetailsFromTheme() ended");
        return singleResponse;
    }

    @Override
    public SingleResponse getDirectoryResults(
            final String name,
            final String address,
            final List categories,
            final List excludeCategories,
            final double latitude,
            final double longitude,
            final int page,
            final int size,
            final boolean restrictProducts,
            final SourceType sourceType) {
        // Performs the feature check and records a directory metric, but the result is always an
        // empty DirectoryResult with a count of 0; every search parameter, including page, size
        // and sourceType, reaches only the debug log.
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getDirectoryResults() started");
        SingleResponse singleResponse;
        try {
            if (!featureFlags.isDirectorySearchEnabled()) {
                LibLog.info("[HiyaService]", "Search Directories is not available");
                throw new FeatureUnavailableException("Directory Search is not available");
            }
            if (debugLogger.isEnabled()) {
                debugLogger.log(
                        "getDirectoryResults",
                        Arrays.asList(name, address, categories, excludeCategories, latitude,
                                longitude, page, size, restrictProducts, sourceType),
                        null);
            }
            // Counted only after the flag check passes, even though no search request follows.
            invocationTracker.storeNumberWithOptions(
                    "directory_invocation",
                    MetricEvent.Builder.builder().withName("get_directory_results").build());
            singleResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreDirectoryResultsError)
                            .andThen(Single.just(new DirectoryResult(0, Collections.emptyList())))
                            .compose(new SingleMapper<>(DirectoryResult.class))
                            .blockingGet();
        } catch (HiyaApiException e) {
            singleResponse = new SingleResponse<>(null, null, new RemoteHiyaApiException(e));
            LibLog.debug(
                    "[HiyaService]", "DEPRECATED: HiyaService.getDirectoryResults() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getDirectoryResults() ended");
        return singleResponse;
    }

    @Override
    public SingleResponse getDirectoryDetails(
            final String businessId, final double latitude, final double longitude) {
        // Builds an empty DirectoryDetail, passes it to apiService.uploadDirectory through
        // fetchDirectoryDetail after the configuration flush, and returns that same object once
        // the upload completes; businessId and coordinates go only to the debug log.
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getDirectoryDetails() started");
        SingleResponse singleResponse;
        try {
            if (debugLogger.isEnabled()) {
                debugLogger.log("getDirectoryDetails", Arrays.asList(businessId, latitude, longitude), null);
            }

            singleResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreDirectoryDetailsLookupError)
                            .andThen(Single.just(DirectoryDetail.newBuilder().build()))
                            .flatMap(this::fetchDirectoryDetail)
                            .compose(new SingleMapper<>(DirectoryDetail.class))
                            .blockingGet();
        } catch (HiyaApiException e) {
            singleResponse = new SingleResponse<>(null, null, new RemoteHiyaApiException(e));
            LibLog.debug(
                    "[HiyaService]",
                    "DEPRECATED: HiyaService.getDirectoryDetails() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getDirectoryDetails() ended");
        return singleResponse;
    }

    @Override
    public ListResponse getSearchAssistItems(
            final String searchTerm, final double latitude, final double longitude) {
        // Returns an empty SearchAssistItem list after the configuration flush; the search term
        // and coordinates reach only the debug log.
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getSearchAssistItems() started");
        ListResponse listResponse;
        try {
            if (debugLogger.isEnabled()) {
                debugLogger.log("getSearchAssistItems", Arrays.asList(searchTerm, latitude, longitude), null);
            }

            listResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreSearchAssistError)
                            .andThen(Single.just(new ArrayList<SearchAssistItem>()))
                            .compose(new ListMapper<>(SearchAssistItem.class))
                            .blockingGet();
        } catch (HiyaApiException e) {
            listResponse = new ListResponse<>(null, null, new RemoteHiyaApiException(e));
            LibLog.debug(
                    "[HiyaService]",
                    "DEPRECATED: HiyaService.getSearchAssistItems() caught " + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getSearchAssistItems() ended");
        return listResponse;
    }

    @Override
    public ListResponse getAllDirectoryCategories(final double latitude, final double longitude) {
        // Returns an empty DirectoryCategory list after the configuration flush; the coordinates
        // reach only the debug log.
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getAllDirectoryCategories() started");
        ListResponse listResponse;
        try {
            if (debugLogger.isEnabled()) {
                debugLogger.log("getAllDirectoryCategories", Arrays.asList(latitude, longitude), null);
            }

            listResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreAllDirectoryCategoriesError)
                            .andThen(Single.just(new ArrayList<DirectoryCategory>()))
                            .compose(new ListMapper<>(DirectoryCategory.class))
                            .blockingGet();
        } catch (HiyaApiException e) {
            listResponse = new ListResponse<>(null, null, new RemoteHiyaApiException(e));
            LibLog.debug(
                    "[HiyaService]",
                    "DEPRECATED: HiyaService.getAllDirectoryCategories() caught "
                            + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getAllDirectoryCategories() ended");
        return listResponse;
    }

    @Override
    public ListResponse getRecommendedDirectoryCategories(final double latitude,
            final double longitude) {
        // Same result as getAllDirectoryCategories, an empty DirectoryCategory list after the
        // flush, but with its own flush-error helper and debug label.
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getRecommendedDirectoryCategories() started");
        ListResponse listResponse;
        try {
            if (debugLogger.isEnabled()) {
                debugLogger.log(
                        "getRecommendedDirectoryCategories", Arrays.asList(latitude, longitude), null);
            }

            listResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreRecommendedCategoriesError)
                            .andThen(Single.just(new ArrayList<DirectoryCategory>()))
                            .compose(new ListMapper<>(DirectoryCategory.class))
                            .blockingGet();
        } catch (HiyaApiException e) {
            listResponse = new ListResponse<>(null, null, new RemoteHiyaApiException(e));
            LibLog.debug(
                    "[HiyaService]",
                    "DEPRECATED: HiyaService.getRecommendedDirectoryCategories() caught "
                            + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getRecommendedDirectoryCategories() ended");
        return listResponse;
    }

    @Override
    public SingleResponse getRecommendedDirectories(final double latitude, final double longitude) {
        // Gated by its own feature flag and counted under "directory_invocation", yet the result
        // is always an empty DirectoryResult with a count of 0 after the configuration flush.
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getRecommendedDirectories() started");
        SingleResponse singleResponse;
        try {
            if (!featureFlags.isRecommendedDirectoriesEnabled()) {
                // Logs under TAG rather than the literal tag used by every other message in the
                // class.
                LibLog.info(TAG, "Recommended Directories is not available");
                throw new FeatureUnavailableException("Recommended Directories is not available");
            }

            if (debugLogger.isEnabled()) {
                debugLogger.log("getRecommendedDirectories", Arrays.asList(latitude, longitude), null);
            }

            invocationTracker.storeNumberWithOptions(
                    "directory_invocation",
                    MetricEvent.Builder.builder().withName("get_recommended_directories").build());

            singleResponse =
                    setupManager
                            .sendPendingConfiguration()
                            .onErrorResumeNext(RemoteServiceImpl::ignoreRecommendedDirectoriesError)
                            .andThen(Single.just(new DirectoryResult(0, Collections.emptyList())))
                            .compose(new SingleMapper<>(DirectoryResult.class))
                            .blockingGet();
        } catch (HiyaApiException e) {
            singleResponse = new SingleResponse<>(null, null, new RemoteHiyaApiException(e));
            LibLog.debug(
                    "[HiyaService]",
                    "DEPRECATED: HiyaService.getRecommendedDirectories() caught "
                            + e.getClass().getSimpleName());
        }
        LibLog.info("[HiyaService]", "DEPRECATED: HiyaService.getRecommendedDirectories() ended");
        return singleResponse;
    }

    // ---------------
    // Private methods
    // ---------------

    private static CompletableSource ignoreRecommendedDirectoriesError(Throwable e) {
        // Each ignore helper in this group turns a failure of sendPendingConfiguration into a
        // completed Completable, so the chain goes on to its next step and the Throwable is
        // dropped without any log.
        return Completable.complete();
    }

    private static CompletableSource ignoreSearchAssistError(Throwable e) {
        return Completable.complete();
    }

    private static CompletableSource ignoreDirectoryResultsError(Throwable e) {
        return Completable.complete();
    }

    private static CompletableSource ignoreThemesError(Throwable e) {
        return Completable.complete();
    }

    private static CompletableSource ignoreAllDirectoryCategoriesError(Throwable e) {
        return Completable.complete();
    }

    private static CompletableSource ignoreDirectoryDetailsError(Throwable e) {
        return Completable.complete();
    }

    private static CompletableSource ignoreThemeResultsError(Throwable e) {
        return Completable.complete();
    }

    private static CompletableSource ignoreRecommendedCategoriesError(Throwable e) {
        return Completable.complete();
    }

    private static CompletableSource ignoreReportCategoriesError(Throwable e) {
        return Completable.complete();
    }

    private static CompletableSource ignoreCallEventCallerIdError(Throwable e) {
        // Lets getCallEventCallerId go ahead with the call event and lookup even when flushing
        // pending configuration fails.
        return Completable.complete();
    }

    private static CompletableSource ignoreDirectoryDetailsLookupError(Throwable e) {
        return Completable.complete();
    }

    private static CompletableSource ignorePhoneEventError(Throwable e) {
        // Lets sendPhoneEvent write its event and send the post event even when flushing pending
        // configuration fails.
        return Completable.complete();
    }

    private static CompletableSource ignoreBlockEventError(Throwable e) {
        return Completable.complete();
    }

    private static CompletableSource ignoreTrackEventError(Throwable e) {
        return Completable.complete();
    }

    private static CompletableSource ignoreReportError(Throwable e) {
        return Completable.complete();
    }

    private SingleSource<DirectoryDetail> fetchDirectoryDetail(DirectoryDetail directoryDetail) {
        // toSingleDefault re-emits the same object after the upload completes, so
        // getDirectoryDetails returns what it uploaded; an upload error replaces it with that
        // error.
        return apiService.uploadDirectory(directoryDetail).toSingleDefault(directoryDetail);
    }

    private static Completable logDirectoryEventFailure(final Throwable throwable) {
        // Each log-and-complete helper in this group warns with the throwable and then completes,
        // so a failed local event write never stops the operation that follows it.
        LibLog.warnInternal("[HiyaService]", throwable, "Failed to add directory event to db");
        return Completable.complete();
    }

    private static Completable logTelraRexConfigFailure(final Throwable throwable) {
        // Lets enableHiyaTelraRexService go on to updateTelraRex even when writing the config
        // event fails.
        LibLog.warnInternal("[HiyaService]", throwable, "Failed to add caller profile config event to db");
        return Completable.complete();
    }


    private static Completable logLibInitEventFailure(final Throwable throwable) {
        // Lets initHiyaLib go on to updateUserInfo even when writing the init event fails.
        LibLog.warnInternal("[HiyaService]", throwable, "Failed to add lib init event to db");
        return Completable.complete();
    }

    /**
     * Used only by enableHiyaTelraRexService. It logs the failure and wraps it like
     * toErrorResponse does.
     */
    private static MaybeErrorResponse logTelraRexEnableFailure(final Throwable e) {
        // Writes an error-level log with the message, then wraps the throwable exactly as
        // toErrorResponse does.
        LibLog.errorInternal("[HiyaService]", e, "enableHiyaTelraRexService failed:%s", e.getLocalizedMessage());
        return new MaybeErrorResponse(new RemoteHiyaApiException(e));
    }

    private static Completable logCallEventFailure(final Throwable throwable) {
        // Lets getCallEventCallerId go on to the caller ID request even when writing the call
        // event fails.
        LibLog.warnInternal("[HiyaService]", throwable, "Failed to add call event to db");
        return Completable.complete();
    }

    private static Completable logPhoneEventFailure(final Throwable throwable) {
        // Lets sendPhoneEvent go on to sendPostEvent even when writing the phone event fails.
        LibLog.warnInternal("[HiyaService]", throwable, "Failed to add phone event to db");
        return Completable.complete();
    }

    private static Completable logBlockEventFailure(final Throwable throwable) {
        // Lets sendBlockOrUnblockEvent go on to the api call even when writing the block event
        // fails.
        LibLog.warnInternal("[HiyaService]", throwable, "Failed to add block event to db");
        return Completable.complete();
    }

    private static Completable logTrackEventFailure(final Throwable throwable) {
        // Lets sendTrackEvent go on to trackEvent even when writing the track event fails.
        LibLog.warnInternal("[HiyaService]", throwable, "Failed to add track event to db");
        return Completable.complete();
    }

    private static Completable logReportEventFailure(final Throwable throwable) {
        // Lets sendReport go on to the two merged requests even when writing the report event
        // fails.
        LibLog.warnInternal("[HiyaService]", throwable, "Failed to add report event to db");
        return Completable.complete();
    }

    /**
     * This is fire-and-forget. It starts only when at least one of the caller ID or spam opt-ins
     * is not OFF, and it is skipped for a null config. It runs on the io scheduler and is never
     * awaited, so enableHiyaTelraRexService does not wait for it and its failure only reaches
     * ErrorReporter.
     */
    private void prefetchReportCategories(HiyaTelraRexConfiguration config) throws InvalidParameterException {
        // Example: caller ID ON and spam OFF starts the request; both OFF skips it. The request
        // itself is apiService.updateLanguage(config), and the Disposable from subscribe is not
        // kept, so nothing here can cancel it.
        if (config != null
                && (config.getOptInCallerId() != ToggleState.OFF
                || config.getOptInSpam() != ToggleState.OFF)) {
            apiService
                    .updateLanguage(config)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(SchedulerProvider.io())
                    .subscribe(RemoteServiceImpl::logReportCategoriesFetched,
                            RemoteServiceImpl::logReportCategoriesFailure);
        }
    }

    /**
     * Success callback for the background prefetch; it only logs.
     */
    private static void logReportCategoriesFetched() {
        LibLog.info("[HiyaService]", "Finished fetching spam report categories");
    }

    /**
     * Failure callback for the background prefetch; the error goes only to ErrorReporter, since
     * the enable call has usually returned already.
     */
    private static void logReportCategoriesFailure(Throwable error) {
        ErrorReporter.report(error, "Failed to fetch report categories.");
    }

    /**
     * Used only by sendReport: logs the throwable under TAG, then wraps it like toErrorResponse.
     */
    private static MaybeErrorResponse logAndWrapError(final Throwable e) {
        LibLog.errorWithThrowable(TAG, e);
        return new MaybeErrorResponse(new RemoteHiyaApiException(e));
    }

    /**
     * Wraps with no log; used by initHiyaLib, enableHiyaDirectoryService, sendPhoneEvent,
     * sendBlockOrUnblockEvent and sendTrackEvent.
     */
    private static MaybeErrorResponse toErrorResponse(final Throwable e) {
        return new MaybeErrorResponse(new RemoteHiyaApiException(e));
    }

    /**
     * Runs from doOnSuccess in getCallEventCallerId. Example: a null display URL and tag "x" give
     * startCall(number, appInfo, ""), no markImageRefFound, then markNameShown(number, "x"); a
     * non-empty URL also marks the image reference found. A null tag becomes "".
     */
    private void recordCallerIdResult(EventData eventData, EventCallerId eventCallerId) {
        String imageUrl = eventCallerId.getDisplayImageUrl() == null ? "" : eventCallerId.getDisplayImageUrl();
        CallTracker callTracker = CallTracker.INSTANCE;
        // Starts the call again, this time with the found image URL, after the earlier start with
        // an empty reference.
        callTracker.startCall(eventData.getPhoneNumber().getPhoneNumber(), appInfo, imageUrl);
        if (!StringUtils.isNullOrEmpty(imageUrl)) {
            // Skipped for an empty URL so only real image references are marked found.
            callTracker.markImageRefFound(eventData.getPhoneNumber().getPhoneNumber(), imageUrl);
        }
        callTracker.markNameShown(
                eventData.getPhoneNumber().getPhoneNumber(),
                eventCallerId.getProfileTag() != null ? eventCallerId.getProfileTag() : "");
    }

    /**
     * Runs from doOnSuccess in getProfileImageFile after the image request emits, passing the
     * number as markImageShown's second argument and empty strings for the other two.
     */
    private static void recordProfileImage(String phoneNumber, String profileImage) {
        CallTracker.INSTANCE.markImageShown("", phoneNumber, "");
    }
}
