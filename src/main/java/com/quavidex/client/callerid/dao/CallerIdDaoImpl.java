/*
 * Resolves phone numbers to caller-id records by combining a local database cache with profile
 * lookups on the remote API, and manages that cache. Numbers are first formatted with the user's
 * country code and used as cache keys. A cache hit must not be expired and must carry the device's
 * current language tag; hits are written back with the current time and then passed through the
 * translation DAO. Misses go to the event, single-phone or batch profile endpoints, whose
 * responses are mapped with a TTL taken from the cache headers and saved only when the current
 * init spec enables the cache. Each save or delete is wrapped in a deferred Completable that turns
 * any exception into a DatabaseException. The class holds no mutable state; every field is an
 * injected collaborator assigned once in the constructor.
 */
package com.quavidex.client.callerid.dao;

import app.callerid.events.PerformanceManager;
import app.callerid.events.PerformanceTrace;

import prefs.PreferencesStore;

import app.cache.ConversionsKt;
import app.cache.HeadersKt;
import app.cache.PhoneWithMetaBuilder;

import storage.CallerIdDbOp;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import app.asset.CallerId;
import app.asset.EventData2;
import app.asset.CallDirection;
import app.asset.Verdict;
import app.asset.LookupSource;

import auth.CountryCodeProvider;

import app.phone.CountryCode;
import app.phone.PhoneVariants;
import app.phone.RawPhoneNumber;

import logging.Logger;

import kotlin.text.StringsKt;

import app.callerid.events.CallerIdCache;
import callerid.metrics.CacheType;
import callerid.metrics.CallTracker;

import com.quavidex.api.data.api.v3.TelraRexApi;
import com.quavidex.api.data.dto.v3.BatchPhoneProfileRequestDTO;
import com.quavidex.api.data.dto.v3.BatchPhoneProfileResponseDTO;
import com.quavidex.api.data.dto.v3.EventProfileResponseDTO;
import com.quavidex.api.data.dto.v3.PhoneProfileResponseDTO;
import com.quavidex.client.database.db.DatabaseException;
import com.quavidex.common.phone.java.PhoneNormalizer;
import com.quavidex.common.phone.parser.PhoneParser;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

import mapper.EventProfileRequestMapper;
import mapper.PhoneProfileRequestMapper;
import mapper.RequestMapper;

import lookup.RawPhone;

public final class CallerIdDaoImpl implements CallerIdDao {

    private final TelraRexApi telraRexApi;
    private final CallerIdDbOp callerIdDbOp;
    private final RequestMapper callerIdMapper;
    private final EventProfileRequestMapper eventProfileRequestMapper;
    private final PhoneProfileRequestMapper phoneProfileRequestMapper;
    private final HashingCountriesDao hashingCountriesDao;
    /**
     * Supplies the user's country code. It is the default region each time a number is formatted
     * or normalized, so changing it changes the cache keys that later reads look up.
     */
    private final CountryCodeProvider userInfoDao;
    /**
     * Passed unchanged to every PhoneWithMetaBuilder formatting call; this class never calls it
     * directly.
     */
    private final EmptyHashingInputCallback emptyHashingInputCallback;
    private final TranslationDao translationDao;
    /**
     * The current init spec read from here provides the three feature flags sent with each API
     * request, and the switch that decides whether API results are saved.
     */
    private final PreferencesStore prefs;
    private final PerformanceManager performanceManager;

    public CallerIdDaoImpl(TelraRexApi telraRexApi,
                           CallerIdDbOp callerIdDbOp,
                           HashingCountriesDao hashingCountriesDao,
                           EmptyHashingInputCallback emptyHashingInputCallback,
                           EventProfileRequestMapper eventProfileRequestMapper,
                           RequestMapper callerIdMapper,
                           TranslationDao translationDao,
                           PreferencesStore prefs,
                           CountryCodeProvider userInfoDao,
                           PhoneProfileRequestMapper phoneProfileRequestMapper,
                           PerformanceManager performanceManager) {
        this.telraRexApi = telraRexApi;
        this.callerIdDbOp = callerIdDbOp;
        this.hashingCountriesDao = hashingCountriesDao;
        this.emptyHashingInputCallback = emptyHashingInputCallback;
        this.eventProfileRequestMapper = eventProfileRequestMapper;
        this.callerIdMapper = callerIdMapper;
        this.translationDao = translationDao;
        this.prefs = prefs;
        this.userInfoDao = userInfoDao;
        this.phoneProfileRequestMapper = phoneProfileRequestMapper;
        this.performanceManager = performanceManager;
    }

    /**
     * A record counts as translated only when none of its six display fields contains a tilde. For
     * example, a record whose display name is translated but whose location still holds "~x"
     * returns false, and both cache readers below then drop it.
     */
    private boolean isTranslated(CallerId callerId) {
        return !StringsKt.contains(callerId.getDisplayName(), "~", false) && !StringsKt.contains(callerId.getDisplayCategoryName(), "~", false) && !StringsKt.contains(callerId.getDisplayDescription(), "~", false) && !StringsKt.contains(callerId.getDisplayDetail(), "~", false) && !StringsKt.contains(callerId.getDisplayLocation(), "~", false) && !StringsKt.contains(callerId.getDisplayLineType(), "~", false);
    }

    /**
     * Each record is emitted on its own, replaced by its translation, and collected back into one
     * list. Because flatMap can interleave asynchronous results, the output order is not
     * guaranteed to match the input. An empty input still yields a Maybe holding an empty list,
     * never an empty Maybe.
     */
    private Maybe<List<CallerId>> successMaybe(List<CallerId> list) {
        return Maybe.just(list).flattenAsObservable(callerIds -> callerIds)
                .flatMap(callerId -> translateForSuccess(this, callerId)).toList().toMaybe();
    }

