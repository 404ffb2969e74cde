/*
 * Assembles a feedback report for Gson serialization: a phone, the feedback itself, the last
 * interaction, a cached profile tag, a timestamp, a client tag, a client signal and a sender.
 * Values are gathered in the nested Builder, obtained from newBuilder(), and copied once by the
 * private constructor when build() is called; there are no setters afterwards. The client tag can
 * be given as a ready string or built from a map.
 */
package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

import com.quavidex.api.data.dto.PhoneWithMetaDTO;

import java.util.Iterator;
import java.util.Map;

public class UserFeedbackDTO {
    @SerializedName("clientTag")
    private String clientTag;

    @SerializedName("phone")
    private PhoneWithMetaDTO phone;

    public static Builder newBuilder() {
        return new Builder();
    }

    @SerializedName("cachedProfileTag")
    private String cachedProfileTag;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("feedback")
    private FeedbackDTO feedback;

    @SerializedName("lastInteraction")
    private LastInteractionDTO lastInteraction;

    @SerializedName("clientSignal")
    private String clientSignal;

    /**
     * Separates the key:value items in an encoded client tag, while the value separator joins each
     * key to its value.
     */
    private static String CLIENT_TAG_ITEM_SEPARATOR = "\u00A6";
    private static String CLIENT_TAG_VALUE_SEPARATOR = ":";

    @SerializedName("sender")
    private SenderDTO sender;

    public String getCachedProfileTag() {
        return cachedProfileTag;
    }

    public String getClientSignal() {
        return clientSignal;
    }

    public String getClientTag() {
        return clientTag;
    }

    public FeedbackDTO getFeedback() {
        return feedback;
    }

    public LastInteractionDTO getLastInteraction() {
        return lastInteraction;
    }

    public PhoneWithMetaDTO getPhoneDTO() {
        return phone;
    }

    public SenderDTO getSender() {
        return sender;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public static final class Builder {
        private String cachedProfileTag;
        private FeedbackDTO feedbackDTO;
        private PhoneWithMetaDTO phoneDTO;
        private LastInteractionDTO lastInteraction;
        private String timeStamp;
        private String clientTag;
        private String clientSignal;
        private SenderDTO sender;

        private Builder() {
        }

        public UserFeedbackDTO build() {
            return new UserFeedbackDTO(this);
        }

        /**
         * Encodes the map as key:value items joined by the item separator, with none after the
         * last item; for example a map of a to 1 then b to 2 gives a:1, the item separator, then
         * b:2. Item order follows the map's iteration order, so a HashMap gives no fixed order. An
         * empty map gives an empty string and a null map throws NullPointerException. Keys and
         * values are appended as they are, and a null key or value appears as the text null.
         */
        public Builder withClientTag(Map<String, String> clientTag) {
            Iterator<Map.Entry<String, String>> iterator = clientTag.entrySet().iterator();
            StringBuilder stringBuilder = new StringBuilder();

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                stringBuilder.append(entry.getKey());
                stringBuilder.append(CLIENT_TAG_VALUE_SEPARATOR).append(entry.getValue());
                // Checking hasNext after the entry has been consumed tells whether another item
                // follows, which keeps a separator off the end.
                if (iterator.hasNext())
                    stringBuilder.append(CLIENT_TAG_ITEM_SEPARATOR);
            }

            this.clientTag = stringBuilder.toString();
            return this;
        }

        public Builder withCachedProfileTag(String cachedProfileTag) {
            this.cachedProfileTag = cachedProfileTag;
            return this;
        }

        public Builder withClientSignal(String clientSignal) {
            this.clientSignal = clientSignal;
            return this;
        }

        /**
         * Overloads the map form; whichever withClientTag call comes last sets the value.
         */
        public Builder withClientTag(String clientTag) {
            this.clientTag = clientTag;
            return this;
        }


        public Builder withFeedbackDTO(FeedbackDTO feedback) {
            this.feedbackDTO = feedback;
            return this;
        }

        public Builder withLastInteractionDTO(LastInteractionDTO lastInteraction) {
            this.lastInteraction = lastInteraction;
            return this;
        }

        public Builder withPhoneDTO(PhoneWithMetaDTO phone) {
            this.phoneDTO = phone;
            return this;
        }

        public Builder withSender(SenderDTO sender) {
            this.sender = sender;
            return this;
        }

        public Builder withTimestamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }
    }

    /**
     * Copies every builder field once, so later builder calls don't change an instance already
     * built.
     */
    private UserFeedbackDTO(Builder builder) {
        this.timestamp = builder.timeStamp;
        this.phone = builder.phoneDTO;
        this.feedback = builder.feedbackDTO;
        this.lastInteraction = builder.lastInteraction;
        this.cachedProfileTag = builder.cachedProfileTag;
        this.clientTag = builder.clientTag;
        this.sender = builder.sender;
        this.clientSignal = builder.clientSignal;
    }

}
