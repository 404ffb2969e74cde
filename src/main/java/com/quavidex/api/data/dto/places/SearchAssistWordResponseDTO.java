package com.quavidex.api.data.dto.places;

import serialization.FieldAlias;

import runtime.Intrinsics;

/**
 * Keyword entry of a search-assist response.
 */
public final class SearchAssistWordResponseDTO extends SearchAssistResponseDTO {
    @FieldAlias("keywordData")
    private String keyWordData = "";

    public final String getKeyWordData() {
        return keyWordData;
    }

    public final void setKeyWordData(String keyWordData) {
        Intrinsics.checkNotNullParameter(keyWordData, "<set-?>");
        this.keyWordData = keyWordData;
    }

}
