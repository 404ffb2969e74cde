package ingestion;

import app.asset.CallerId;
import app.asset.PostEventData2;
import app.event.mapping.LastInteractionMapper;

import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.api.data.dto.ingestion.PhoneNumberEventDTO;
import com.quavidex.api.data.dto.v2.LastInteractionDTO;

import java.util.Map;

/**
 * Builds the phone event the ingestion API takes: the number, its profile tag, and the last
 * interaction with it.
 */
public class PhoneNumberEventMapper {
    private final LastInteractionMapper lastInteractionMapper;

    public PhoneNumberEventMapper(LastInteractionMapper lastInteractionMapper) {
        this.lastInteractionMapper = lastInteractionMapper;
    }

    /**
     * The last interaction is the one given, else the one the post-call event describes. The
     * profile tag is the event's, else the caller ID's.
     */
    public PhoneNumberEventDTO mapToPhoneNumberEventDTO(PhoneWithMetaDTO phone, PostEventData2 postEventData,
                                                        LastInteractionDTO lastInteraction, CallerId callerId,
                                                        Boolean isAddedToDenyList, Map<String, String> clientTag) {
        // A given interaction wins. When both it and the event are null, the interaction stays
        // null and the mapper is not called.
        LastInteractionDTO interaction = lastInteraction != null || postEventData == null
                ? lastInteraction : lastInteractionMapper.toLastInteraction(phone, postEventData);
        String eventTag = postEventData == null ? null : postEventData.getProfileTag();
        // An empty event tag counts as missing. callerId is read only in that case, and must then
        // be non-null.
        String profileTag = eventTag == null || eventTag.isEmpty() ? callerId.getProfileTag() : eventTag;
        return new PhoneNumberEventDTO(phone, profileTag, interaction);
    }
}
