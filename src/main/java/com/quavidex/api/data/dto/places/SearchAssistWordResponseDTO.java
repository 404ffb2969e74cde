/*
 * Search-assist entry of the keyword kind: the base type, title and subtitle plus the string from
 * JSON key "keywordData", which defaults to "" and whose setter rejects null.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAssistWordResponseDTO extends SearchAssistResponseDTO {
    @SerializedName("keywordData")
    private String keyWordData = "";

    public final String getKeyWordData() {
        return keyWordData;
    }

    public final void setKeyWordData(String keyWordData) {
        Intrinsics.checkNotNullParameter(keyWordData, "<set-?>");
        this.keyWordData = keyWordData;
    }

}
