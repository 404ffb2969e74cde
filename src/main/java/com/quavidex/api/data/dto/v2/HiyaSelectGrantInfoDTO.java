package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Grant information naming the partner the user is served through.
 */
public final class HiyaSelectGrantInfoDTO implements GrantInfoDTO {
    /**
     * No constructor sets these fields; Gson fills them, and a missing key leaves its field null.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("hiyaSelectInfo")
    private HiyaSelectInfoDTO hiyaSelectInfo;

    @Override
    public String getType() {
        return this.type;
    }

    public final HiyaSelectInfoDTO getHiyaSelectInfoDTO() {
        return this.hiyaSelectInfo;
    }
}
