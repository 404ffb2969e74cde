/*
 * Mutable Gson-mapped profile, used as the profile inside each batch result. Every field starts as
 * false, an empty string or an empty nested object, so a JSON key that is absent still leaves a
 * usable value. Two computed properties turn the icon and reputation strings into enum constants
 * on every read. Equality and hashing are written by hand over the display fields and the verified
 * flag.
 */
package com.quavidex.api.data.dto.v3

import com.google.gson.annotations.SerializedName as FieldAlias
import com.quavidex.api.data.dto.places.AttributionDTO
import java.util.Locale

open class EventProfileResponseDTO {
    @FieldAlias("hasPremiumData")
    var hasPremiumData: Boolean = false
    @FieldAlias("verified")
    var verified: Boolean = false
    @FieldAlias("displayName")
    var displayName: String = ""
    @FieldAlias("displayDetail")
    var displayDetail: String = ""
    @FieldAlias("displayDescription")
    var displayDescription: String = ""
    @FieldAlias("reputationLevel")
    var reputationLevel: String = ""
    @FieldAlias("displayImage")
    var displayImageUrl: String = ""
    @FieldAlias("profileDetails")
    var profileDetails: ProfileDetailsDTO = ProfileDetailsDTO()
    @FieldAlias("profileIcon")
    var profileIcon: String = ""
    @FieldAlias("attribution")
    var attributionDTO: AttributionDTO = AttributionDTO()
    @FieldAlias("profileTag")
    var profileTag: String = ""
    @FieldAlias("displayBackground")
    var displayBackgroundDTO: DisplayBackgroundDTO = DisplayBackgroundDTO()

    /**
     * valueOf throws IllegalArgumentException when the upper-cased text matches no constant,
     * including the empty default. Upper-casing uses the root locale, whatever the device's is.
     */
    val profileIconEnum: ProfileIcon
        get() = ProfileIcon.valueOf(profileIcon.uppercase(Locale.ROOT))

    /**
     * Fails the same way as profileIconEnum when reputationLevel is empty or names no constant.
     */
    val reputationLevelEnum: ReputationLevel
        get() = ReputationLevel.valueOf(reputationLevel.uppercase(Locale.ROOT))

    /**
     * Every stored field takes part except hasPremiumData, so two profiles that differ only in
     * that flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is check lets an instance of a subclass of this open class equal a base instance that
        // has the same field values.
        if (other !is EventProfileResponseDTO) return false

        if (displayName != other.displayName) return false
        if (displayDetail != other.displayDetail) return false
        if (displayDescription != other.displayDescription) return false
        if (reputationLevel != other.reputationLevel) return false
        if (displayImageUrl != other.displayImageUrl) return false
        if (profileDetails != other.profileDetails) return false
        if (profileIcon != other.profileIcon) return false
        if (attributionDTO != other.attributionDTO) return false
        if (profileTag != other.profileTag) return false
        if (displayBackgroundDTO != other.displayBackgroundDTO) return false
        return verified == other.verified
    }

    /**
     * Mixes the same fields that equals compares, also leaving out hasPremiumData, so equal
     * profiles always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = displayName.hashCode()
        result = 31 * result + displayDetail.hashCode()
        result = 31 * result + displayDescription.hashCode()
        result = 31 * result + reputationLevel.hashCode()
        result = 31 * result + displayImageUrl.hashCode()
        result = 31 * result + profileDetails.hashCode()
        result = 31 * result + profileIcon.hashCode()
        result = 31 * result + attributionDTO.hashCode()
        result = 31 * result + profileTag.hashCode()
        result = 31 * result + displayBackgroundDTO.hashCode()
        result = 31 * result + verified.hashCode()
        return result
    }
}
