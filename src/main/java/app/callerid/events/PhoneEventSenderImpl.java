/*
 * Sends phone number events for caller ID. A send looks up the caller ID for the number and maps
 * everything into one PhoneNumberEventDTO, then posts it through SendPhoneEventDao. If posting
 * fails, the event is queued with StoredRequestScheduler instead. saveOverride and saveCallerId
 * build the phone metadata and return an already completed Completable when that fails; otherwise
 * they delegate to sendEvent, which wraps each send in a trace that counts null or empty profile
 * tags.
 */
package app.callerid.events;

import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.api.data.dto.ingestion.PhoneNumberEventDTO;
import com.quavidex.api.data.dto.v2.LastInteractionDTO;
import com.quavidex.client.callerid.dao.CallerIdDao;
import com.quavidex.client.callerid.dao.HashingInputCallback;
import com.quavidex.client.callerid.dao.SendPhoneEventDao;

import dagger.Lazy;

import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.asset.CallerId;
import app.asset.PostEventData2;
import ingestion.PhoneNumberEventMapper;
import logging.Logger;
import app.event.mapping.LastInteractionMapper;
import app.cache.PhoneWithMetaBuilder;
import postevent.PostEventDataOp;
import app.upload.StoredRequestScheduler;
import user.UserInfoDao;

public final class PhoneEventSenderImpl implements PhoneEventSender {
    private final UserInfoDao userInfoDao;
    private final HashingInputCallback hashingInputCallback;
    private final CallerIdDao callerIdDao;
    private final PhoneNumberEventMapper phoneNumberEventMapper;
    private final Lazy<StoredRequestScheduler> repostManager;
    private final SendPhoneEventDao sendPhoneEventDao;
    private final PostEventDataOp postEventDataOp;
    private final LastInteractionMapper userInputMapper;
    private final PerformanceManager performanceManager;

    public PhoneEventSenderImpl(
            UserInfoDao userInfoDao,
            HashingInputCallback hashingInputCallback,
            CallerIdDao callerIdDao,
            PhoneNumberEventMapper phoneNumberEventMapper,
            Lazy<StoredRequestScheduler> repostManager,
            SendPhoneEventDao sendPhoneEventDao,
            PostEventDataOp postEventDataOp,
            LastInteractionMapper userInputMapper,
            PerformanceManager performanceManager) {
        this.userInfoDao = userInfoDao;
        this.hashingInputCallback = hashingInputCallback;
        this.callerIdDao = callerIdDao;
        this.phoneNumberEventMapper = phoneNumberEventMapper;
        this.repostManager = repostManager;
        this.sendPhoneEventDao = sendPhoneEventDao;
        this.postEventDataOp = postEventDataOp;
        this.userInputMapper = userInputMapper;
        this.performanceManager = performanceManager;
    }

    // Applies the default for clientTag when bit 0x40 of the mask is set.
    public static Completable sendEvent$default(
            PhoneEventSenderImpl sender,
            String originalPhoneNumber,
            String countryHint,
            PhoneWithMetaDTO phoneWithMetaDTO,
            PostEventData2 postEventData,
            LastInteractionDTO lastInteraction,
            Boolean isAddedToDenyList,
            Map<String, String> clientTag,
            int mask,
            Object marker) {
        // Bit 0x40 is the only mask bit read. For example, saveCallerId passes 64, which is 0x40,
        // so clientTag becomes null whatever was given, while a mask of 0 forwards it unchanged.
        return sender.sendEvent(
                originalPhoneNumber,
                countryHint,
                phoneWithMetaDTO,
                postEventData,
                lastInteraction,
                isAddedToDenyList,
                (mask & 0x40) != 0 ? null : clientTag
        );
    }

    @Override
    public Completable saveOverride(PostEventData2 postEventData, Map clientTag) {
        // The country code comes from user info given the event's hint, and is used both for
        // hashing and as the countryHint of the caller ID lookup.
        String countryCode = userInfoDao.getCountryCode(postEventData.getCountryHint());

        PhoneWithMetaDTO phoneWithMeta = PhoneWithMetaBuilder.buildWithHashing(
                postEventData.getPhoneNumber(),
                postEventData.getCountryHint(),
                hashingInputCallback,
                countryCode
        );
        // If no hashed metadata can be built, nothing is sent and the post-event data is not saved
        // either.
        if (phoneWithMeta == null) {
            return Completable.complete();
        }

        // doAfterTerminate saves the post-event data after the send completes or errors, including
        // after a failed post that was queued instead. It does not run if the subscriber disposes
        // first.
        return sendEvent(
                postEventData.getPhoneNumber(),
                countryCode,
                phoneWithMeta,
                postEventData,
                null,
                null,
                clientTag
        ).doAfterTerminate(() -> postEventDataOp.savePostEventData(postEventData));
    }

