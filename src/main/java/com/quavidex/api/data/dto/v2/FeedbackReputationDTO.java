/*
 * Immutable reputation part of a feedback, which Gson writes as its feedback type and an int under
 * "reputationLevel".
 */
package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;
import com.quavidex.api.data.dto.dtoenum.FeedbackType;

/**
 * The reputation level a user gave a number.
 */
public class FeedbackReputationDTO {
    @SerializedName("type")
    private final FeedbackType type;

    @SerializedName("reputationLevel")
    private final int reputationLevel;

    /**
     * The level is stored as given; no range is enforced here.
     */
    public FeedbackReputationDTO(FeedbackType type, int reputationLevel) {
        this.type = type;
        this.reputationLevel = reputationLevel;
    }
}
