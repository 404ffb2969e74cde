/*
 * Gson-mapped push token payload whose type string is derived from whether linked entities are
 * present when the object is built.
 */
package com.quavidex.api.data.dto

import com.google.gson.annotations.SerializedName as c_2

data class AugmentedFcmPushTokenDTO(
    @c_2("value")
    val value: String,
    @c_2("linkedEntities")
    val linkedEntities: AugmentedFcmPushTokenDTOLinkedEntities? = null,
    @c_2("type")
    val type: String = if (linkedEntities != null) "AugmentedFCMPushToken" else "FCMPushToken",
) {
    /**
     * This constructor always supplies linked entities, so the default type resolves to
     * AugmentedFCMPushToken.
     */
    constructor(
        value: String,
        androidPurchaseToken: String,
    ) : this(
        value,
        AugmentedFcmPushTokenDTOLinkedEntities(androidPurchaseToken),
    )
}
