/*
 * Exception event carried by a log record, pairing the exception with the app launch time.
 */
package com.quavidex.api.data.dto

import com.google.gson.annotations.SerializedName as c_2
import java.util.Date

data class SDKExceptionEventObject(
    @c_2("appLaunchTimestamp")
    val appLaunchTimestamp: Date,
    @c_2("exception")
    val exception: SDKExceptionObject,
)
