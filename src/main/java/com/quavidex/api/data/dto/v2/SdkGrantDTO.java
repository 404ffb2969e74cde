/*
 * Describes an SDK grant made from a package name and an API key, implementing GrantDTO. The type
 * and platform are fixed at construction, and all four values are final and serialized by Gson.
 */
package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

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
        // Both arguments are checked for null by Intrinsics.checkNotNullParameter before any field is set.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.packageName = packageName;
        this.apiKey = apiKey;
        // Constant type and platform; no constructor argument can change them, and getType()
        // returns this value.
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
