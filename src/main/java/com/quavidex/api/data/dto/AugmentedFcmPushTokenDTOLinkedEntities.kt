/*
 * Holds the Android purchase token linked to a push token; it may be null.
 */
package com.quavidex.api.data.dto

import com.google.gson.annotations.SerializedName as c_2

data class AugmentedFcmPushTokenDTOLinkedEntities(
    @c_2("androidPurchaseToken")
    val androidPurchaseToken: String?,
)
