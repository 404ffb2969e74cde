package com.quavidex.api.data.dto.v2;

import D1.c_2;

/**
 * Fields are serialized under the c_2 names; the constructor does no null checks, so any of the
 * three may be null.
 */
public class LocalizedLineTypeDTO {
    @c_2("typeId")
    private String typeId;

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

    @c_2("lineTypeDisplayName")
    private TranslatedStringDTO lineTypeDisplayName;
    @c_2("lineTypeMessage")
    private TranslatedStringDTO lineTypeMessage;


}
