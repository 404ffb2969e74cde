package com.quavidex.api.data.dto.v3

import com.google.gson.annotations.SerializedName

/**
 * Background of a profile: the kind of asset and its url, both empty when missing.
 */
data class DisplayBackgroundDTO(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("url")
    val url: String = ""
)
