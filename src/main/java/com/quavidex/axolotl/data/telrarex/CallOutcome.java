/*
 * Possible results of a call event, each paired with a lowercase snake_case string returned by
 * getType, such as "call_party_hangup" for CALL_PARTY_HANGUP.
 */
package com.quavidex.axolotl.data.telrarex;

/**
 * result type of a call event
 */
public enum CallOutcome {
    OK("ok"),
    UNRECOGNIZED("unrecognized"),
    MISSED("missed"),
    BUSY("busy"),
    BLOCKED("blocked"),
    DECLINED("declined"),
    CALL_PARTY_HANGUP("call_party_hangup"),
    USER_HANGUP("user_hangup"),
    AUTO_BLOCKED("auto_blocked");

    private String type;

    CallOutcome(String type) {
        this.type = type;
    }


    public String getType() {
        return type;
    }
}
