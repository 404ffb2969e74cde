/*
 * Wraps a local database of user-set caller overrides in RxJava types. Entries are keyed by phone
 * numbers normalized through PhoneWithMetaBuilder, using the country code read from the
 * CountryCodeProvider on each call. Each public method builds a deferred Completable, Single or
 * Maybe whose body sits in a private static helper, so no database work happens until something
 * subscribes, and every subscription repeats it. Save, single lookup and delete normalize the
 * number first, so a lookup finds an entry only when its input normalizes to the key used at save
 * time. The timestamp methods pass straight through to LocalOverrideIdDbOp.
 */
package com.quavidex.client.callerid.dao;

import app.callerid.events.PerformanceManager;
import app.callerid.events.PerformanceTrace;

import app.cache.ConversionsKt;
import app.cache.PhoneWithMetaBuilder;

import dbop.LocalOverrideIdDbOp;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import auth.CountryCodeProvider;

import kotlin.jvm.internal.Intrinsics;

import app.asset.LocalOverrideId;

import lookup.RawPhone;

import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.client.database.db.DatabaseException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class LocalOverrideIdDao {
    /**
     * Supplies the "getLocalOverrideId" trace, which only the single-number lookup records.
     */
    private final PerformanceManager performanceManager;
    private final LocalOverrideIdDbOp localOverrideIdDbOp;
    /**
     * Only getCountryCode() is called on this, and it is called inside each subscription, so a
     * changed country code applies to the next subscription, including one on a stream built
     * earlier.
     */
    private final CountryCodeProvider userInfoDao;

    public LocalOverrideIdDao(LocalOverrideIdDbOp localOverrideIdDbOp, CountryCodeProvider userInfoDao, PerformanceManager performanceManager) {
        Intrinsics.checkNotNullParameter(localOverrideIdDbOp, "localOverrideIdDbOp");
        Intrinsics.checkNotNullParameter(userInfoDao, "userInfoDao");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        this.localOverrideIdDbOp = localOverrideIdDbOp;
        this.userInfoDao = userInfoDao;
        this.performanceManager = performanceManager;
    }

    // Falls back to the given number when it cannot be formatted.
    private final String formatPhoneNumberWithoutHashing(String number, String countryHint, String countryCode) {
        // The provider's country code is the third argument. If the builder returns a DTO whose
        // phone is non-null but empty, this method returns that empty string, which is why the
        // lookup, batch and save paths replace an empty result with the raw input.
        PhoneWithMetaDTO build = PhoneWithMetaBuilder.build(number, countryHint, countryCode);
        String phone;
        return (build == null || (phone = build.getPhone()) == null) ? number : phone;
    }

    /**
     * Runs the delete once per subscription, and fromCallable discards the returned Unit. An
     * exception from the DB op reaches the subscriber as onError as it is, without a
     * DatabaseException wrapper.
     */
    public final Completable deleteLocalOverridesBeforeTimestamp$callerid_release(final long timestamp) {
        Completable completable = Completable.fromCallable(new Callable() {
            @Override
            public final Object call() {
                Unit result;
                result = LocalOverrideIdDao.deleteLocalOverridesBeforeTimestamp$lambda$7(LocalOverrideIdDao.this, timestamp);
                return result;
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n            localOverrideIdDbOp.deleteLocalOverridesBeforeTimestamp(timestamp)\n        }");
        return completable;
    }

    /**
     * The timestamp goes to the DB op unchanged; this class neither converts nor checks it.
     */
    private static final Unit deleteLocalOverridesBeforeTimestamp$lambda$7(LocalOverrideIdDao this$0, long timestamp) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.localOverrideIdDbOp.deleteLocalOverridesBeforeTimestamp(timestamp);
        return Unit.INSTANCE;
    }

    /**
     * Emits the whole list in a single onSuccess. Single.create routes an exception thrown by the
     * query to onError, so no try/catch is needed here.
     */
    public final Single<List<LocalOverrideId>> getAllLocalOverrideIds$callerid_release() {
        Single<List<LocalOverrideId>> single = Single.create(new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter singleEmitter) {
                LocalOverrideIdDao.getAllLocalOverrideIds$lambda$3(LocalOverrideIdDao.this, singleEmitter);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "create {\n            it.onSuccess(localOverrideIdDbOp.getAllLocalOverrideIds())\n        }");
        return single;
    }

    private static final void getAllLocalOverrideIds$lambda$3(LocalOverrideIdDao this$0, SingleEmitter it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        it.onSuccess(this$0.localOverrideIdDbOp.getAllLocalOverrideIds());
    }

    /**
     * Emits the stored override for the normalized number, or completes empty when none is stored.
     * It errors with DatabaseException when the provider, the formatting or the query throws.
     */
    public final Maybe<LocalOverrideId> getLocalOverrideId$callerid_release(final String phone, final String countryHint) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(countryHint, "countryHint");
        Maybe<LocalOverrideId> maybe = Maybe.create(new MaybeOnSubscribe() {
            @Override
            public final void subscribe(MaybeEmitter maybeEmitter) {
                LocalOverrideIdDao.getLocalOverrideId$lambda$1(LocalOverrideIdDao.this, phone, countryHint, maybeEmitter);
            }
        });
        Intrinsics.checkNotNullExpressionValue(maybe, "create {\n            val trace = performanceManager.newTrace(GET_LOCAL_OVERRIDE_ID)\n            try {\n                trace.start()\n                val overrideId = formatPhoneNumberWithoutHashing(\n                    phone,\n                    countryHint,\n                    userInfoDao.getCountryCode()\n                )\n                    .let { number: String ->\n                        localOverrideIdDbOp.getLocalOverrideId(number.ifEmpty { phone })\n                    }\n                if (overrideId != null) {\n                    it.onSuccess(overrideId)\n                } else {\n                    it.onComplete()\n                }\n            } catch (e: Exception) {\n                it.onError(DatabaseException(\"Failed to getLocalOverrideId = $phone with message: ${e.message}\"))\n            } finally {\n                trace.stop()\n            }\n        }");
        return maybe;
    }

    private static final void getLocalOverrideId$lambda$1(LocalOverrideIdDao this$0, String phone, String countryHint, MaybeEmitter it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(phone, "$phone");
        Intrinsics.checkNotNullParameter(countryHint, "$countryHint");
        // Created before the try, so the finally block can always stop it. Because start() is
        // inside the try, stop() runs after success, after an empty completion and after an error
        // alike.
        PerformanceTrace trace = this$0.performanceManager.newTrace("getLocalOverrideId");
        try {
            trace.start();
            String formatPhoneNumberWithoutHashing = this$0.formatPhoneNumberWithoutHashing(phone, countryHint, this$0.userInfoDao.getCountryCode());
            LocalOverrideIdDbOp localOverrideIdDbOp = this$0.localOverrideIdDbOp;
            // Example: if the builder returns no DTO, the raw phone comes back and becomes the
            // key. If it returns an empty phone, the length check swaps in the raw phone, so the
            // key is empty only when the input itself is empty.
            LocalOverrideId overrideId = localOverrideIdDbOp.getLocalOverrideId(formatPhoneNumberWithoutHashing.length() == 0 ? phone : formatPhoneNumberWithoutHashing);
            if (overrideId != null) {
                it.onSuccess(overrideId);
            } else {
                it.onComplete();
            }
        } catch (Exception e) {
            // The message holds the raw phone and the caught exception's message; only that text
            // is carried into the DatabaseException.
            it.onError(new DatabaseException("Failed to getLocalOverrideId = " + phone + " with message: " + e.getMessage()));
        } finally {
            trace.stop();
        }
    }

    /**
     * Matches many numbers with one DB call. The list is captured now but normalized and queried
     * only on subscription. A throw inside the mapper reaches subscribers as onError, without a
     * DatabaseException wrapper. The result holds only the RawPhones that have an override.
     */
    public final Single<Map<RawPhone, LocalOverrideId>> getLocalOverrideIds$callerid_release(List<RawPhone> phoneNumbers) {
        Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        Single<Map<RawPhone, LocalOverrideId>> single = Single.just(phoneNumbers).map(new Function() {
            @Override
            public final Object apply(Object obj) {
                Map overrides;
                overrides = LocalOverrideIdDao.getLocalOverrideIds$lambda$6(LocalOverrideIdDao.this, (List) obj);
                return overrides;
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "just(phoneNumbers)\n            .map { nums ->\n\n                //<formatted phone number, rawPhone>\n                val formatted = mutableMapOf<String, RawPhone>()\n                nums.onEach {\n                    formatPhoneNumberWithoutHashing(\n                        it.number,\n                        it.countryHint,\n                        userInfoDao.getCountryCode()\n                    ).ifEmpty { it.number }\n                        .apply {\n                            formatted[this] = it\n                        }\n                }\n\n                //<formatted phone number, LocalOverrideId>\n                val overrides = localOverrideIdDbOp.getLocalOverrideIds(formatted.keys.toSet())\n\n                //<original phone number, LocalOverrideId>\n                overrides.mapKeys {\n                    formatted[it.key]\n                }.filterNotNullKeys()\n            }");
        return single;
    }

    /**
     * Example: inputs P1 and P2 both normalize to K1, and P3 normalizes to K2. The single query
     * for {K1, K2} returns only K1 -> O, so the result is {P1: O, P2: O} and P3 is absent.
     */
    private static final Map getLocalOverrideIds$lambda$6(LocalOverrideIdDao this$0, List nums) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // formatted number -> raw phones
        Map formatted = new LinkedHashMap();
        Iterator it = nums.iterator();
        while (it.hasNext()) {
            RawPhone rawPhone = (RawPhone) it.next();
            // getCountryCode() is called once per element, so the country code is read as many
            // times as there are numbers.
            String formatPhoneNumberWithoutHashing = this$0.formatPhoneNumberWithoutHashing(rawPhone.getNumber(), rawPhone.getCountryHint(), this$0.userInfoDao.getCountryCode());
            if (formatPhoneNumberWithoutHashing.length() == 0) {
                // The same empty-result fallback as the single lookup, so the batch and single
                // lookups produce the same key for the same input.
                formatPhoneNumberWithoutHashing = rawPhone.getNumber();
            }
            // When two inputs format to the same number, both are kept under that key, so every
            // such RawPhone gets that override back.
            List rawPhones = (List) formatted.get(formatPhoneNumberWithoutHashing);
            if (rawPhones == null) {
                rawPhones = new ArrayList();
                formatted.put(formatPhoneNumberWithoutHashing, rawPhones);
            }
            rawPhones.add(rawPhone);
        }
        // One query covers all distinct keys. An empty input list still makes this call, with an
        // empty set.
        Map overrides = this$0.localOverrideIdDbOp.getLocalOverrideIds(CollectionsKt.toSet(formatted.keySet()));
        // raw phone -> override
        Map overridesByPhone = new LinkedHashMap(MapsKt.mapCapacity(overrides.size()));
        Iterator entryIterator = overrides.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            // A key the database returns but that was not requested has no RawPhone and is skipped.
            List rawPhones = (List) formatted.get(entry.getKey());
            if (rawPhones != null) {
                for (Object rawPhone : rawPhones) {
                    // RawPhones that are equal to each other collapse into one entry here, holding
                    // the same override.
                    overridesByPhone.put(rawPhone, entry.getValue());
                }
            }
        }
        // Phones without a match are left out of the map rather than mapped to null, so callers
        // test for the key itself.
        return ConversionsKt.filterNotNullKeys(overridesByPhone);
    }

    /**
     * Returns the DB op's list filtered by the timestamp. There is no normalization, tracing or
     * exception wrapping here, unlike the phone-based methods.
     */
    public final Single<List<LocalOverrideId>> getLocalOverridesAfterTimestamp$callerid_release(final long timestamp) {
        Single<List<LocalOverrideId>> single = Single.create(new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter singleEmitter) {
                LocalOverrideIdDao.getLocalOverridesAfterTimestamp$lambda$4(LocalOverrideIdDao.this, timestamp, singleEmitter);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "create {\n            it.onSuccess(localOverrideIdDbOp.getLocalOverridesAfterTimestamp(timestamp))\n        }");
        return single;
    }

    private static final void getLocalOverridesAfterTimestamp$lambda$4(LocalOverrideIdDao this$0, long timestamp, SingleEmitter it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        it.onSuccess(this$0.localOverrideIdDbOp.getLocalOverridesAfterTimestamp(timestamp));
    }

    /**
     * Mirror of the after-timestamp query, with the same pass-through behaviour. Any comparison
     * rule belongs to the DB op.
     */
    public final Single<List<LocalOverrideId>> getLocalOverridesBeforeTimestamp$callerid_release(final long timestamp) {
        Single<List<LocalOverrideId>> single = Single.create(new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter singleEmitter) {
                LocalOverrideIdDao.getLocalOverridesBeforeTimestamp$lambda$5(LocalOverrideIdDao.this, timestamp, singleEmitter);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "create {\n            it.onSuccess(localOverrideIdDbOp.getLocalOverridesBeforeTimestamp(timestamp))\n        }");
        return single;
    }

    private static final void getLocalOverridesBeforeTimestamp$lambda$5(LocalOverrideIdDao this$0, long timestamp, SingleEmitter it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        it.onSuccess(this$0.localOverrideIdDbOp.getLocalOverridesBeforeTimestamp(timestamp));
    }

    /**
     * Deletes the entry stored under the normalized number and then completes. Failures come back
     * as DatabaseException with the original exception as cause. The key matches a saved entry
     * only when the country code and hint normalize the number as they did at save time.
     */
    public final Completable removeLocalOverrideId(final String phone, final String countryHint) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(countryHint, "countryHint");
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter completableEmitter) {
                LocalOverrideIdDao.removeLocalOverrideId$lambda$9(LocalOverrideIdDao.this, phone, countryHint, completableEmitter);
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "create { emitter ->\n            try {\n                formatPhoneNumberWithoutHashing(\n                    phone,\n                    countryHint,\n                    userInfoDao.getCountryCode()\n                ).let {\n                    localOverrideIdDbOp.deleteLocalOverrideId(it)\n                }\n\n                emitter.onComplete()\n            } catch (e: java.lang.Exception) {\n                emitter.onError(DatabaseException(\"Failed to delete local override\", e))\n            }\n        }");
        return completable;
    }

    private static final void removeLocalOverrideId$lambda$9(LocalOverrideIdDao this$0, String phone, String countryHint, CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(phone, "$phone");
        Intrinsics.checkNotNullParameter(countryHint, "$countryHint");
        try {
            // Normalization runs inside the try, so an exception from the provider or the builder
            // is reported the same way as a database failure.
            this$0.localOverrideIdDbOp.deleteLocalOverrideId(this$0.formatPhoneNumberWithoutHashing(phone, countryHint, this$0.userInfoDao.getCountryCode()));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(new DatabaseException("Failed to delete local override", e));
        }
    }

    /**
     * Stores an override under the normalized number, with the other fields stored as given. The
     * int reputationCategoryId needs no null check, while every String argument is checked
     * eagerly, before any subscription.
     */
    public final Completable setLocalOverrideId(final String phone, final String countryHint, final String categoryName, final String reportedName, final int reputationCategoryId, final String userComment, final String profileTag) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(countryHint, "countryHint");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(reportedName, "reportedName");
        Intrinsics.checkNotNullParameter(userComment, "userComment");
        Intrinsics.checkNotNullParameter(profileTag, "profileTag");
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter completableEmitter) {
                // The helper takes reportedName before categoryName, unlike this method's
                // parameter order. All of these are Strings, so a reordering mistake here still
                // compiles and silently swaps the fields.
                LocalOverrideIdDao.setLocalOverrideId$lambda$2(LocalOverrideIdDao.this, phone, countryHint, reportedName, reputationCategoryId, userComment, categoryName, profileTag, completableEmitter);
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "create { emitter ->\n            try {\n                formatPhoneNumberWithoutHashing(\n                    phone,\n                    countryHint,\n                    userInfoDao.getCountryCode()\n                )\n                    .let {\n                        localOverrideIdDbOp.saveLocalOverrideId(\n                            LocalOverrideId(\n                                formattedPhoneNumber = it.ifEmpty { phone },\n                                categoryName = categoryName,\n                                reportedName = reportedName,\n                                profileTag = profileTag,\n                                userComment = userComment,\n                                reputationCategoryId = reputationCategoryId\n                            )\n                        )\n                    }\n                emitter.onComplete()\n            } catch (e: Exception) {\n                emitter.onError(DatabaseException(\"Failed to save local override\", e))\n            }\n        }");
        return completable;
    }

    private static final void setLocalOverrideId$lambda$2(LocalOverrideIdDao this$0, String phone, String countryHint, String reportedName, int reputationCategoryId, String userComment, String categoryName, String profileTag, CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(phone, "$phone");
        Intrinsics.checkNotNullParameter(countryHint, "$countryHint");
        Intrinsics.checkNotNullParameter(reportedName, "$reportedName");
        Intrinsics.checkNotNullParameter(userComment, "$userComment");
        Intrinsics.checkNotNullParameter(categoryName, "$categoryName");
        Intrinsics.checkNotNullParameter(profileTag, "$profileTag");
        try {
            String formatPhoneNumberWithoutHashing = this$0.formatPhoneNumberWithoutHashing(phone, countryHint, this$0.userInfoDao.getCountryCode());
            LocalOverrideIdDbOp localOverrideIdDbOp = this$0.localOverrideIdDbOp;
            // An empty formatting result falls back to the raw phone, giving the same key that
            // getLocalOverrideId computes for the same phone and hint.
            if (formatPhoneNumberWithoutHashing.length() == 0) {
                formatPhoneNumberWithoutHashing = phone;
            }
            // LocalOverrideId takes its fields by position: number, reportedName, userComment,
            // categoryName, reputationCategoryId, profileTag.
            localOverrideIdDbOp.saveLocalOverrideId(new LocalOverrideId(formatPhoneNumberWithoutHashing, reportedName, userComment, categoryName, reputationCategoryId, profileTag));
            emitter.onComplete();
        } catch (Exception e) {
            // Exceptions from normalization and from the save both end here, with the original
            // kept as the cause.
            emitter.onError(new DatabaseException("Failed to save local override", e));
        }
    }
}
