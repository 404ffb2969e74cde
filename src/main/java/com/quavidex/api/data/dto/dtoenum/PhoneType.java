package com.quavidex.api.data.dto.dtoenum;

/**
 * Kind of a phone value sent to the API; the DTOs carry its constant name.
 */
public enum PhoneType {
    /**
     * Renaming this constant changes the string the DTOs send.
     */
    PARSED_PHONE_NUMBER
}
