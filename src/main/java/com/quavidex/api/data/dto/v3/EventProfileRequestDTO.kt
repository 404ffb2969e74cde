package com.quavidex.api.data.dto.v3

import com.google.gson.annotations.SerializedName as FieldAlias
import com.quavidex.api.data.dto.ingestion.EventProfileEventDTO
import com.quavidex.api.data.dto.v2.ProfileScopeDTO

/**
 * The body of an event profile lookup: the profile scope and the call or message event whose
 * number is looked up. Both fields default to null.
 */
data class EventProfileRequestDTO(
    @FieldAlias("profileScope")
    val profileScope: ProfileScopeDTO? = null,
    @FieldAlias("event")
    val event: EventProfileEventDTO? = null
)