    /**
     * Adapts the translation Single to an Observable so that successMaybe can flatMap over it.
     */
    private static ObservableSource<CallerId> translateForSuccess(CallerIdDaoImpl this$0, CallerId callerId) {
        TranslationDao translationDao = this$0.translationDao;
        return translationDao.translateCallerId$callerid_release(callerId).toObservable();
    }

    @Override
    public Maybe<CallerId> getCallerId(String phone, String countryHint) {
        // This is a cache-only read with no network call. The Maybe is empty when the number has
        // no cached record, or when its record fails the translation check.
        return getCallerIds(CollectionsKt.listOf(new RawPhone(phone, countryHint))).flatMapMaybe(CallerIdDaoImpl::firstCallerIdOrEmpty);
    }

    private static MaybeSource<CallerId> firstCallerIdOrEmpty(Map<RawPhone, CallerId> map) {
        // A single RawPhone produces at most one formatted key, so the first value is the only
        // one.
        return map.isEmpty() ? Maybe.<CallerId>empty() : Maybe.just(CollectionsKt.first(map.values()));
    }

    @Override
    public Maybe<CallerId> getCallerIdWithFormattedPhone(String phone) {
        // Skips formatting and hashing: the given string is used directly as the cache key, with
        // an empty country hint. The caller must therefore already pass the stored key form of the
        // number.
        return getCallerIdsWithFormattedPhoneNumbers(MapsKt.mutableMapOf(TuplesKt.to(phone, new RawPhone(phone, "")))).flatMapMaybe(CallerIdDaoImpl::firstFormattedCallerIdOrEmpty);
    }

    private static MaybeSource<CallerId> firstFormattedCallerIdOrEmpty(Map<RawPhone, CallerId> map) {
        return map.isEmpty() ? Maybe.<CallerId>empty() : Maybe.just(CollectionsKt.first(map.values()));
    }

    @Override
    public Single<Map<RawPhone, CallerId>> getCallerIds(List<RawPhone> phoneNumbers) {
        // Formatting runs only after getHashedCountries emits, and the lookup reads only the local
        // database. If getHashedCountries fails, the resulting Single fails the same way.
        return this.hashingCountriesDao.getHashedCountries()
                .map(hashedCountries -> formatPhoneNumbersForCallerIds(phoneNumbers, this, hashedCountries))
                .flatMap(formattedPhone -> callerIdsForFormatted(this, formattedPhone));
    }

    // Maps each formatted phone number to its raw phone; the cache always holds unformatted numbers.
    private static Map<String, RawPhone> formatPhoneNumbersForCallerIds(List<RawPhone> phoneNumbers, CallerIdDaoImpl this$0, List<?> hashedCountries) {
        // LinkedHashMap keeps the input order. Two raw phones that format to the same string
        // collapse into one entry, and the later RawPhone replaces the earlier one.
        Map<String, RawPhone> formatted = new LinkedHashMap<>();
        for (RawPhone rawPhone : phoneNumbers) {
            formatted.put(PhoneWithMetaBuilder.formatPhoneNumberWithHashing(rawPhone.getNumber(), rawPhone.getCountryHint(), this$0.emptyHashingInputCallback, this$0.userInfoDao.getCountryCode()), rawPhone);
        }
        return formatted;
    }

    /**
     * Method-reference adapter that lets the flatMap above reuse the public formatted-number entry
     * point.
     */
    private static SingleSource<Map<RawPhone, CallerId>> callerIdsForFormatted(CallerIdDaoImpl this$0, Map<String, RawPhone> formattedPhone) {
        return this$0.getCallerIdsWithFormattedPhoneNumbers(formattedPhone);
    }

    @Override
    public Single<Map<RawPhone, CallerId>> getCallerIdsWithFormattedPhoneNumbers(Map<String, RawPhone> formatted) {
        // fromCallable defers the database and translation work until subscription and runs it on
        // the subscriber's scheduler. A thrown DatabaseException is delivered as onError.
        return Single.fromCallable(() -> loadTranslatedCallerIds(this, formatted));
    }

    private static Map<RawPhone, CallerId> loadTranslatedCallerIds(CallerIdDaoImpl this$0, Map<String, RawPhone> formatted) throws DatabaseException {
        try {
            // Only records whose source type belongs to the non-lookup set are read. Unlike the
            // event and lookup paths, this read applies no expiry or language-tag check.
            Map<String, CallerId> callerIds = this$0.callerIdDbOp.getCallerIds(formatted.keySet(), LookupSource.Companion.getNonLookupSourceTypes());
            // replace each caller id with its translation
            Map<String, CallerId> translatedMap = new LinkedHashMap<>(MapsKt.mapCapacity(callerIds.size()));
            for (Map.Entry<String, CallerId> entry : callerIds.entrySet()) {
                // blockingGet waits for each translation in turn on the calling thread. A
                // translation failure is rethrown here and then wrapped by the catch below.
                translatedMap.put(entry.getKey(), this$0.translationDao.translateCallerId$callerid_release(entry.getValue()).blockingGet());
            }
            // drop any caller id that is not translated
            Map<String, CallerId> filteredMap = new LinkedHashMap<>();
            for (Map.Entry<String, CallerId> entry : translatedMap.entrySet()) {
                if (this$0.isTranslated(entry.getValue())) {
                    filteredMap.put(entry.getKey(), entry.getValue());
                }
            }
            // key by the original raw phone instead of the formatted number
            Map<RawPhone, CallerId> rawPhoneMap = new LinkedHashMap<>(MapsKt.mapCapacity(filteredMap.size()));
            for (Map.Entry<String, CallerId> entry : filteredMap.entrySet()) {
                // formatted.get returns null for any key the database returns that was not among
                // the requested keys. Such entries are removed by the next step.
                rawPhoneMap.put(formatted.get(entry.getKey()), entry.getValue());
            }
            // Drops entries with a null RawPhone key, so the map's type can be non-null.
            return ConversionsKt.filterNotNullKeys(rawPhoneMap);
        } catch (Exception e) {
            // Every failure becomes a DatabaseException, including failures from translation or
            // mapping that do not come from the database.
            throw new DatabaseException("Failed to getCallerIds", e);
        }
    }

