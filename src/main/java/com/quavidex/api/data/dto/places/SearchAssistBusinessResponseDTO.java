/*
 * Gson-mapped search-assist entry of the business kind. On top of the type, title and subtitle
 * inherited from SearchAssistResponseDTO, it carries an ad flag, the business id read from the
 * JSON key "metadata", and the nested business record under "business".
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAssistBusinessResponseDTO extends SearchAssistResponseDTO {
    /**
     * This is a primitive, so it reads false when "isAd" is absent.
     */
    @SerializedName("isAd")
    private boolean isAd;
    /**
     * The "metadata" key fills businessId. It starts as "", so the getter gives "" rather than
     * null when the key is absent.
     */
    @SerializedName("metadata")
    private String businessId = "";
    /**
     * This starts as a fresh DirectoryDTO, so the getter has an object even when "business" is
     * absent.
     */
    @SerializedName("business")
    private DirectoryDTO directoryDTO = new DirectoryDTO();

    public final String getBusinessId() {
        return businessId;
    }

    public final DirectoryDTO getDirectoryDTO() {
        return directoryDTO;
    }

    public final boolean isAd() {
        return isAd;
    }

    public final void setAd(boolean isAd) {
        this.isAd = isAd;
    }

    public final void setBusinessId(String businessId) {
        // The Kotlin intrinsic throws on null, so this field can only be set to a real string.
        Intrinsics.checkNotNullParameter(businessId, "<set-?>");
        this.businessId = businessId;
    }

    public final void setDirectoryDTO(DirectoryDTO directoryDTO) {
        Intrinsics.checkNotNullParameter(directoryDTO, "<set-?>");
        this.directoryDTO = directoryDTO;
    }
}
