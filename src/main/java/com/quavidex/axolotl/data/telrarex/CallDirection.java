/*
 * Two call directions, each carrying a display label that getValue returns.
 */
package com.quavidex.axolotl.data.telrarex;

public enum CallDirection {
    INCOMING("Incoming"),
    OUTGOING("Outgoing");

    private String value;

    CallDirection(String callDirection) {
        value = callDirection;
    }

    public String getValue() {
        return value;
    }
}
