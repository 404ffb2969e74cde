/*
 * Extends a directory listing with data shown only in detail: an entity registry entry, an
 * open-now flag, today's hours, image URLs and similar listings. The inherited fields come from
 * the DirectoryDTO.Builder passed to the constructor. The detail fields start at their declared
 * defaults and are then filled through the setters or by JSON parsing. The setters for the string
 * and list fields reject null, while openNow and entityRegistry accept it.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DirectoryDetailDTO extends DirectoryDTO {
    @SerializedName("entityRegistry")
    private EntityRegistryDTO entityRegistry;

    /**
     * A boxed Boolean, so null stands for an unknown state, kept apart from false.
     */
    @SerializedName("openNow")
    private Boolean openNow;

    @SerializedName("hoursToday")
    private String hoursToday = "";

    @SerializedName("imageUrls")
    private List<String> imageUrls = new ArrayList<>();

    @SerializedName("similarListings")
    private List<? extends DirectoryDTO> similarListings = new ArrayList<>();

    /**
     * super runs before the null check, so a null builder fails inside the superclass constructor
     * before the check is reached.
     */
    public DirectoryDetailDTO(DirectoryDTO.Builder directoryDTOBuilder) {
        super(directoryDTOBuilder);
        Intrinsics.checkNotNullParameter(directoryDTOBuilder, "directoryDTOBuilder");
    }

    public final EntityRegistryDTO getEntityRegistry() {
        return entityRegistry;
    }

    public final String getHoursToday() {
        return hoursToday;
    }

    public final List<String> getImageUrls() {
        return imageUrls;
    }

    public final Boolean getOpenNow() {
        return openNow;
    }

    public final List<DirectoryDTO> getSimilarListings() {
        return (List<DirectoryDTO>) similarListings;
    }

    public final void setEntityRegistry(EntityRegistryDTO entityRegistry) {
        this.entityRegistry = entityRegistry;
    }

    public final void setHoursToday(String hoursToday) {
        Intrinsics.checkNotNullParameter(hoursToday, "<set-?>");
        this.hoursToday = hoursToday;
    }

    public final void setImageUrls(List<String> imageUrls) {
        Intrinsics.checkNotNullParameter(imageUrls, "<set-?>");
        this.imageUrls = imageUrls;
    }

    public final void setOpenNow(Boolean openNow) {
        this.openNow = openNow;
    }

    public final void setSimilarListings(List<? extends DirectoryDTO> similarListings) {
        Intrinsics.checkNotNullParameter(similarListings, "<set-?>");
        this.similarListings = similarListings;
    }

}
