package com.quavidex.api.data.dto.v3

/**
 * The profile of a looked-up phone number; it has the same keys as an event profile.
 */
class PhoneProfileResponseDTO : EventProfileResponseDTO()
