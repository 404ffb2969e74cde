/*
 * Gson-mapped record of an exception's type, message, frame, stack trace and inner exception, all
 * optional; equals and hashCode are written out so that records with matching stack trace elements
 * compare and hash alike.
 */
package com.quavidex.api.data.dto

import com.google.gson.annotations.SerializedName as FieldAlias

data class SDKExceptionObject(
    @FieldAlias("exceptionType")
    val exceptionType: String? = null,
    @FieldAlias("message")
    val message: String? = null,
    @FieldAlias("frame")
    val frame: String? = null,
    @FieldAlias("stackTrace")
    val stackTrace: Array<StackTraceElement>? = null,
    @FieldAlias("innerException")
    val innerException: String? = null
) {
    // Stack traces are compared by content, not by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SDKExceptionObject

        if (exceptionType != other.exceptionType) return false
        if (message != other.message) return false
        if (frame != other.frame) return false
        // Two null stack traces count as equal, while a null on only one side makes the records
        // unequal.
        if (stackTrace != null) {
            if (other.stackTrace == null) return false
            if (!stackTrace.contentEquals(other.stackTrace)) return false
        } else if (other.stackTrace != null) return false
        if (innerException != other.innerException) return false

        return true
    }

    override fun hashCode(): Int {
        var result = exceptionType?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (frame?.hashCode() ?: 0)
        // contentHashCode matches the contentEquals check above, so equal records land in the same
        // hash bucket.
        result = 31 * result + (stackTrace?.contentHashCode() ?: 0)
        result = 31 * result + (innerException?.hashCode() ?: 0)
        return result
    }
}
