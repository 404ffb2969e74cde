/*
 * Pairs a distance value with a unit string. The unit starts empty and its setter rejects null,
 * while the value starts at 0.0.
 */
package com.quavidex.api.data.dto.places;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RichDistanceDTO {
    @SerializedName("value")
    private double value;
    @SerializedName("unit")
    private String unit = "";

    public final String getUnit() {
        return unit;
    }

    public final double getValue() {
        return value;
    }

    /**
     * A null argument throws in the null check, before the field changes.
     */
    public final void setUnit(String unit) {
        Intrinsics.checkNotNullParameter(unit, "<set-?>");
        this.unit = unit;
    }

    public final void setValue(double value) {
        this.value = value;
    }

}
