/*
 * Icon kinds for a profile. getProfileIconType matches exact, case-sensitive constant names and
 * maps anything else to NONE, so "Warn" yields NONE while "WARN" yields WARN.
 */
package com.quavidex.axolotl.data.telrarex;

import app.logging.SdkLog;

/**
 * icon type data info
 */
public enum ProfileIconType{
    BUSINESS,
    WARN,
    PERSON,
    STOP,
    PREMIUM,
    NONE;

    public static ProfileIconType getProfileIconType(String pTypeString){
        try {
            return ProfileIconType.valueOf(pTypeString);
        } catch (IllegalArgumentException e){
            SdkLog.debugForClass(EntityType.class,"Unknown type of profileIconType");
            return ProfileIconType.NONE;
        }
    }
}
