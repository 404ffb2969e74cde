/*
 * Sources a profile can come from. getSourceType matches exact constant names, logs any
 * unrecognized string at debug level and maps it to EVENT_PROFILE.
 */
package com.quavidex.axolotl.data.telrarex;

import app.logging.SdkLog;

/**
 * Source a profile was resolved from
 */
public enum SourceType2{
    USER_OVERRIDE,
    PROFILE_CACHE,
    EVENT_PROFILE;

    public static SourceType2 getSourceType(String pTypeString){
        try {
            return SourceType2.valueOf(pTypeString);
        } catch (IllegalArgumentException e){
            SdkLog.debugForClass(SourceType2.class,"Unknown SourceType");
            return SourceType2.EVENT_PROFILE;
        }
    }
}
