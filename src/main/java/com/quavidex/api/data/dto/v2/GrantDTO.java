package com.quavidex.api.data.dto.v2;

/**
 * A grant sent to the authentication API; its type tells the server how to read it.
 */
public interface GrantDTO {
    /**
     * Gson ignores this getter, so the type must also be held in a field.
     */
    String getType();
}
