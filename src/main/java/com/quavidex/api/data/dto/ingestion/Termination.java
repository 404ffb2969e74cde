package com.quavidex.api.data.dto.ingestion;

/**
 * How a call ended. Each constant carries its lowercase wire string, returned by getType().
 */
public enum Termination {
    OK("ok"),
    UNRECOGNIZED("unrecognized"),
    MISSED("missed"),
    BUSY("busy"),
    BLOCKED("blocked"),
    DECLINED("declined"),
    CALL_PARTY_HANGUP("call_party_hangup"),
    USER_HANGUP("user_hangup"),
    AUTO_BLOCKED("auto_blocked");

    private final String type;

    /**
     * Gson alone writes the constant name, for example USER_HANGUP. The lowercase form comes only
     * from getType().
     */
    Termination(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
