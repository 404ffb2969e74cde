/*
 * Gson-mapped wrapper for the single string from JSON field verstat.
 */
package com.quavidex.api.data.dto.v2

import com.google.gson.annotations.SerializedName as FieldAlias

data class PaiDTO(
    @FieldAlias("verstat")
    val verstat: String
)
