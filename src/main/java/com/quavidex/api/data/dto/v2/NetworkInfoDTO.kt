/*
 * Gson-mapped network details pairing a PaiDTO with a privacy flag.
 */
package com.quavidex.api.data.dto.v2

import com.google.gson.annotations.SerializedName as FieldAlias

data class NetworkInfoDTO(
    @FieldAlias("pai")
    val pai: PaiDTO,
    @FieldAlias("isPrivate")
    val isPrivate: Boolean
)
