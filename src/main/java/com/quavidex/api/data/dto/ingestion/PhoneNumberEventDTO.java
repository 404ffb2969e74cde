package com.quavidex.api.data.dto.ingestion;

import com.google.gson.annotations.SerializedName;
import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.api.data.dto.v2.LastInteractionDTO;

/**
 * A phone event sent for data collection: the phone, the profile tag shown for it and the last
 * interaction with it.
 */
public class PhoneNumberEventDTO {
    @SerializedName("phone")
    private final PhoneWithMetaDTO phone;

    @SerializedName("profileTag")
    private final String profileTag;

    @SerializedName("lastInteraction")
    private final LastInteractionDTO lastInteraction;

    /**
     * Arguments are stored unchecked, and any may be null.
     */
    public PhoneNumberEventDTO(PhoneWithMetaDTO phone, String profileTag, LastInteractionDTO lastInteraction) {
        this.phone = phone;
        this.profileTag = profileTag;
        this.lastInteraction = lastInteraction;
    }

    /**
     * The only getter; phone and lastInteraction are reachable only through the JSON.
     */
    public String getProfileTag() {
        return profileTag;
    }

}
