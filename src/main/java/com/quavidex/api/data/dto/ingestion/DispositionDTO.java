/*
 * Unlike SendServiceOptInDTO and EventProfileEventDTO, both fields can change after construction.
 * The setters replace a disposition, for example clientDisposition from OK to AUTOBLOCK_REP, and
 * Gson writes whatever values hold when the DTO is serialized.
 */
package com.quavidex.api.data.dto.ingestion;

import com.google.gson.annotations.SerializedName;

/**
 * What the client and the user did with a call.
 */
public class DispositionDTO {
    @SerializedName("clientDisposition")
    private ClientDisposition clientDisposition;

    @SerializedName("userDisposition")
    private UserDisposition userDisposition;

    public DispositionDTO(ClientDisposition clientDisposition, UserDisposition userDisposition) {
        this.clientDisposition = clientDisposition;
        this.userDisposition = userDisposition;
    }

    public void setClientDisposition(ClientDisposition clientDisposition) {
        this.clientDisposition = clientDisposition;
    }

    public void setUserDisposition(UserDisposition userDisposition) {
        this.userDisposition = userDisposition;
    }
}
