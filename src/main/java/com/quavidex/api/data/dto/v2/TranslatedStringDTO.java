package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

/**
 * A text keyed for translation, with its translation.
 */
public class TranslatedStringDTO {
    /**
     * Gson fills these fields; a missing key leaves the field null.
     */
    @SerializedName("key")
    private String key;

    @SerializedName("translation")
    private String translation;
}
