package com.quavidex.api.data.dto.v3

/**
 * Reputation of a profile, parsed from the upper-cased "reputationLevel" text.
 */
enum class ReputationLevel {
    /**
     * Each name must equal the upper-cased reputationLevel text, so renaming a constant breaks
     * parsing.
     */
    OK,
    UNCERTAIN,
    SPAM,
    FRAUD
}
