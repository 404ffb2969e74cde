package com.quavidex.api.data.dto.v3

/**
 * Icon of a profile, parsed from the upper-cased "profileIcon" text.
 */
enum class ProfileIcon {
    /**
     * Each name must equal the upper-cased profileIcon text, so renaming a constant breaks
     * parsing.
     */
    BUSINESS,
    WARN,
    PERSON,
    STOP,
    PREMIUM,
    NONE
}
