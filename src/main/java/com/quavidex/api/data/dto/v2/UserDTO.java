/*
 * Pairs a language tag with a name; Gson writes the name under the name str, and the class has no
 * getters.
 */
package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

public class UserDTO {
    @SerializedName("languageTag")
    private String languageTag;
    @SerializedName("str")
    private String name;

    public UserDTO(String languageTag, String name) {
        this.languageTag = languageTag;
        this.name = name;
    }
}
