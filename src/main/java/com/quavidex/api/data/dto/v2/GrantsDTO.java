package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

/**
 * The body of an authentication request: the grants to exchange for an access token.
 */
public class GrantsDTO {
    @SerializedName("grants")
    private final GrantDTO[] grants;

    /**
     * Gson writes each grant by its runtime type, fields included.
     */
    public GrantsDTO(GrantDTO[] grants) {
        this.grants = grants;
    }
}