    @Override
    public Single<CallerId> getDefaultEventCallerId(String phoneNumber) {
        // Maps the bare number without reading the cache or calling the network. The mapper runs
        // eagerly, at call time rather than at subscription.
        return Single.just(this.callerIdMapper.mapFromEventData(phoneNumber));
    }

    @Override
    public Single<CallerId> getEventCallerId(EventData2 eventData, boolean hashByUserCountryCode) {
        // Every metric of one event lookup is recorded on this trace. It is stopped in the
        // doFinally of whichever branch, cache or network, handles the number.
        PerformanceTrace trace = this.performanceManager.newTrace("callerId_get_eventCallerId");
        trace.start();
        return this.hashingCountriesDao.getHashedCountries()
                .map(hashedCountries -> formatEventPhoneNumber(eventData, this, hashedCountries))
                .filter(CallerIdDaoImpl::isEventPhoneNumberNotEmpty)
                .toSingle()
                .flatMap(unhashed -> eventCallerIdFromCacheOrApi(trace, this, eventData, hashByUserCountryCode, unhashed));
    }

    private static String formatEventPhoneNumber(EventData2 eventData, CallerIdDaoImpl this$0, List<?> hashedCountries) {
        return PhoneWithMetaBuilder.formatPhoneNumberWithHashing(eventData.getPhoneNumber(), eventData.getCountryHint(), this$0.emptyHashingInputCallback, this$0.userInfoDao.getCountryCode());
    }

    private static boolean isEventPhoneNumberNotEmpty(String unhashed) {
        return unhashed.length() > 0;
    }

    private static SingleSource<CallerId> eventCallerIdFromCacheOrApi(PerformanceTrace trace, CallerIdDaoImpl this$0, EventData2 eventData, boolean hashByUserCountryCode, String unhashed) {
        // A one-element array lets the lambdas below write elapsed times back; each metric
        // assignment also stores its value there.
        long[] elapsedTime = new long[1];
        long cacheStartTime = System.currentTimeMillis();
        // outgoing calls use source types that exclude the top spammer cache
        CallerId callerId = this$0.callerIdDbOp.getCallerId(unhashed, eventData.getDirection() == CallDirection.OUTGOING ? LookupSource.Companion.getOutgoingNonLookupSourceTypes() : LookupSource.Companion.getNonLookupSourceTypes());
        // Records how long the cache read took, in milliseconds.
        trace.putMetric("get_cached_callerId", elapsedTime[0] = System.currentTimeMillis() - cacheStartTime);
        // Both branches measure their final metric from this instant, so the metric also includes
        // translation or network time.
        long startTime = System.currentTimeMillis();
        // BUSINESS_PROFILE is directory detail data, so it is replaced by live lookup data
        if (callerId != null && System.currentTimeMillis() <= callerId.getExpiredTimeMillis() && callerId.getSourceType() != LookupSource.BUSINESS_PROFILE && StringsKt.equals(callerId.getLanguageTag(), Locale.getDefault().toLanguageTag(), true)) {
            // Copies the cached record with the current time passed as one copy argument, and
            // writes it back synchronously before anything is emitted.
            CallerId updatedCallerId = CallerId.copy$default(callerId, null, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0L, null, System.currentTimeMillis(), null, null, false, 7864319, null);
            this$0.callerIdDbOp.updateCallerId(updatedCallerId);
            // Only the cache-hit branch translates its record. The name-found mark uses the source
            // type of the record as read, not the translated one.
            return Single.just(updatedCallerId).flatMap(cached -> translateCachedEventCallerId(this$0, cached))
                    .doOnSuccess(translated -> markLocalNameFound(eventData, callerId, translated))
                    .doFinally(() -> finishCacheTrace(trace, startTime));
        }
        // The request carries three flags from the current init spec plus the event data and the
        // hashing choice. Single.fromObservable fails if the endpoint emits no item or more than
        // one.
        return Single.fromObservable(this$0.telraRexApi.getEventProfileResponse(this$0.eventProfileRequestMapper.mapToEventProfileRequestDTO(this$0.prefs.getCurrInitSpec().isCallerIdEnabled(), this$0.prefs.getCurrInitSpec().isSpamDetectionEnabled(), ConversionsKt.toBoolean(this$0.prefs.getCurrInitSpec().getHiyaConnectEnabled()), eventData, hashByUserCountryCode)))
                .map(response -> mapEventProfileResponse(elapsedTime, trace, this$0, unhashed, response))
                .doOnSuccess(mapped -> saveEventCallerId(this$0, elapsedTime, trace, mapped))
                .doFinally(() -> finishNetworkTrace(trace, startTime));
    }

