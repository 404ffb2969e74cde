/*
 * Pairs a line type identifier with two translated strings, a display name and a message, which
 * Gson serializes under the names typeId, lineTypeDisplayName and lineTypeMessage.
 */
package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

public class LocalizedLineTypeDTO {
    @SerializedName("typeId")
    private String typeId;

    /**
     * Stores all three arguments as given, with no null checks.
     */
    public LocalizedLineTypeDTO(String typeId, TranslatedStringDTO lineTypeDisplayName, TranslatedStringDTO lineTypeMessage) {
        this.typeId = typeId;
        this.lineTypeDisplayName = lineTypeDisplayName;
        this.lineTypeMessage = lineTypeMessage;
    }

    public TranslatedStringDTO getLineTypeDisplayName() {
        return lineTypeDisplayName;
    }

    public TranslatedStringDTO getLineTypeMessage() {
        return lineTypeMessage;
    }

    public String getTypeId() {
        return typeId;
    }

    @SerializedName("lineTypeDisplayName")
    private TranslatedStringDTO lineTypeDisplayName;
    @SerializedName("lineTypeMessage")
    private TranslatedStringDTO lineTypeMessage;


}
