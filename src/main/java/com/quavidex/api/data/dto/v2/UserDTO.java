package com.quavidex.api.data.dto.v2;

import D1.c_2;

/**
 * Fields are write-only here and exist for serialization; name goes out under key "str".
 */
public class UserDTO {
    @c_2("languageTag")
    private String languageTag;
    @c_2("str")
    private String name;

    public UserDTO(String languageTag, String name) {
        this.languageTag = languageTag;
        this.name = name;
    }
}
