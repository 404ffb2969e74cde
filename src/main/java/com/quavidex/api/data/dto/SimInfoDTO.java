package com.quavidex.api.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A SIM as reported in the user settings: country code, MCC-MNC and the SIM's formatted number.
 */
public class SimInfoDTO {
    @SerializedName("countryCode")
    private final String countryCode;

    @SerializedName("mccMnc")
    private final String mccMnc;

    @SerializedName("phone")
    private final String phone;

    /**
     * Values are stored unchecked. Gson reads the final fields directly when serializing.
     */
    public SimInfoDTO(String countryCode, String mccMnc, String phone) {
        this.countryCode = countryCode;
        this.mccMnc = mccMnc;
        this.phone = phone;
    }
}
