package com.quavidex.api.data.dto.report;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The spam categories a user may report a number under.
 */
public class SpamReportCategoriesDTO {
    @SerializedName("categories")
    private List<SpamReportCategoryDTO> categories;

    /**
     * Null if the JSON had no "categories" key, so callers must check.
     */
    public List<SpamReportCategoryDTO> getCategories() {
        return categories;
    }
}
