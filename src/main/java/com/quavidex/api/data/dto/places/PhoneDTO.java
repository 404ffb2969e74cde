package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

/**
 * A phone number of a directory entry, split into country code and number.
 */
public class PhoneDTO {
    /**
     * Only Gson sets these, and an absent key stays null.
     */
    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("number")
    private String number;
}
