/*
 * Three event kinds, each paired with a fixed type string that getValue returns unchanged.
 */
package app.asset;

public enum EventType {
    PHONE_CALL("EventProfileCallEvent"),
    TEXT_MESSAGE("EventProfileTextEvent"),
    BLOCK_EVENT("EventProfileBlockEvent");
    
    private final String value;

    private EventType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
