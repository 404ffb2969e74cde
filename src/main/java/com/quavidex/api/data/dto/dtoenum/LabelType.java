package com.quavidex.api.data.dto.dtoenum;

/**
 * Kind of a directory label, parsed from the raw "labelType" string.
 */
public enum LabelType {
    TEXT,
    IMAGE;

    /**
     * Matches a constant name ignoring case; null or an unknown value gives null.
     */
    public static LabelType fromString(String value) {
        // Renaming a constant changes which raw strings parse; "text" and "Text" both give TEXT.
        for (LabelType type : values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
