/*
 * Kinds of reported event, each mapped to a type string that getType returns.
 */
package com.quavidex.axolotl.data.telrarex;

public enum EventType {
    PHONE_CALL("EventProfileCallEvent"),
    TEXT_MESSAGE("EventProfileTextEvent"),
    BLOCK_EVENT("EventProfileBlockEvent");

    private String eventType;

    EventType(String type) {
        eventType = type;
    }

    public String getType() {
        return eventType;
    }
}
