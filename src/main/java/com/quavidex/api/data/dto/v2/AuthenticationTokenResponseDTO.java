package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of the authentication API: the access token, how long it lives and information about
 * the grants.
 */
public class AuthenticationTokenResponseDTO {
    @SerializedName("accessToken")
    private String accessToken;

    /**
     * Primitive, so a missing key reads as 0, which looks like an already expired token.
     */
    @SerializedName("expiresInSeconds")
    private int expiresInSeconds;

    /**
     * Reading this element type needs GrantInfoTypeAdapterFactory registered on Gson.
     */
    @SerializedName("grantInfos")
    private List<? extends GrantInfoDTO> grantInfos;

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresInSeconds() {
        return expiresInSeconds;
    }

    public List<? extends GrantInfoDTO> getGrantInfos() {
        return grantInfos;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setGrantInfos(List<? extends GrantInfoDTO> grantInfos) {
        this.grantInfos = grantInfos;
    }
}
