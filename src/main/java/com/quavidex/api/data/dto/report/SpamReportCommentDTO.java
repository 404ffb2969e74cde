package com.quavidex.api.data.dto.report;

import com.google.gson.annotations.SerializedName;

/**
 * The comment a user attached to a report, tagged with the report's id.
 */
public class SpamReportCommentDTO {
    @SerializedName("comment")
    private final String comment;

    @SerializedName("id")
    private final String id;

    /**
     * The id ties the comment to its report; neither argument is checked.
     */
    public SpamReportCommentDTO(String comment, String id) {
        this.comment = comment;
        this.id = id;
    }
}
