/*
 * Carries an entity registry entry with a title, a URL, a description and an optional attribution.
 * The three strings start empty and their setters reject null. attributionDTO starts null and its
 * setter accepts null, so callers must null-check the attribution.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EntityRegistryDTO {
    /**
     * Has no initializer, unlike the string fields, so it stays null until it is set.
     */
    @SerializedName("attribution")
    private AttributionDTO attributionDTO;

    @SerializedName("title")
    private String title = "";

    @SerializedName("url")
    private String url = "";

    @SerializedName("description")
    private String description = "";

    public final AttributionDTO getAttributionDTO() {
        return attributionDTO;
    }

    public final String getDescription() {
        return description;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final void setAttributionDTO(AttributionDTO attributionDTO) {
        this.attributionDTO = attributionDTO;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
