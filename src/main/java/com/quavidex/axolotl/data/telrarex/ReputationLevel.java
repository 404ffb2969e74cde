/*
 * Reputation levels for a phone number. getReputationLevel matches exact constant names and treats
 * any unknown string, such as "spam", as UNCERTAIN after a debug log.
 */
package com.quavidex.axolotl.data.telrarex;

import app.logging.SdkLog;

/**
 * enum for reputation level of a phone number
 */
public enum ReputationLevel{
    OK,
    UNCERTAIN,
    SPAM,
    FRAUD;

    public static ReputationLevel getReputationLevel(String pLevelString){
        try {
            return ReputationLevel.valueOf(pLevelString);
        } catch (IllegalArgumentException e){
            SdkLog.debugForClass(ReputationLevel.class,"Unknown reputation level");
            return ReputationLevel.UNCERTAIN;
        }
    }
}
