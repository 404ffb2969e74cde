/*
 * Contract for finding caller IDs one at a time or in batches, saving and updating them, and
 * clearing cached entries by expiry, by spam status or by profile kind. Lookups that may find
 * nothing return Maybe, other reads return Single, and writes and deletions return Completable,
 * which signals only completion or an error.
 */
package com.quavidex.client.callerid.dao;

import app.asset.CallerId;
import app.asset.EventData2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lookup.RawPhone;

/**
 * Caller IDs from the local cache or the caller profile API, and the cache's maintenance. Every
 * method is cold: nothing runs until subscription.
 */
public interface CallerIdDao {
    /**
     * As a Maybe it emits at most one caller ID and may complete with none; RxJava 3 never emits
     * null.
     */
    Maybe<CallerId> getCallerId(String phone, String countryHint);

    Maybe<CallerId> getCallerIdWithFormattedPhone(String phone);

    /**
     * The result is a Map, so numbers that are equal as RawPhone share a single key and a single
     * caller ID.
     */
    Single<Map<RawPhone, CallerId>> getCallerIds(List<RawPhone> phoneNumbers);

    Single<Map<RawPhone, CallerId>> getCallerIdsWithFormattedPhoneNumbers(Map<String, RawPhone> formatted);

    Single<CallerId> getDefaultEventCallerId(String phoneNumber);

    Single<CallerId> getEventCallerId(EventData2 eventData, boolean hashByUserCountryCode);

    Single<CallerId> lookUpByPhone(String phone, String countryHint);

    /**
     * Returns a List rather than a map, so results are not keyed to the numbers passed in.
     */
    Single<List<CallerId>> lookUpByPhoneNumbers(List<RawPhone> phoneNumbers);

    Completable saveCallerId(CallerId callerId);

    Completable saveCallerIds(List<CallerId> callerIds);

    Completable deleteExpiredCallerIds();

    Completable deleteAllCallerIds();

    Completable deleteNonSpamAndNonFraud();

    Completable deleteSpamAndFraud();

    Completable deleteAllProfileCache();

    Completable deleteAllEventProfileCache();

    Completable setDirectoryCallerId(Set<String> phoneNumbers, CallerId directoryCallerId);

    Completable updateCallerId(CallerId callerId);
}
