/*
 * Request body of an optional profile scope and an optional phone list; Gson writes the list under
 * the JSON key phones.
 */
package com.quavidex.api.data.dto.v3

import com.google.gson.annotations.SerializedName as FieldAlias
import com.quavidex.api.data.dto.PhoneWithMetaDTO
import com.quavidex.api.data.dto.v2.ProfileScopeDTO

data class BatchPhoneProfileRequestDTO(
    @FieldAlias("profileScope")
    val profileScope: ProfileScopeDTO? = null,
    @FieldAlias("phones")
    val phonesWithMeta: List<PhoneWithMetaDTO>? = null
)
