package com.quavidex.api.data.dto.v2;

import D1.c_2;

public class SenderDTO {
    /**
     * The user object is serialized under the key "name".
     */
    @c_2("name")
    private UserDTO user;

    public SenderDTO(UserDTO user) {
        this.user = user;
    }

    public UserDTO getUser() {
        return user;
    }
}
