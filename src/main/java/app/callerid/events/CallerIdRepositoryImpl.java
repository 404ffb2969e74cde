/*
 * Answers caller-id queries from the caller-id DAO and, when asked, merges in local overrides
 * through LocalOverrideMapper. Every query first resolves the country hint through
 * CountryCodeProvider. Single-number lookups pass the DAO and override streams to
 * getLocalOverrideCallerId, which pairs their first outcomes. Batch lookups zip a caller-id map
 * with an override map and resolve each requested number.
 */
package app.callerid.events;

import app.asset.CallerId;
import app.asset.EventData2;
import app.asset.LocalOverrideId;

import app.event.mapping.LocalOverrideMapper;

import lookup.RawPhone;

import kotlin.collections.MapsKt;

import auth.CountryCodeProvider;

import com.quavidex.client.callerid.dao.CallerIdDao;
import com.quavidex.client.callerid.dao.LocalOverrideIdDao;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CallerIdRepositoryImpl implements CallerIdRepository {
    private final CallerIdDao callerIdDao;
    private final CountryCodeProvider userInfoDao;
    private final LocalOverrideIdDao overrideDao;

    private final LocalOverrideMapper overrideMapper;
    private final PerformanceManager performanceManager;

    public CallerIdRepositoryImpl(CallerIdDao callerIdDao, CountryCodeProvider userInfoDao, LocalOverrideIdDao overrideDao, LocalOverrideMapper overrideMapper, PerformanceManager performanceManager) {
        this.callerIdDao = callerIdDao;
        this.userInfoDao = userInfoDao;
        this.overrideDao = overrideDao;
        this.overrideMapper = overrideMapper;
        this.performanceManager = performanceManager;
    }

    @Override
    public Single getEventCallerId(EventData2 eventData, final boolean hashByUserCountryCode, boolean includeOverride) {
        // The hint resolved here is used both in the copied EventData2 sent to the DAO and in the
        // override query, so the two lookups use the same country.
        String countryHint = this.userInfoDao.resolveHint(eventData.getCountryHint());
        Single result;
        if (includeOverride) {
            // The DAO Single becomes a Maybe so it can be merged. An empty merge makes toSingle
            // fail, and that error, like any upstream error, falls back to the DAO's default
            // caller id for the event's phone number.
            result = this.getLocalOverrideCallerId(this.callerIdDao.getEventCallerId(EventData2.copy$default(eventData, false, null, null, null, countryHint, 0L, null, 111, null), hashByUserCountryCode).toMaybe(), this.overrideDao.getLocalOverrideId$callerid_release(eventData.getPhoneNumber(), countryHint)).toSingle().onErrorResumeNext(error -> defaultEventCallerId(eventData, (Throwable) error));
        } else {
            // Without overrides the DAO result, errors included, is returned with no default
            // fallback.
            result = this.callerIdDao.getEventCallerId(EventData2.copy$default(eventData, false, null, null, null, countryHint, 0L, null, 111, null), hashByUserCountryCode);
        }
        return result;
    }

    private SingleSource defaultEventCallerId(EventData2 eventData, Throwable it) {
        return this.callerIdDao.getDefaultEventCallerId(eventData.getPhoneNumber());
    }

    @Override
    public Maybe getCallerId(String phone, String countryHint, boolean includeOverride) {
        String hint = this.userInfoDao.resolveHint(countryHint);
        Maybe cId = this.callerIdDao.getCallerId(phone, hint);
        Maybe result;
        if (includeOverride) {
            result = this.getLocalOverrideCallerId(cId, this.overrideDao.getLocalOverrideId$callerid_release(phone, hint));
        } else {
            result = cId;
        }
        return result;
    }

    /**
     * Combines [CallerId] and [LocalOverrideId] in to [CallerId]
     *
     * @return Maybe of [CallerId]. If both arguments are absent, it returns Empty Maybe.
     */
    public final Maybe getLocalOverrideCallerId(Maybe cIdMaybe, Maybe localIdMaybe) {
        // materialize turns each side's value, completion or error into a Notification, so zip
        // pairs both first outcomes even when one side is empty or failed; getValue is null for
        // completion and error.
        Maybe maybe = Observable.zip(cIdMaybe.toObservable().materialize(), localIdMaybe.toObservable().materialize(), (callerIdNotification, overrideNotification) -> {
            Notification callerId = (Notification) callerIdNotification;
            // With neither an override nor a caller id, the empty default is produced and the
            // filter drops it, so the Maybe completes empty. When an override exists, the mapper
            // gets the caller id even if it is null.
            Notification override = (Notification) overrideNotification;
            // - If no override => Use callerId
            // - If no callerId => set empty callerId
            return override.getValue() == null
                    ? (callerId.getValue() != null ? (CallerId) callerId.getValue() : CallerIdDefaults.emptyCallerId())
                    : overrideMapper.resolve((CallerId) callerId.getValue(), (LocalOverrideId) override.getValue());
        }).filter(it -> isNotEmpty((CallerId) it)).firstElement();
        return maybe;
    }

    private boolean isNotEmpty(CallerId callerId) {
        // Compares by reference, so only the object returned by CallerIdDefaults.emptyCallerId()
        // counts as empty.
        return callerId != CallerIdDefaults.emptyCallerId();
    }

    @Override
    public Single getCallerIds(final List phoneNumbers, boolean includeOverride) {
        // With overrides off, an empty map is zipped in, so only DAO values reach the merge.
        Single single = Single.zip(this.callerIdDao.getCallerIds(phoneNumbers), includeOverride ? this.overrideDao.getLocalOverrideIds$callerid_release(phoneNumbers) : Single.just(MapsKt.emptyMap()), (cids, overrides) -> {
            Map cidMap = (Map) cids;
            Map overrideMap = (Map) overrides;
            Map cidResults = new HashMap();

            for (RawPhone id : (List<RawPhone>) phoneNumbers) {
                // For each number, an override wins and is merged with the DAO entry, which may be
                // null; otherwise the DAO entry is used. Numbers in neither map are left out of
                // the result.
                CallerId cId = overrideMap.containsKey(id) ? overrideMapper.resolve((CallerId) cidMap.get(id), (LocalOverrideId) MapsKt.getValue(overrideMap, id)) : cidMap.containsKey(id) ? (CallerId) MapsKt.getValue(cidMap, id) : null;

                if (cId != null) {
                    (cidResults).put(id, cId);
                }
            }
            return cidResults;
        });
        return single;
    }
}
