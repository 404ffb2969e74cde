/*
 * Gson writes the ten final fields under their SerializedName keys, and the private constructor
 * copies the Builder's values once, so later Builder calls never change an event already built.
 * Numeric and flag fields are boxed so an unset one stays null instead of becoming 0 or false.
 */
package com.quavidex.api.data.dto.ingestion;

import com.google.gson.annotations.SerializedName;
import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.api.data.dto.v2.NetworkInfoDTO;

import java.util.List;

/**
 * One call or message event as the ingestion API takes it. Built only through Builder; any unset
 * field stays null.
 */
public class EventProfileEventDTO {
    @SerializedName("direction")
    private final String direction;

    @SerializedName("duration")
    private final Integer duration;

    @SerializedName("isContact")
    private final Boolean isContact;

    @SerializedName("phone")
    private final PhoneWithMetaDTO phone;

    @SerializedName("timestamp")
    private final String timestamp;

    @SerializedName("type")
    private final String type;

    /**
     * The list's element type is left open, and the list itself is kept by reference, not copied.
     */
    @SerializedName("tokens")
    private final List<?> tokens;

    @SerializedName("termination")
    private final String termination;

    @SerializedName("networkInfo")
    private final NetworkInfoDTO networkInfo;

    @SerializedName("isBlock")
    private final Boolean isBlock;

    private EventProfileEventDTO(Builder builder) {
        this.direction = builder.direction;
        this.duration = builder.duration;
        this.isContact = builder.isContact;
        this.phone = builder.phone;
        this.timestamp = builder.timestamp;
        this.type = builder.type;
        this.tokens = builder.tokens;
        this.termination = builder.termination;
        this.networkInfo = builder.networkInfo;
        this.isBlock = builder.isBlock;
    }

    /**
     * Unlike SendServiceOptInDTO's Builder, this one has an implicit public constructor, so
     * callers use new EventProfileEventDTO.Builder(). Each setter returns this Builder for
     * chaining.
     */
    public static class Builder {
        private String direction;
        private Integer duration;
        private Boolean isContact;
        private PhoneWithMetaDTO phone;
        private String timestamp;
        private String type;
        private List<?> tokens;
        private String termination;
        private NetworkInfoDTO networkInfo;
        private Boolean isBlock;

        /**
         * Each call makes a new event from the values set so far, so one Builder can yield several
         * events.
         */
        public EventProfileEventDTO build() {
            return new EventProfileEventDTO(this);
        }

        public Builder setDirection(String direction) {
            this.direction = direction;
            return this;
        }

        /**
         * Takes a primitive int that is boxed, so setDuration(42) stores Integer 42. Once this is
         * called, duration can't be set back to null.
         */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setIsContact(Boolean isContact) {
            this.isContact = isContact;
            return this;
        }

        public Builder setPhone(PhoneWithMetaDTO phone) {
            this.phone = phone;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Stores the caller's list as is, so changes made to it later still show in any event
         * built from it.
         */
        public Builder setTokensDTOList(List<?> tokens) {
            this.tokens = tokens;
            return this;
        }

        public Builder setTermination(String termination) {
            this.termination = termination;
            return this;
        }

        public Builder setNetworkInfoDTO(NetworkInfoDTO networkInfo) {
            this.networkInfo = networkInfo;
            return this;
        }

        /**
         * Like setIsContact, this takes a Boolean, so null can be passed to clear an earlier
         * value.
         */
        public Builder setIsBlock(Boolean isBlock) {
            this.isBlock = isBlock;
            return this;
        }
    }
}
