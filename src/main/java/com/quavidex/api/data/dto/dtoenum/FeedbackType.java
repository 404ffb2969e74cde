package com.quavidex.api.data.dto.dtoenum;

/**
 * The user's stance in a feedback entry.
 */
public enum FeedbackType {
    /**
     * The only stance; Gson writes it as the string "ABSTAIN".
     */
    ABSTAIN
}
