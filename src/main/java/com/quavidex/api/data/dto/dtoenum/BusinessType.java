package com.quavidex.api.data.dto.dtoenum;

/**
 * Kind of a directory entry, parsed from the raw "businessType" string. The binder's directory
 * payloads carry it as their directory type.
 */
public enum BusinessType {
    BUSINESS,
    DIRECTORY;

    /**
     * Matches a constant name ignoring case; null or an unknown value gives null.
     */
    public static BusinessType from(String value) {
        // Compares against name(), so "business", "Business" and "BUSINESS" all give BUSINESS.
        // Renaming a constant changes what parses.
        for (BusinessType type : values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