    private static SingleSource<CallerId> translateCachedEventCallerId(CallerIdDaoImpl this$0, CallerId callerId) {
        TranslationDao translationDao = this$0.translationDao;
        return translationDao.translateCallerId$callerid_release(callerId);
    }

    private static void markLocalNameFound(EventData2 eventData, CallerId callerId, CallerId translated) {
        CacheType cacheSource;
        // PROFILE_CACHE is reported as TOP_SPAMMER; EVENT_PROFILE and every other source type are
        // reported as EVENT_PROFILE.
        switch (callerId.getSourceType()) {
            case PROFILE_CACHE:
                cacheSource = CacheType.TOP_SPAMMER;
                break;
            case EVENT_PROFILE:
                cacheSource = CacheType.EVENT_PROFILE;
                break;
            default:
                cacheSource = CacheType.EVENT_PROFILE;
                break;
        }
        CallTracker.INSTANCE.markNameFound(eventData.getPhoneNumber(), cacheSource);
    }

    /**
     * Runs on success or error of the cache branch, and stops the trace after the last metric.
     */
    private static void finishCacheTrace(PerformanceTrace trace, long startTime) {
        trace.putMetric("update_cache_callerId", System.currentTimeMillis() - startTime);
        trace.stop();
    }

    private static CallerId mapEventProfileResponse(long[] elapsedTime, PerformanceTrace trace, CallerIdDaoImpl this$0, String unhashed, Response response) throws IOException {
        // The TTL from the cache headers goes to the mapper together with the device language tag.
        // That stored tag is what the next cache hit is compared against.
        long ttlMillis = HeadersKt.getTTLFromCacheHeaderInMillis(response.headers());
        // Retrofit gives a null body for unsuccessful responses. The IOException then becomes the
        // error of the returned Single, and nothing is saved.
        if (response.body() == null) {
            throw new IOException("Failed to fetch CallerId.  Response body is null.");
        }
        long startTime = System.currentTimeMillis();
        RequestMapper requestMapper = this$0.callerIdMapper;
        EventProfileResponseDTO eventProfileResponseDTO = (EventProfileResponseDTO) response.body();
        // The record is stored under the unhashed key and tagged EVENT_PROFILE, so a later
        // getCallerId(unhashed, ...) in this method can find it.
        CallerId callerId = requestMapper.mapToCallerId(eventProfileResponseDTO, ttlMillis, LookupSource.EVENT_PROFILE, unhashed, Locale.getDefault().toLanguageTag());
        // temporary marker that this caller id was retrieved via an API call
        CallerIdCache.INSTANCE.recordApiResult(callerId.getDisplayPhoneNumber());
        trace.putMetric("callerId_mapper_map_to_callerId", elapsedTime[0] = System.currentTimeMillis() - startTime);
        return callerId;
    }

    private static void saveEventCallerId(CallerIdDaoImpl this$0, long[] elapsedTime, PerformanceTrace trace, CallerId callerId) {
        // The save happens only when the init spec enables the cache. It calls callerIdDbOp
        // directly, so unlike saveCallerIdsInDb it does no event-profile LRU pruning. A throw here
        // fails the Single.
        if (this$0.prefs.getCurrInitSpec().isCallerIdCacheEnabled()) {
            long startTime = System.currentTimeMillis();
            this$0.callerIdDbOp.saveCallerId(callerId);
            trace.putMetric("save_callerId", elapsedTime[0] = System.currentTimeMillis() - startTime);
        }
    }

    /**
     * Covers the request, mapping and save from the shared start time, then stops the trace.
     */
    private static void finishNetworkTrace(PerformanceTrace trace, long startTime) {
        trace.putMetric("get_network_callerId", System.currentTimeMillis() - startTime);
        trace.stop();
    }

    @Override
    public Single<CallerId> lookUpByPhone(String phone, String countryHint) {
        // Same shape as the event path, but with no performance trace, no BUSINESS_PROFILE
        // exclusion, and only phone-lookup records as candidates. An empty formatted number ends
        // in NoSuchElementException.
        return this.hashingCountriesDao.getHashedCountries()
                .map(hashedCountries -> formatLookUpPhoneNumber(phone, countryHint, this, hashedCountries))
                .filter(CallerIdDaoImpl::isLookUpPhoneNumberNotEmpty)
                .toSingle()
                .flatMap(unhashed -> lookUpFromCacheOrApi(this, phone, countryHint, unhashed));
    }

    private static String formatLookUpPhoneNumber(String phone, String countryHint, CallerIdDaoImpl this$0, List<?> hashedCountries) {
        return PhoneWithMetaBuilder.formatPhoneNumberWithHashing(phone, countryHint, this$0.emptyHashingInputCallback, this$0.userInfoDao.getCountryCode());
    }

    private static boolean isLookUpPhoneNumberNotEmpty(String unhashed) {
        return unhashed.length() > 0;
    }

