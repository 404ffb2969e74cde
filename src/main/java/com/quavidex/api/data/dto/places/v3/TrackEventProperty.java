/*
 * Holds one typed value for a tracking event's properties map. The constructor inspects the
 * runtime type of its argument and fills the matching one of five boxed fields, leaving the other
 * four null, so with Gson's default null skipping only that one key is written. The setters can
 * later fill more than one field.
 */
package com.quavidex.api.data.dto.places.v3;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TrackEventProperty {
    @SerializedName("stringValue")
    private String stringValue;
    @SerializedName("intValue")
    private Integer intValue;
    @SerializedName("longValue")
    private Long longValue;
    @SerializedName("boolValue")
    private Boolean booleanValue;
    @SerializedName("doubleValue")
    private Double doubleValue;

    /**
     * The accepted types are String, Integer, Long, Boolean and Double, tested in that order. null
     * throws from the intrinsic check, and any other type, for example a Float 1.5f or a Short,
     * throws IllegalArgumentException, so such values must be converted before calling.
     */
    public TrackEventProperty(Object o) {
        Intrinsics.checkNotNullParameter(o, "o");
        if (o instanceof String) {
            this.stringValue = (String) o;
        } else if (o instanceof Integer) {
            this.intValue = (Integer) o;
        } else if (o instanceof Long) {
            this.longValue = (Long) o;
        } else if (o instanceof Boolean) {
            this.booleanValue = (Boolean) o;
        } else if (o instanceof Double) {
            this.doubleValue = (Double) o;
        } else {
            throw new IllegalArgumentException("needs to be string, Integer, Long, Boolean, Boolean");
        }
    }

    public final Boolean getBooleanValue() {
        return this.booleanValue;
    }

    public final Double getDoubleValue() {
        return this.doubleValue;
    }

    public final Integer getIntValue() {
        return this.intValue;
    }

    public final Long getLongValue() {
        return this.longValue;
    }

    public final String getStringValue() {
        return this.stringValue;
    }

    public final void setBooleanValue(Boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    public final void setDoubleValue(Double doubleValue) {
        this.doubleValue = doubleValue;
    }

    public final void setIntValue(Integer intValue) {
        this.intValue = intValue;
    }

    public final void setLongValue(Long longValue) {
        this.longValue = longValue;
    }

    public final void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

}
