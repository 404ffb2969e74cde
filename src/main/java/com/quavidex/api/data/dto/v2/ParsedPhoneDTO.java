/*
 * Holds a phone number with its type stored as text; Gson writes the number under the name value.
 */
package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

import com.quavidex.api.data.dto.dtoenum.PhoneType;

public class ParsedPhoneDTO {

    public ParsedPhoneDTO(PhoneType type, String phoneNumber) {
        this.phoneNumber = phoneNumber;
        // A null type throws NullPointerException here.
        this.type = type.toString();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getType() {
        return type;
    }

    @SerializedName("value")
    private final String phoneNumber;

    @SerializedName("type")
    private String type;
}