    private static SingleSource<CallerId> lookUpFromCacheOrApi(CallerIdDaoImpl this$0, String phone, String countryHint, String unhashed) {
        Logger.d("CallerIdLog", "Checking callerIdDb for identity of unhashed number: " + unhashed);
        // Records of any other source type, such as event profiles, never satisfy a phone lookup
        // even if they are fresh.
        CallerId callerId = this$0.callerIdDbOp.getCallerId(unhashed, SetsKt.setOf(LookupSource.PHONE_LOOKUP_PROFILE));
        Single<CallerId> single;
        // Uses the same inclusive expiry and case-insensitive language rule as the event path.
        if (callerId != null && System.currentTimeMillis() <= callerId.getExpiredTimeMillis() && StringsKt.equals(callerId.getLanguageTag(), Locale.getDefault().toLanguageTag(), true)) {
            Logger.d("CallerIdLog", "Identity information loaded from callerIdDb");
            CallerId updatedCallerId = CallerId.copy$default(callerId, null, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0L, null, System.currentTimeMillis(), null, null, false, 7864319, null);
            this$0.callerIdDbOp.updateCallerId(updatedCallerId);
            // A cache hit is refreshed with the current time and translated; the API branch below
            // returns its record untranslated.
            single = Single.just(updatedCallerId).flatMap(cached -> translateCachedLookUpCallerId(this$0, cached));
        } else {
            Logger.d("CallerIdLog", "Identity not found or expired, getting identity info from API for raw phone number: " + phone);
            // The request uses the raw phone and country hint, not the formatted string. The
            // formatted form serves only as the cache key for the saved result.
            single = Single.fromObservable(this$0.telraRexApi.getPhoneProfileResponse(this$0.phoneProfileRequestMapper.mapToPhoneProfileRequestDTO(this$0.prefs.getCurrInitSpec().isCallerIdEnabled(), this$0.prefs.getCurrInitSpec().isSpamDetectionEnabled(), ConversionsKt.toBoolean(this$0.prefs.getCurrInitSpec().getHiyaConnectEnabled()), phone, countryHint)))
                    .map(response -> mapPhoneProfileResponse(this$0, unhashed, response))
                    .doOnSuccess(mapped -> saveLookedUpCallerId(this$0, mapped));
        }
        return single;
    }

    private static CallerId mapPhoneProfileResponse(CallerIdDaoImpl this$0, String unhashed, Response response) throws IOException {
        // Tagged PHONE_LOOKUP_PROFILE and keyed by the unhashed number, so the next lookUpByPhone
        // for this number can hit the cache.
        long ttlMillis = HeadersKt.getTTLFromCacheHeaderInMillis(response.headers());
        if (response.body() == null) {
            throw new IOException("Failed to fetch CallerId.  Response body is null.");
        }
        Logger.d("CallerIdLog", "Mapping API identity response to CallerId");
        RequestMapper requestMapper = this$0.callerIdMapper;
        PhoneProfileResponseDTO phoneProfileResponseDTO = (PhoneProfileResponseDTO) response.body();
        return requestMapper.mapToCallerId(phoneProfileResponseDTO, ttlMillis, LookupSource.PHONE_LOOKUP_PROFILE, unhashed, Locale.getDefault().toLanguageTag());
    }

    private static void saveLookedUpCallerId(CallerIdDaoImpl this$0, CallerId callerId) {
        Logger.d("CallerIdLog", "Successfully loaded and mapped API identity response");
        // Saved without any LRU pruning; skipped entirely when the init spec disables the cache.
        if (this$0.prefs.getCurrInitSpec().isCallerIdCacheEnabled()) {
            Logger.d("CallerIdLog", "Saving identity information from API to callerIdDb");
            this$0.callerIdDbOp.saveCallerId(callerId);
        }
    }

    private static SingleSource<CallerId> translateCachedLookUpCallerId(CallerIdDaoImpl this$0, CallerId callerId) {
        TranslationDao translationDao = this$0.translationDao;
        return translationDao.translateCallerId$callerid_release(callerId);
    }

    @Override
    public Single<List<CallerId>> lookUpByPhoneNumbers(List<RawPhone> phoneNumbers) {
        // Steps in order: format the numbers, stop on empty input, keep the valid cached records,
        // fetch only the missing ones in one batch, then translate everything. Empty input, or an
        // empty batch response, ends in NoSuchElementException from toSingle.
        return this.hashingCountriesDao.getHashedCountries()
                .map(hashedCountries -> formatPhoneNumbersForLookUp(phoneNumbers, this, hashedCountries))
                .filter(CallerIdDaoImpl::isFormattedMapNotEmpty)
                .flatMap(formatted -> fetchFromLocalCache(this, formatted))
                .flatMap(cachedMap -> lookUpMissingFromApi(phoneNumbers, this, cachedMap))
                .toSingle();
    }

    /**
     * Same keying as formatPhoneNumbersForCallerIds, so duplicate numbers collapse into one key.
     */
    private static Map<String, RawPhone> formatPhoneNumbersForLookUp(List<RawPhone> phoneNumbers, CallerIdDaoImpl this$0, List<?> hashedCountries) {
        Map<String, RawPhone> formatted = new LinkedHashMap<>();
        for (RawPhone rawPhone : phoneNumbers) {
            formatted.put(PhoneWithMetaBuilder.formatPhoneNumberWithHashing(rawPhone.getNumber(), rawPhone.getCountryHint(), this$0.emptyHashingInputCallback, this$0.userInfoDao.getCountryCode()), rawPhone);
        }
        return formatted;
    }

    private static boolean isFormattedMapNotEmpty(Map<String, RawPhone> formatted) {
        return !formatted.isEmpty();
    }

    private static MaybeSource<Map<String, CallerId>> fetchFromLocalCache(CallerIdDaoImpl this$0, Map<String, RawPhone> formatted) {
        // The map keys are the formatted strings, and only these are matched against the cache.
        return this$0.fetchCallerIdFromLocalCache(formatted.keySet());
    }

