/*
 * Sends one tracking event to the directory API and stores it for a later retry when the request
 * fails. trackEvent runs its checks eagerly: duplicate filtering by category, setup and parameter
 * validation, and parsing of a transaction id as produced by newTransactionId. It then builds the
 * event DTO and returns a deferred Completable. That Completable posts the event on a background
 * scheduler and completes whether or not the server accepted it.
 */
package telrarex;

import kotlin.Pair;

import logging.AppLog;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.text.Regex;

import time.TimeProvider;

import schedulers.SchedulerProvider;

import schedulers.SchedulerHelper;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.collect.Lists;
import com.quavidex.api.data.api.v3.DirectoryApi;
import com.quavidex.api.data.dto.places.v3.TrackEventDTO;
import com.quavidex.api.data.dto.places.v3.TrackEventsDTO;
import com.quavidex.axolotl.data.dao.UserPreferencesDao;
import com.quavidex.axolotl.data.trackevent.Parameters;
import com.quavidex.axolotl.data.trackevent.TrackEventType;
import com.quavidex.axolotl.exception.InvalidParameterException;
import com.quavidex.axolotl.exception.SetupIncompleteException;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import app.upload.StoredRequestScheduler;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.telrarex.mapping.TrackEventBuilder;

public final class TrackEventRepository implements TransactionManager, EventReceiver {
    private final DirectoryApi directoryApi;
    private final StoredRequestScheduler repostManager;
    private final TrackEventBuilder trackEventMapper;
    private final UserPreferencesDao apiPreferenceDao;

    /**
     * Throws SetupIncompleteException until the preferences DAO reports a stored service
     * configuration.
     */
    private final void checkInitialized() throws SetupIncompleteException {
        if (!this.apiPreferenceDao.hasServiceConfiguration()) {
            throw new SetupIncompleteException("The library has not been properly initialized. You must call sendDirectoryUserInfo(UserInfo userInfo) first.");
        }
    }

    public final String newTransactionId() {
        // Produces a random UUID, a colon and System.nanoTime, such as a UUID string followed by
        // :123456789; trackEvent later splits on the colon and needs exactly these two parts.
        String transactionId = String.format(Locale.US, "%s%s%d",
                Arrays.copyOf(new Object[] {UUID.randomUUID().toString(), ":", Long.valueOf(System.nanoTime())}, 3));
        Intrinsics.checkNotNullExpressionValue(transactionId, "format(...)");
        return transactionId;
    }

