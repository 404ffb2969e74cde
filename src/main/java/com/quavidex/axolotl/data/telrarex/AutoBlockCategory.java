package com.quavidex.axolotl.data.telrarex;

public enum AutoBlockCategory {
    /**
     * Auto-block call from a red (previous spam) number.
     */
    REP("reputation"),
    /**
     * Auto-block call from a number marked as fraud.
     */
    FRAUD("fraud"),
    /**
     * Auto-block call from a number not listed in the phone book.
     */
    UNKNOWN("unknown"),
    /**
     * Auto-block call from a number marked as international.
     */
    INTL("international");

    /**
     * Wire string for the category, kept apart from the enum constant name so constants can be
     * renamed without changing the value, e.g. INTL maps to "international".
     */
    private final String type;

    AutoBlockCategory(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