    private static MaybeSource<List<CallerId>> lookUpMissingFromApi(List<RawPhone> phoneNumbers, CallerIdDaoImpl this$0, Map<String, CallerId> cachedMap) throws PhoneNormalizer.Failure {
        Maybe<List<CallerId>> maybe;
        // every phone number already has a cached caller id
        if (phoneNumbers.size() == cachedMap.size()) {
            maybe = this$0.successMaybe(CollectionsKt.toList(cachedMap.values()));
        } else {
            // The request lists only numbers whose normalized form is not a cache key. A match
            // therefore depends on PhoneNormalizer producing the same string that
            // PhoneWithMetaBuilder produced for the key.
            BatchPhoneProfileRequestDTO request = this$0.getBatchProfileRequest(phoneNumbers, cachedMap);
            // Maybe.fromObservable completes empty if the endpoint emits nothing, which empties
            // the whole chain.
            maybe = Maybe.fromObservable(this$0.telraRexApi.getBatchPhoneProfileResponse(request))
                    .map(response -> mapBatchResponse(this$0, response))
                    .flatMap(pair -> saveAndTranslateBatch(this$0, cachedMap, pair));
        }
        return maybe;
    }

    /**
     * Returns the server's cache-allowed flag together with the mapped records. Each record is
     * keyed by the phone number the server returned, not by a locally formatted key.
     */
    private static Pair<Boolean, List<CallerId>> mapBatchResponse(CallerIdDaoImpl this$0, Response response) throws IOException {
        if (response.body() == null) {
            throw new IOException("Failed to fetch CallerId in bulk. Response body is null.");
        }
        Logger.d("CallerIdLog", "Mapping API identity response to CallerId");
        Boolean cacheAllowed = HeadersKt.cacheAllowed(response.headers());
        List<BatchPhoneProfileResponseDTO> body = (List<BatchPhoneProfileResponseDTO>) response.body();
        // The initial capacity is the body's size.
        List<CallerId> callerIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(body, 10));
        for (BatchPhoneProfileResponseDTO batchPhoneProfileResponseDTO : body) {
            RequestMapper requestMapper = this$0.callerIdMapper;
            // Each entry's nested event-profile DTO is mapped but tagged PHONE_LOOKUP_PROFILE, so
            // batch results serve later single or batch lookups. Every record gets the same header
            // TTL.
            EventProfileResponseDTO profile = batchPhoneProfileResponseDTO.getResult().getProfile();
            long ttlMillis = HeadersKt.getTTLFromCacheHeaderInMillis(response.headers());
            callerIds.add(requestMapper.mapToCallerId(profile, ttlMillis, LookupSource.PHONE_LOOKUP_PROFILE, batchPhoneProfileResponseDTO.getPhoneNumber(), Locale.getDefault().toLanguageTag()));
        }
        return new Pair<>(cacheAllowed, callerIds);
    }

    private static MaybeSource<List<CallerId>> saveAndTranslateBatch(CallerIdDaoImpl this$0, Map<String, CallerId> cachedMap, Pair<Boolean, List<CallerId>> pair) {
        boolean cacheAllowedByServer = pair.getFirst();
        List<CallerId> callerIds = pair.getSecond();
        // Both the response headers and the init spec must allow caching. Translation of the
        // result happens either way.
        if (cacheAllowedByServer && this$0.prefs.getCurrInitSpec().isCallerIdCacheEnabled()) {
            Logger.d("CallerIdLog", "Saving identity information from API to callerIdDb");
            this$0.callerIdDbOp.saveCallerIds(callerIds);
        }
        // Fresh API records come first and cached ones after, so the list does not follow the
        // input order.
        List<CallerId> finalList = new ArrayList<>();
        finalList.addAll(callerIds);
        finalList.addAll(CollectionsKt.toList(cachedMap.values()));
        return this$0.successMaybe(finalList);
    }

    @Override
    public Completable saveCallerId(CallerId callerId) {
        // Goes through the batch path, so a single save also triggers event-profile LRU pruning.
        return saveCallerIds(CollectionsKt.mutableListOf(callerId));
    }

    @Override
    public Completable saveCallerIds(List<CallerId> callerIds) {
        // Nothing touches the database until the Completable is subscribed.
        return Completable.create(emitter -> saveCallerIdsInDb(this, callerIds, emitter));
    }

    private static void saveCallerIdsInDb(CallerIdDaoImpl this$0, List<CallerId> callerIds, CompletableEmitter emitter) {
        try {
            this$0.callerIdDbOp.saveCallerIds(callerIds);
            // Pruning runs only after a successful save. If saveCallerIds throws, pruning is
            // skipped and the error is reported.
            this$0.callerIdDbOp.deleteEventProfileLruDataIfNecessary();
            emitter.onComplete();
        } catch (Exception e) {
            // The message embeds the string form of the whole list.
            emitter.onError(new DatabaseException("Failed to save CallerIds " + callerIds, e));
        }
    }

    @Override
    public Completable deleteExpiredCallerIds() {
        return Completable.create(emitter -> deleteExpiredCallerIdsInDb(this, emitter));
    }

    private static void deleteExpiredCallerIdsInDb(CallerIdDaoImpl this$0, CompletableEmitter emitter) {
        try {
            // The current time is the cutoff handed to the database for expiry.
            this$0.callerIdDbOp.deleteExpiredCallerIds(System.currentTimeMillis());
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(new DatabaseException("Failed to delete expiredCallerIds", e));
        }
    }

    @Override
    public Completable deleteAllCallerIds() {
        return Completable.create(emitter -> deleteAllCallerIdsInDb(this, emitter));
    }

    private static void deleteAllCallerIdsInDb(CallerIdDaoImpl this$0, CompletableEmitter emitter) {
        try {
            this$0.callerIdDbOp.deleteAllCallerIds();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(new DatabaseException("Failed to delete all CallerIds", e));
        }
    }

    @Override
    public Completable deleteNonSpamAndNonFraud() {
        return Completable.create(emitter -> deleteNonSpamAndNonFraudInDb(this, emitter));
    }

    private static void deleteNonSpamAndNonFraudInDb(CallerIdDaoImpl this$0, CompletableEmitter emitter) {
        try {
            // Removes OK and UNCERTAIN records while keeping SPAM and FRAUD;
            // deleteSpamAndFraudInDb does the reverse.
            this$0.callerIdDbOp.deleteCallerIdsWithReputationLevel(SetsKt.setOf(Verdict.OK, Verdict.UNCERTAIN));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(new DatabaseException("Failed to delete non spam and non fraud", e));
        }
    }

    @Override
    public Completable deleteSpamAndFraud() {
        return Completable.create(emitter -> deleteSpamAndFraudInDb(this, emitter));
    }

    private static void deleteSpamAndFraudInDb(CallerIdDaoImpl this$0, CompletableEmitter emitter) {
        try {
            // Removes FRAUD and SPAM records and leaves all others.
            this$0.callerIdDbOp.deleteCallerIdsWithReputationLevel(SetsKt.setOf(Verdict.FRAUD, Verdict.SPAM));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(new DatabaseException("Failed to delete spam and fraud", e));
        }
    }

    @Override
    public Completable deleteAllProfileCache() {
        return Completable.create(emitter -> deleteAllProfileCacheInDb(this, emitter));
    }

    private static void deleteAllProfileCacheInDb(CallerIdDaoImpl this$0, CompletableEmitter emitter) {
        try {
            // Deletes by source type, whatever the expiry or verdict of the records.
            this$0.callerIdDbOp.deleteCallerIdsWithSourceType(SetsKt.setOf(LookupSource.PROFILE_CACHE));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(new DatabaseException("Failed to delete ProfileCache", e));
        }
    }

    @Override
    public Completable deleteAllEventProfileCache() {
        return Completable.create(emitter -> deleteAllEventProfileCacheInDb(this, emitter));
    }

    private static void deleteAllEventProfileCacheInDb(CallerIdDaoImpl this$0, CompletableEmitter emitter) {
        try {
            // Only EVENT_PROFILE rows are removed; phone-lookup and business rows remain.
            this$0.callerIdDbOp.deleteCallerIdsWithSourceType(SetsKt.setOf(LookupSource.EVENT_PROFILE));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(new DatabaseException("Failed to delete EventProfileCache", e));
        }
    }

    @Override
    public Completable setDirectoryCallerId(Set<String> phoneNumbers, CallerId directoryCallerId) {
        // An empty set completes at once without reading or writing the database.
        if (phoneNumbers.isEmpty()) {
            return Completable.complete();
        }
        // First reads the existing translated records, then writes directory records inside a
        // second deferred Completable.
        return Single.<Map<String, CallerId>>create(emitter -> loadTranslatedDirectoryCallerIds(this, phoneNumbers, emitter))
                .flatMapCompletable(callerIds -> saveDirectoryCallerIds(phoneNumbers, this, directoryCallerId, callerIds));
    }

    private static void loadTranslatedDirectoryCallerIds(CallerIdDaoImpl this$0, Set<String> phoneNumbers, SingleEmitter<Map<String, CallerId>> emitter) {
        try {
            // Same read, translate and filter as loadTranslatedCallerIds, keyed by the given
            // strings. A record that fails the translation check is treated below as missing, so a
            // directory copy is saved for its number.
            Map<String, CallerId> callerIdMap = this$0.callerIdDbOp.getCallerIds(phoneNumbers, LookupSource.Companion.getNonLookupSourceTypes());
            // replace each caller id with its translation
            Map<String, CallerId> translatedMap = new LinkedHashMap<>(MapsKt.mapCapacity(callerIdMap.size()));
            for (Map.Entry<String, CallerId> entry : callerIdMap.entrySet()) {
                translatedMap.put(entry.getKey(), this$0.translationDao.translateCallerId$callerid_release(entry.getValue()).blockingGet());
            }
            // drop any caller id that is not translated
            Map<String, CallerId> filteredMap = new LinkedHashMap<>();
            for (Map.Entry<String, CallerId> entry : translatedMap.entrySet()) {
                if (this$0.isTranslated(entry.getValue())) {
                    filteredMap.put(entry.getKey(), entry.getValue());
                }
            }
            emitter.onSuccess(filteredMap);
        } catch (Exception e) {
            emitter.onError(new DatabaseException("setDirectoryCallerId : Failed to getCallerIds", e));
        }
    }

    private static CompletableSource saveDirectoryCallerIds(Set<String> phoneNumbers, CallerIdDaoImpl this$0, CallerId directoryCallerId, Map<String, CallerId> callerIds) {
        // The write is deferred until the flatMapCompletable subscribes to it.
        return Completable.create(emitter -> saveDirectoryCallerIdsInDb(phoneNumbers, this$0, callerIds, directoryCallerId, emitter));
    }

    private static void saveDirectoryCallerIdsInDb(Set<String> phoneNumbers, CallerIdDaoImpl this$0, Map<String, CallerId> callerIds, CallerId directoryCallerId, CompletableEmitter emitter) {
        try {
            List<CallerId> directoryCallerIds = new ArrayList<>();
            // Worked case: for {A, B, C}, A has no record and gets a new directory copy; B is
            // BUSINESS_PROFILE and is refreshed in place; C is EVENT_PROFILE and stays untouched.
            for (String phoneNumber : phoneNumbers) {
                CallerId callerId = callerIds.get(phoneNumber);
                if (callerId == null) {
                    // Builds a copy of directoryCallerId that carries this phoneNumber.
                    directoryCallerIds.add(CallerId.copy$default(directoryCallerId, null, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, phoneNumber, 0L, null, 0L, null, null, false, 8323071, null));
                } else if (callerId.getSourceType() == LookupSource.BUSINESS_PROFILE) {
                    // Refreshed with the same current-time copy used on cache hits. Records of
                    // every other source type are never overwritten with directory data.
                    CallerId updatedCallerId = CallerId.copy$default(callerId, null, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0L, null, System.currentTimeMillis(), null, null, false, 7864319, null);
                    this$0.callerIdDbOp.updateCallerId(updatedCallerId);
                }
            }
            // The save and the business-profile LRU pruning happen only when new rows exist, so a
            // call that only refreshes rows skips the pruning.
            if (directoryCallerIds.size() > 0) {
                this$0.callerIdDbOp.saveCallerIds(directoryCallerIds);
                this$0.callerIdDbOp.deleteBusinessProfileLruDataIfNecessary();
            }
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(new DatabaseException("setDirectoryCallerId : Failed to saveCallerIds", e));
        }
    }

    @Override
    public Completable updateCallerId(CallerId callerId) {
        return Completable.create(emitter -> updateCallerIdInDb(this, callerId, emitter));
    }

    private static void updateCallerIdInDb(CallerIdDaoImpl this$0, CallerId callerId, CompletableEmitter emitter) {
        try {
            // Passes the record through unchanged; any exception is reported as a
            // DatabaseException that names the record.
            this$0.callerIdDbOp.updateCallerId(callerId);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(new DatabaseException("Failed to update CallerIds " + callerId, e));
        }
    }

    /**
     * Normalizes each raw phone, using its country hint as a variant and the user's country code
     * as the default. A PhoneNormalizer.Failure propagates out of lookUpMissingFromApi and errors
     * the chain.
     */
    private BatchPhoneProfileRequestDTO getBatchProfileRequest(List<RawPhone> phoneNumbers, Map<String, CallerId> cachedMap) throws PhoneNormalizer.Failure {
        List<RawPhone> missingPhoneNumbers = new ArrayList<>();
        for (RawPhone rawPhone : phoneNumbers) {
            // A new normalizer is created for every number.
            PhoneNormalizer normalizer = PhoneNormalizer.createDefault(PhoneParser.Factory.getInstance());
            String number = rawPhone.getNumber();
            PhoneVariants[] variants = {new PhoneVariants.CountryCodeVariant(rawPhone.getCountryHint())};
            RawPhoneNumber rawPhoneNumber = new RawPhoneNumber(number, variants);
            String countryCode = this.userInfoDao.getCountryCode();
            String normalized = normalizer.normalize(rawPhoneNumber, new CountryCode(countryCode)).normalizedPhone.number;
            // only request numbers that are not cached yet
            if (!cachedMap.keySet().contains(normalized)) {
                missingPhoneNumbers.add(rawPhone);
            }
        }
        // The missing numbers are sent in their raw form, together with the same three init-spec
        // flags used by the single-number requests.
        return this.phoneProfileRequestMapper.mapToBatchPhoneProfileRequestDTO(this.prefs.getCurrInitSpec().isCallerIdEnabled(), this.prefs.getCurrInitSpec().isSpamDetectionEnabled(), ConversionsKt.toBoolean(this.prefs.getCurrInitSpec().getHiyaConnectEnabled()), missingPhoneNumbers);
    }

    private Maybe<Map<String, CallerId>> fetchCallerIdFromLocalCache(Set<String> phoneNumbers) {
        // Only phone-lookup records are read; event and business records never satisfy a batch
        // lookup.
        Map<String, CallerId> cachedMap = this.callerIdDbOp.getCallerIds(phoneNumbers, SetsKt.setOf(LookupSource.PHONE_LOOKUP_PROFILE));
        Map<String, CallerId> validMap = new LinkedHashMap<>();
        for (Map.Entry<String, CallerId> entry : cachedMap.entrySet()) {
            CallerId callerId = entry.getValue();
            // Expiry is strict here: a record whose expiry equals now is rejected, whereas
            // lookUpFromCacheOrApi would still accept it. The language tag must match the
            // device's, ignoring case.
            if (System.currentTimeMillis() < callerId.getExpiredTimeMillis() && StringsKt.equals(callerId.getLanguageTag(), Locale.getDefault().toLanguageTag(), true)) {
                validMap.put(entry.getKey(), entry.getValue());
            }
        }
        Map<String, CallerId> accessedMap = new LinkedHashMap<>(MapsKt.mapCapacity(validMap.size()));
        for (Map.Entry<String, CallerId> entry : validMap.entrySet()) {
            // Each valid record is copied with the current time, like the single-number cache
            // hits.
            accessedMap.put(entry.getKey(), CallerId.copy$default(entry.getValue(), null, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0L, null, System.currentTimeMillis(), null, null, false, 7864319, null));
        }
        if (!accessedMap.isEmpty()) {
            // Refreshed records are written back in one batch through saveCallerIds rather than
            // updateCallerId; nothing is written when no record is valid.
            this.callerIdDbOp.saveCallerIds(new ArrayList<>(accessedMap.values()));
        }
        // Always emits, even an empty map, so lookUpMissingFromApi always runs and sends every
        // number to the API when nothing was cached.
        return Maybe.just(accessedMap);
    }
}
