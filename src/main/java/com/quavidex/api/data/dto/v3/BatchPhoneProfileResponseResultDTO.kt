/*
 * Result of one batch entry: a type string and an event profile, both empty by default.
 */
package com.quavidex.api.data.dto.v3

import com.google.gson.annotations.SerializedName as FieldAlias

data class BatchPhoneProfileResponseResultDTO(
        @FieldAlias("type")
        val type: String = "",
        @FieldAlias("profile")
        val profile: EventProfileResponseDTO = EventProfileResponseDTO()
)
