/*
 * Holds the payload of a dynamic button, either a phone or a URL. Both fields may be null, and
 * nothing here checks that one of them is set.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

public final class DynamicButtonValueDTO {
    @SerializedName("phone")
    private PhoneDTO phone;

    @SerializedName("url")
    private String url;

    public final PhoneDTO getPhone() {
        return phone;
    }

    public final String getUrl() {
        return url;
    }

    public final void setPhone(PhoneDTO phone) {
        this.phone = phone;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
