/*
 * One batch entry: the phone number, from JSON key phone, and its result, both empty by default.
 */
package com.quavidex.api.data.dto.v3

import com.google.gson.annotations.SerializedName as FieldAlias

data class BatchPhoneProfileResponseDTO(
        @FieldAlias("phone")
        val phoneNumber: String = "",
        @FieldAlias("result")
        val result: BatchPhoneProfileResponseResultDTO = BatchPhoneProfileResponseResultDTO()
)
