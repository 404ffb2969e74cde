package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;
import com.quavidex.api.data.dto.report.SpamReportCommentDTO;

/**
 * A user's feedback on a number: an optional comment, the reputation given and the identity
 * given.
 */
public class FeedbackDTO {
    @SerializedName("comment")
    private final SpamReportCommentDTO comment;

    @SerializedName("reputation")
    private final FeedbackReputationDTO reputation;

    @SerializedName("identity")
    private final FeedbackIdentityDTO identity;

    /**
     * The comment may be null when the user wrote none. The other two are stored unchecked.
     */
    public FeedbackDTO(SpamReportCommentDTO comment, FeedbackReputationDTO reputation, FeedbackIdentityDTO identity) {
        this.comment = comment;
        this.reputation = reputation;
        this.identity = identity;
    }
}
