/*
 * Builds the last-interaction DTO from one post-event record. EventProfileMapper supplies the
 * profile event and tag, DispositionMapper supplies the disposition, and the three are set side by
 * side on the builder.
 */
package app.event.mapping;

import app.asset.PostEventData2;

import com.google.gson.Gson;
import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.api.data.dto.ingestion.DispositionDTO;
import com.quavidex.api.data.dto.ingestion.EventProfileEventDTO;
import com.quavidex.api.data.dto.v2.LastInteractionDTO;

import mapper.RequestMapper;

/**
 * Mapper class that translates post-event data into the {@link LastInteractionDTO}
 * used by the ingestion API request.
 */
public class LastInteractionMapper {
    private final EventProfileMapper eventProfileMapper;
    private final RequestMapper requestMapper;
    private final DispositionMapper dispositionMapper;
    private final Gson gson;

    public LastInteractionMapper(EventProfileMapper eventProfileMapper, RequestMapper requestMapper, DispositionMapper dispositionMapper, Gson gson) {
        this.eventProfileMapper = eventProfileMapper;
        this.requestMapper = requestMapper;
        this.dispositionMapper = dispositionMapper;
        this.gson = gson;
    }

    /**
     * EventProfileMapper accepts a null event, but this method reads the call disposition
     * directly, so postEventData must be non-null. DispositionMapper also rejects a null
     * disposition.
     */
    public LastInteractionDTO toLastInteraction(PhoneWithMetaDTO profileNumber, PostEventData2 postEventData) {
        EventProfileEventDTO eventProfileEvent = this.eventProfileMapper.toEventProfileEvent(profileNumber, postEventData);
        DispositionDTO disposition = this.dispositionMapper.toDisposition(postEventData.getCallDisposition());
        String tag = eventProfileMapper.extractTag(postEventData);

        // The tag is set at the top level, next to the profile event, not inside it.
        return new LastInteractionDTO.Builder()
                .setEventProfileEvent(eventProfileEvent)
                .setProfileTag(tag)
                .setDisposition(disposition)
                .build();
    }
}
