package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

import T3.l_2;

/**
 * Grant with fixed type "HiyaCoreSDKGrant" and platform "android"; only package name and API key
 * vary.
 */
public final class SdkGrantDTO implements GrantDTO {

    @SerializedName("packageName")
    private final String packageName;
    @SerializedName("apiKey")
    private final String apiKey;
    @SerializedName("type")
    private final String type;
    @SerializedName("platform")
    private final String platform;

    public SdkGrantDTO(String packageName, String apiKey) {
        // Both arguments are checked for null by l_2.f before any field is set.
        l_2.f(packageName, "packageName");
        l_2.f(apiKey, "apiKey");
        this.packageName = packageName;
        this.apiKey = apiKey;
        this.type = "HiyaCoreSDKGrant";
        this.platform = "android";
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getPlatform() {
        return this.platform;
    }

    @Override
    public String getType() {
        return this.type;
    }
}
