/*
 * Gson-mapped performance measurement tied to a call, with its timing, network and cache context.
 * Every field defaults to null, so callers set only what they have; duration is serialized as
 * durationInMillis.
 */
package com.quavidex.api.data.dto

import com.google.gson.annotations.SerializedName as c_2

data class PerformanceEventDTO(
    @c_2("name")
    val name: String? = null,
    @c_2("callId")
    val callId: String? = null,
    @c_2("timestamp")
    val timestamp: String? = null,
    @c_2("type")
    val type: String? = null,
    @c_2("durationInMillis")
    val duration: Long? = null,
    @c_2("networkType")
    val networkType: String? = null,
    @c_2("profileTag")
    val profileTag: String? = null,
    @c_2("cacheType")
    val cacheType: String? = null,
)
