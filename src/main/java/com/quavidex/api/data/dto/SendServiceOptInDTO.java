/*
 * Gson writes the twelve final fields under their SerializedName keys. The private constructor
 * copies the Builder's values once, so later Builder calls never change a DTO already built. With
 * no setters, a built DTO stays as it is.
 */
package com.quavidex.api.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The user settings posted to the bootstrap API. Built only through Builder; any unset field stays
 * null.
 */
public class SendServiceOptInDTO {
    @SerializedName("cachePreference")
    private final String cachePreference;

    @SerializedName("countryCode")
    private final String countryCode;

    @SerializedName("languageTag")
    private final String languageTag;

    @SerializedName("username")
    private final String username;

    /**
     * The five toggles are plain strings, not booleans, so the server gets exactly the text the
     * caller passed.
     */
    @SerializedName("callerIdToggle")
    private final String callerIdToggle;

    @SerializedName("directorySearchToggle")
    private final String directorySearchToggle;

    @SerializedName("spamToggle")
    private final String spamToggle;

    @SerializedName("shareEventDataToggle")
    private final String shareEventDataToggle;

    @SerializedName("shareUserDetailsToggle")
    private final String shareUserDetailsToggle;

    /**
     * Each SIM slot has its own field; a device with one SIM can leave simInfo2 unset, and it
     * stays null.
     */
    @SerializedName("simInfo1")
    private final SimInfoDTO simInfo1;

    @SerializedName("simInfo2")
    private final SimInfoDTO simInfo2;

    @SerializedName("callScreening")
    private final CallScreeningDTO callScreening;

    /**
     * This is the only way to get a Builder, since the Builder's constructor is private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies references, not contents: the SimInfoDTO and CallScreeningDTO objects are shared with
     * the Builder that built this DTO.
     */
    private SendServiceOptInDTO(Builder builder) {
        this.cachePreference = builder.cachePreference;
        this.countryCode = builder.countryCode;
        this.languageTag = builder.languageTag;
        this.username = builder.username;
        this.callerIdToggle = builder.callerIdToggle;
        this.directorySearchToggle = builder.directorySearchToggle;
        this.spamToggle = builder.spamToggle;
        this.shareEventDataToggle = builder.shareEventDataToggle;
        this.shareUserDetailsToggle = builder.shareUserDetailsToggle;
        this.simInfo1 = builder.simInfo1;
        this.simInfo2 = builder.simInfo2;
        this.callScreening = builder.callScreening;
    }

    /**
     * Every with method sets one field and returns this Builder so calls chain; setting a field
     * twice keeps the last value.
     */
    public static final class Builder {
        private String cachePreference;
        private String countryCode;
        private String languageTag;
        private String username;
        private String callerIdToggle;
        private String directorySearchToggle;
        private String spamToggle;
        private String shareEventDataToggle;
        private String shareUserDetailsToggle;
        private SimInfoDTO simInfo1;
        private SimInfoDTO simInfo2;
        private CallScreeningDTO callScreening;

        private Builder() {
        }

        /**
         * Can be called repeatedly, and each call makes a new DTO from the values set so far. For
         * example, build, then withSpamToggle, then build gives two DTOs that differ only in
         * spamToggle.
         */
        public SendServiceOptInDTO build() {
            return new SendServiceOptInDTO(this);
        }

        /**
         * Passing null clears a value set earlier.
         */
        public Builder withCachePreference(String cachePreference) {
            this.cachePreference = cachePreference;
            return this;
        }

        public Builder withCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder withLanguageTag(String languageTag) {
            this.languageTag = languageTag;
            return this;
        }

        public Builder withUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder withCallerIdToggle(String callerIdToggle) {
            this.callerIdToggle = callerIdToggle;
            return this;
        }

        public Builder withDirectorySearchToggle(String directorySearchToggle) {
            this.directorySearchToggle = directorySearchToggle;
            return this;
        }

        public Builder withSpamToggle(String spamToggle) {
            this.spamToggle = spamToggle;
            return this;
        }

        public Builder withShareEventDataToggle(String shareEventDataToggle) {
            this.shareEventDataToggle = shareEventDataToggle;
            return this;
        }

        public Builder withShareUserDetailsToggle(String shareUserDetailsToggle) {
            this.shareUserDetailsToggle = shareUserDetailsToggle;
            return this;
        }

        /**
         * The setter names end in DTO1, DTO2 and DTO, while the JSON keys are simInfo1, simInfo2
         * and callScreening.
         */
        public Builder withSimInfoDTO1(SimInfoDTO simInfo1) {
            this.simInfo1 = simInfo1;
            return this;
        }

        public Builder withSimInfoDTO2(SimInfoDTO simInfo2) {
            this.simInfo2 = simInfo2;
            return this;
        }

        public Builder withCallScreeningDTO(CallScreeningDTO callScreening) {
            this.callScreening = callScreening;
            return this;
        }
    }
}
