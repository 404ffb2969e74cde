package com.quavidex.axolotl.data.telrarex;

/**
 * On/off state of a setting, or not available.
 */
public enum ToggleState {
    ON("on"),
    OFF("off"),
    NOT_AVAILABLE("not_available");

    private String type;

    ToggleState(String pType) {
        this.type = pType;
    }

    /**
     * Only ON counts as true; both OFF and NOT_AVAILABLE map to false.
     */
    public boolean asBoolean() {
        return this == ToggleState.ON;
    }

    public String getType() {
        return type;
    }


}
