package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Grant carrying a token issued by Firebase for this installation.
 */
public final class FirebaseTokenGrantDTO implements GrantDTO {
    @SerializedName("token")
    private final String token;
    /**
     * A fixed discriminator, stored as a field so Gson serializes it beside the token.
     */
    @SerializedName("type")
    private final String type;

    public FirebaseTokenGrantDTO(String token) {
        this.token = token;
        this.type = "FirebaseTokenGrant";
    }

    @Override
    public String getType() {
        return this.type;
    }
}