    @Override
    public Completable saveCallerId(
            String phoneNumber,
            String phoneNumberCountryHint,
            boolean isAddedToDenyList) {
        // countryHint holds the code resolved by user info, while the raw hint still goes to
        // PhoneWithMetaBuilder.build alongside it.
        String countryHint = userInfoDao.getCountryCode(phoneNumberCountryHint);
        PhoneWithMetaDTO phoneMeta = PhoneWithMetaBuilder.build(phoneNumber, phoneNumberCountryHint, countryHint);
        if (phoneMeta == null) {
            return Completable.complete();
        }
        // Stored post-event data is matched on the raw phone from the metadata. When none is
        // found, the event carries no last interaction.
        PostEventData2 phone = postEventDataOp.findByRawPhone(phoneMeta.getPhoneMetadata().getRawPhone());

        LastInteractionDTO lastInteraction = phone == null
                ? null
                : userInputMapper.toLastInteraction(phoneMeta, phone);
        // postEventData is null here, so sendEvent skips its input profile-tag check, and mask 64
        // makes sendEvent$default drop clientTag.
        return sendEvent$default(
                this,
                phoneNumber,
                countryHint,
                phoneMeta,
                null,
                lastInteraction,
                isAddedToDenyList,
                null,
                64,
                null
        );
    }

    public final Completable sendEvent(
            String originalPhoneNumber,
            String countryHint,
            PhoneWithMetaDTO phoneWithMetaDTO,
            PostEventData2 postEventData,
            LastInteractionDTO lastInteraction,
            Boolean isAddedToDenyList,
            Map<String, String> clientTag) {
        // The trace is created and started when sendEvent is called, not when the result is
        // subscribed, and only the doFinally at the end of the chain stops it.
        PerformanceTrace trace = performanceManager.newTrace("callerId_send_event");
        trace.start();
        // Only events built from post-event data are checked here. A missing profile tag is
        // counted and logged, but the send still goes ahead.
        if (postEventData != null) {
            CharSequence profileTag = postEventData.getProfileTag();
            if (profileTag == null || profileTag.length() == 0) {
                trace.incrementMetric("empty_null_profile_tag", 1L);
                Logger.e("empty_null_profile_tag", "Sending phone event with empty or null profileTag");
            }
        }

        return callerIdDao.getCallerId(originalPhoneNumber, countryHint)
                .defaultIfEmpty(new CallerId())
                .map((CallerId callerId) -> {
                    PhoneNumberEventDTO phoneNumberEventDTO = phoneNumberEventMapper.mapToPhoneNumberEventDTO(
                        phoneWithMetaDTO, postEventData, lastInteraction, callerId, isAddedToDenyList, clientTag
                    );

                    // Checked again after mapping under a separate metric name, so the counts show
                    // whether the tag was already missing or was lost during mapping.
                    CharSequence mappedProfileTag = phoneNumberEventDTO.getProfileTag();
                    if (mappedProfileTag == null || mappedProfileTag.length() == 0) {
                        trace.incrementMetric("empty_null_profile_tag_mapper", 1L);
                        Logger.e("empty_null_profile_tag", "Sending mapped phone event with empty or null profileTag");
                    }

                    // The DAO takes a list, but this path always sends exactly one event, which
                    // the error handler relies on when it reads index 0.
                    return Collections.singletonList(
                        phoneNumberEventDTO
                    );
                })
                .flatMapCompletable((List<PhoneNumberEventDTO> events) ->
                    sendPhoneEventDao.sendPhoneEvent$callerid_release(events)
                            .onErrorResumeNext(error -> {
                                CharSequence failedProfileTag = events.get(0).getProfileTag();
                                if (failedProfileTag == null || failedProfileTag.length() == 0) {
                                    // If there's an error trying to send an event with an empty profile tag then log a non-fatal
                                    // This can help provide additional context around a missing profile tag, such as a lack of connectivity
                                    Logger.e(error, "empty_null_profile_tag", "Failed to send phone event with empty or null profileTag, storing for later");
                                }
                                // The first get() on the Lazy creates the scheduler. The enqueue
                                // Completable replaces the send error, so the caller sees success
                                // once the event is queued and sees an error only if queueing
                                // fails.
                                return repostManager.get().enqueuePhoneNumberEvent(events.get(0));
                            })
                ).doFinally(() -> trace.stop());
    }
}
