package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

/**
 * Postal address of a directory entry.
 */
public class AddressDTO {
    /**
     * Filled only by Gson from JSON, and a missing key leaves null.
     */
    @SerializedName("street")
    private String street;

    @SerializedName("city")
    private String city;
}
