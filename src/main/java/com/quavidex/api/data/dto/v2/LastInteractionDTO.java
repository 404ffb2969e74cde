/*
 * Carries the last interaction's disposition, event-profile event and profile tag as a
 * Gson-serialized value with no setters. Instances are made through the nested Builder, whose
 * build() passes the collected values to the private constructor; any value never set stays null.
 */
package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

import com.quavidex.api.data.dto.ingestion.DispositionDTO;
import com.quavidex.api.data.dto.ingestion.EventProfileEventDTO;

public class LastInteractionDTO {
    @SerializedName("disposition")
    private final DispositionDTO disposition;

    public DispositionDTO getDisposition() {
        return disposition;
    }

    public EventProfileEventDTO getEventProfileEvent() {
        return eventProfileEvent;
    }

    public String getProfileTag() {
        return profileTag;
    }

    @SerializedName("eventProfileEvent")
    private final EventProfileEventDTO eventProfileEvent;

    @SerializedName("profileTag")
    private final String profileTag;

    /**
     * The parameter order differs from the field declaration order, and build() passes its
     * arguments as event, tag, disposition to match it.
     */
    private LastInteractionDTO(
            EventProfileEventDTO eventProfileEvent,
            String profileTag,
            DispositionDTO disposition
    ) {
        this.eventProfileEvent = eventProfileEvent;
        this.profileTag = profileTag;
        this.disposition = disposition;
    }

    public static class Builder {
        private EventProfileEventDTO eventProfileEvent;
        private String profileTag;
        private DispositionDTO disposition;

        /**
         * Each call makes a new instance from the builder's current values, so the builder can be
         * reused, and later setter calls leave instances already built unchanged.
         */
        public LastInteractionDTO build() {
            return new LastInteractionDTO(eventProfileEvent, profileTag, disposition);
        }

        public Builder setDisposition(DispositionDTO disposition) {
            this.disposition = disposition;
            return this;
        }

        public Builder setEventProfileEvent(EventProfileEventDTO eventProfileEvent) {
            this.eventProfileEvent = eventProfileEvent;
            return this;
        }

        public Builder setProfileTag(String profileTag) {
            this.profileTag = profileTag;
            return this;
        }
    }

}
