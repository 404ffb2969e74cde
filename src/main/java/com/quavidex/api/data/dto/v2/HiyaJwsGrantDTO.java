/*
 * Immutable grant whose type is fixed in the constructor, so Gson always writes "HiyaJwsGrant"
 * next to the token for the server to recognise the grant kind.
 */
package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Grant carrying a JWS token signed by this library.
 */
public final class HiyaJwsGrantDTO implements GrantDTO {
    @SerializedName("token")
    private final String token;
    @SerializedName("type")
    private final String type;

    public HiyaJwsGrantDTO(String token) {
        this.token = token;
        this.type = "HiyaJwsGrant";
    }

    @Override
    public String getType() {
        return this.type;
    }
}
