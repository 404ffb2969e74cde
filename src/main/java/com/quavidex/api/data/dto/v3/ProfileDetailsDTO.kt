package com.quavidex.api.data.dto.v3

import com.google.gson.annotations.SerializedName

/**
 * Details of a profile; missing strings stay empty and a missing category id stays -1.
 */
data class ProfileDetailsDTO(
    @SerializedName("entityType")
    val entityType: String = "",
    @SerializedName("categoryName")
    val categoryName: String = "",
    @SerializedName("displayCategoryName")
    val displayCategoryName: String = "",
    @SerializedName("lineTypeId")
    val lineTypeId: String = "",
    @SerializedName("displayLineType")
    val displayLineType: String = "",
    @SerializedName("displayLocation")
    val displayLocation: String = "",
    @SerializedName("reputationCategoryId")
    val reputationCategoryId: Int = -1
)
