/*
 * Gson-mapped call screening settings; the block category list is optional and defaults to null.
 */
package com.quavidex.api.data.dto

import com.google.gson.annotations.SerializedName as c_2

data class CallScreeningDTO(
    @c_2("autoblock")
    val autoblock: String,
    @c_2("screeningCallerid")
    val screeningCallerId: String,
    @c_2("blockCategories")
    val blockCategories: List<String>? = null,
)
