package com.quavidex.api.data.dto.v2;

/**
 * Information the authentication API returns about a grant, told apart by its type.
 */
public interface GrantInfoDTO {
    /**
     * Not used to pick the subtype; the factory checks for hiyaSelectInfo instead.
     */
    String getType();
}
