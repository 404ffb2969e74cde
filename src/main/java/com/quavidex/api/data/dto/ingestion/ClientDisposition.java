package com.quavidex.api.data.dto.ingestion;

/**
 * What the client did with a call on its own: nothing, or blocked it or sent it to voicemail for
 * its reputation, for being private, international or unknown.
 */
public enum ClientDisposition {
    /**
     * Gson sends constant names, so renaming one changes the wire value.
     */
    OK,
    AUTOBLOCK_REP,
    AUTOBLOCK_PRIVATE,
    AUTOBLOCK_INTL,
    AUTOBLOCK_UNKNOWN,
    AUTOVM_REP,
    AUTOVM_PRIVATE,
    AUTOVM_INTL,
    AUTOVM_UNKNOWN
}
