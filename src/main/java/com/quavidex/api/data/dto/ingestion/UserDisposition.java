package com.quavidex.api.data.dto.ingestion;

/**
 * Whether the user had listed the number: not at all, allowed or denied.
 */
public enum UserDisposition {
    /**
     * Gson sends these names, so renaming one changes the wire value.
     */
    NONE,
    WHITELISTED,
    BLACKLISTED
}
