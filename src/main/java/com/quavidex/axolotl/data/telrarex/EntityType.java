/*
 * Classifies a profile as business, person or unknown, with a lookup that falls back to UNKNOWN.
 */
package com.quavidex.axolotl.data.telrarex;

import app.logging.SdkLog;

public enum EntityType {
    BUSINESS,
    PERSON,
    UNKNOWN;

    /**
     * Matches the exact constant name; a name that matches no constant is logged at debug level
     * and yields UNKNOWN.
     */
    public static EntityType getEntityType(String entityType) {
        try {
            return EntityType.valueOf(entityType);
        } catch (IllegalArgumentException e) {
            SdkLog.debugForClass(EntityType.class, "Unknown type of Entity");
        }
        return UNKNOWN;
    }
}
