/*
 * Phone profile request body; the profile scope and the phone with metadata, sent under the key
 * phone, both default to null.
 */
package com.quavidex.api.data.dto

import com.google.gson.annotations.SerializedName as c_2
import com.quavidex.api.data.dto.v2.ProfileScopeDTO

data class PhoneProfileRequestDTO(
    @c_2("profileScope")
    val profileScope: ProfileScopeDTO? = null,
    @c_2("phone")
    val phoneWithMeta: PhoneWithMetaDTO? = null,
)