    public final Completable trackEvent(TrackEventType eventType,  Parameters parameters) throws InvalidParameterException, SetupIncompleteException {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        long currentTimeMs = System.currentTimeMillis();
        // Only ACTION maps to the action category; every other event type shares the view category
        // for duplicate filtering.
        TrackEventCategory category = eventType == TrackEventType.ACTION ? TrackEventCategory.TRACK_EVENT_ACTION : TrackEventCategory.TRACK_EVENT_VIEW;
        // The filter runs before the setup and parameter checks, so a duplicate completes even
        // with null parameters, and an accepted call records its time even if a later check
        // throws.
        if (DuplicateEventFilter.instance.isDuplicate(category, currentTimeMs)) {
            return Completable.complete();
        } else {
            this.checkInitialized();
            if (parameters == null) {
                throw new InvalidParameterException("Parameters are null");
            }

            String screenName = parameters.getScreenName();
            Intrinsics.checkNotNullExpressionValue(screenName, "getScreenName(...)");
            String trigger = parameters.getTrigger();
            Intrinsics.checkNotNullExpressionValue(trigger, "getTrigger(...)");
            String whoId = parameters.getBusinessId();
            String transactionId = parameters.getTransactionId();
            Intrinsics.checkNotNullExpressionValue(transactionId, "getTransactionId(...)");
            double lat = parameters.getSearchLat();
            double lon = parameters.getSearchLng();
            int callDurationSec = parameters.getCallDuration();
            Map stringValues = parameters.getStringValues();
            // When the caller supplies a string map, trigger is written into that same map.
            Map mutableStringValues = stringValues==null
                    ? new HashMap()
                    : stringValues;
            mutableStringValues.put("trigger", trigger);
            Map mutableIntValues = parameters.getIntValues();
            // callDuration is sent only when the caller supplied no int map.
            if (mutableIntValues==null) {
                mutableIntValues = MapsKt.mapOf(new Pair("callDuration", Integer.valueOf(callDurationSec)));
            }

            // Split with limit 0; the block below then drops trailing empty strings, so abc:5:
            // becomes abc and 5, while a:b:c stays three parts and is rejected.
            List tokens = new Regex(":").split(transactionId, 0);
            Collection nonEmptyTokens;
            // Drops trailing empty tokens from the split result.
            trimming: {
                if (!tokens.isEmpty()) {
                    ListIterator iterator = tokens.listIterator(tokens.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            // After previous, nextIndex is the index of the last non-empty token,
                            // so take keeps that token and everything before it.
                            nonEmptyTokens = CollectionsKt.take(tokens, iterator.nextIndex() + 1);
                            break trimming;
                        }
                    }
                }
                // Reached when the list is empty or every token is empty.
                nonEmptyTokens = CollectionsKt.emptyList();
            }

            String[] parts = (String[])nonEmptyTokens.toArray(new String[0]);
            if (parts.length != 2) {
                throw new InvalidParameterException("Invalid transactionId.  Make sure it is obtained from calling getTransactionId.");
            } else {

                // The second part must be a decimal long or NumberFormatException propagates; the
                // first part goes to the builder as a string.
                long uuid = Long.parseLong(parts[1]);
                // A fresh nanoTime reading taken at build time, separate from the one embedded in
                // the transaction id.
                long mnt = System.nanoTime();
                String clientTimestamp = TimeProvider.formatTimeWithMillis(currentTimeMs);
                Intrinsics.checkNotNullExpressionValue(clientTimestamp, "formatTimeWithMillis(...)");
                TrackEventDTO event = this.trackEventMapper.buildTrackEvent(parts[0],
                        clientTimestamp, uuid, mnt, eventType, screenName, whoId, lat, lon, (Map)mutableStringValues, parameters.getBooleanValues(), parameters.getDoubleValues(), parameters.getLongValues(), (Map)mutableIntValues);
                // Single.fromObservable signals an error if the API observable emits no item or
                // more than one, which then takes the retry path below. ignoreElement at the end
                // discards the success flag, so a non-2xx response also completes normally.
                return Single.fromObservable(this.directoryApi.trackEvent(new TrackEventsDTO(Lists.newArrayList(new TrackEventDTO[] {event})))).
                        map(IsSuccessfulMapper.instance).
                        onErrorResumeNext((Function) (new Function() {
                            // Any failure, including network errors, is logged, the DTO is queued
                            // with the stored-request scheduler, and the result becomes false, not
                            // an error.
                            public final SingleSource mapError(Throwable error) {
                                AppLog.debugInternal(TrackEventLogTag.getTag(), error, "Failed to send track event... storing request for later.");
                                return getRepostManager(TrackEventRepository.this).enqueueTrackEvent(event).
                                        toSingleDefault(false);
                            }

                            @Override
                            public Object apply(Object o) {
                                return mapError((Throwable) o);
                            }
                        })).subscribeOn(SchedulerProvider.background()).
                        observeOn(SchedulerProvider.background()).compose(new SchedulerHelper()).
                        ignoreElement();
            }
        }
    }

    /**
     * Static accessor so the anonymous error handler can reach the private field of the enclosing
     * instance.
     */
    public static final StoredRequestScheduler getRepostManager(TrackEventRepository repository) {
        return repository.repostManager;
    }

    public TrackEventRepository(DirectoryApi directoryApi,
                                 StoredRequestScheduler repostManager,
                                 TrackEventBuilder trackEventDTOMapper,
                                 UserPreferencesDao apiPreferenceDao) {
        Intrinsics.checkNotNullParameter(directoryApi, "directoryApi");
        Intrinsics.checkNotNullParameter(repostManager, "repostManager");
        Intrinsics.checkNotNullParameter(trackEventDTOMapper, "trackEventDTOMapper");
        Intrinsics.checkNotNullParameter(apiPreferenceDao, "apiPreferenceDao");
        this.directoryApi = directoryApi;
        this.repostManager = repostManager;
        this.trackEventMapper = trackEventDTOMapper;
        this.apiPreferenceDao = apiPreferenceDao;
    }
}
