/*
 * Builds the event-profile part of an ingestion request from post-event data. It hands call
 * termination to TerminationMapper and turns the verification status into PAI network info through
 * the request mapper. A null event gives null from both public methods, so absent data passes
 * through without failing here.
 */
package app.event.mapping;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.asset.EventType;
import app.asset.PostEventData2;

import time.TimeProvider;

import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.api.data.dto.ingestion.EventProfileEventDTO;
import com.quavidex.api.data.dto.ingestion.Termination;
import com.quavidex.api.data.dto.v2.NetworkInfoDTO;
import com.quavidex.api.data.dto.v2.PaiDTO;

import mapper.EventProfileRequestMapper;

/**
 * Mapper class that translates and encapsulate models specific to lastInteraction ingestion
 * to {@link EventProfileEventDTO} models needed for the ingestion API request.
 */
public final class EventProfileMapper {

    private final TerminationMapper terminationMapper;
    private final EventProfileRequestMapper eventProfileRequestMapper;

    public EventProfileMapper(TerminationMapper terminationMapper, EventProfileRequestMapper eventProfileRequestMapper) {
        Intrinsics.checkNotNullParameter(terminationMapper, "terminationMapper");
        Intrinsics.checkNotNullParameter(eventProfileRequestMapper, "eventProfileRequestMapper");
        this.terminationMapper = terminationMapper;
        this.eventProfileRequestMapper = eventProfileRequestMapper;
    }

    /**
     * Null-tolerant read of the profile tag, used by LastInteractionMapper next to the profile
     * event.
     */
    public final String extractTag(PostEventData2 postEventData) {
        return postEventData == null ? null : postEventData.getProfileTag();
    }

    public final EventProfileEventDTO toEventProfileEvent(PhoneWithMetaDTO profileNumber, PostEventData2 postEventData) {
        // With no event there is no profile event, so null is returned instead of throwing.
        if (postEventData == null) return null;

        // Text messages get an empty token list and always an OK termination, without calling the
        // termination mapper. Other event types leave tokens null and map their recorded
        // termination, which TerminationMapper rejects when it is null.
        EventProfileEventDTO.Builder builder = new EventProfileEventDTO.Builder()
                .setDirection(postEventData.getDirection().getValue())
                .setDuration(postEventData.getDuration())
                .setIsContact(postEventData.isContact())
                .setPhone(profileNumber)
                .setTimestamp(TimeProvider.toTimestamp(postEventData.getTimeStamp()))
                .setType(postEventData.getEventType().getValue())
                .setTokensDTOList(postEventData.getEventType() == EventType.TEXT_MESSAGE
                        ? CollectionsKt.emptyList() : null)
                .setTermination(postEventData.getEventType() == EventType.TEXT_MESSAGE
                            ? Termination.OK.getType()
                            : terminationMapper.toTermination(postEventData.getTermination()).getType());

        // A null PAI means no network info: the setter below is skipped, not called with null.
        PaiDTO pai = eventProfileRequestMapper.toPai(postEventData.getVerificationStatus());

        if (pai != null) {
            builder.setNetworkInfoDTO(new NetworkInfoDTO(pai, false));
        }

        // The block flag is always passed as null before building.
        return builder.setIsBlock(null).build();
    }
}
