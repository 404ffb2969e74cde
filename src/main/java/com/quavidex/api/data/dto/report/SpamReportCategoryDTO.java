/*
 * Read-only view of one spam category as Gson fills it from JSON; the display name is nested one
 * level down, in the object under "nameSection".
 */
package com.quavidex.api.data.dto.report;

import com.google.gson.annotations.SerializedName;

/**
 * One spam category: its id, its localized name and its spam type.
 */
public class SpamReportCategoryDTO {
    /**
     * Stays 0 when the JSON has no "id", because Gson leaves an absent int field at its default.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("nameSection")
    private NameSection nameSection;

    @SerializedName("spamType")
    private String spamType;

    public int getId() {
        return id;
    }

    /**
     * Null when the JSON lacks "nameSection", so callers must check it before calling getName.
     */
    public NameSection getNameSection() {
        return nameSection;
    }

    public String getSpamType() {
        return spamType;
    }

    public static class NameSection {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
