package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;
import com.quavidex.api.data.dto.dtoenum.FeedbackType;

/**
 * The identity a user gave a number: a name and an identity id, either of which may be null.
 */
public class FeedbackIdentityDTO {
    @SerializedName("type")
    private final FeedbackType type;

    @SerializedName("name")
    private final String name;

    @SerializedName("identityId")
    private final String identityId;

    /**
     * type can only be ABSTAIN or null, and nothing checks that name or identityId is set.
     */
    public FeedbackIdentityDTO(FeedbackType type, String name, String identityId) {
        this.type = type;
        this.name = name;
        this.identityId = identityId;
    }
}
