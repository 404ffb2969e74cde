package com.quavidex.api.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A phone number as sent to the API (formatted, possibly hashed) with the metadata of the number
 * it came from.
 */
public class PhoneWithMetaDTO {
    @SerializedName("phone")
    private final String phone;

    /**
     * The raw number is kept alongside, since phone may be hashed and then cannot be read back.
     */
    @SerializedName("phoneMetadata")
    private final PhoneMetadata phoneMetadata;

    public PhoneWithMetaDTO(String phone, PhoneMetadata phoneMetadata) {
        this.phone = phone;
        this.phoneMetadata = phoneMetadata;
    }

    public String getPhone() {
        return phone;
    }

    public PhoneMetadata getPhoneMetadata() {
        return phoneMetadata;
    }

    /**
     * A nested object, so the JSON reads phoneMetadata.rawPhone.
     */
    public static class PhoneMetadata {
        @SerializedName("rawPhone")
        private final String rawPhone;

        public PhoneMetadata(String rawPhone) {
            this.rawPhone = rawPhone;
        }

        public String getRawPhone() {
            return rawPhone;
        }
    }
}
