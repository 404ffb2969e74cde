/*
 * Gson-mapped log record that wraps an SDK exception event with a timestamp, a logger name and a
 * default owner.
 */
package com.quavidex.api.data.dto

import com.google.gson.annotations.SerializedName as c_2
import java.util.Date

data class LogEventDTO(
    @c_2("owner")
    val owner: String = "org-psol",
    @c_2("timestamp")
    val timestamp: Date,
    @c_2("logger")
    val logger: String,
    @c_2("event")
    val event: SDKExceptionEventObject,
)
