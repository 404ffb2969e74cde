/*
 * Two call directions, each carrying a fixed label string that getValue returns.
 */
package app.asset;

public enum CallDirection {
    INCOMING("Incoming"),
    OUTGOING("Outgoing");
    
    private final String value;

    private CallDirection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
