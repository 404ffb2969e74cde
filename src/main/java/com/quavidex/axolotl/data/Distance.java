/*
 * Holds a numeric distance and its DistanceUnit and moves them across parcels: the value is
 * written as a double, then the unit by its constant name.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import model.DistanceUnit;

/**
 * Immutable object representing the distance from location marked.
 */
public class Distance implements Parcelable {

    private final double value;
    private final DistanceUnit unit;

    protected Distance(Parcel in) {
        value = in.readDouble();
        // valueOf turns the written name back into a unit, so the name written by writeToParcel
        // must match a DistanceUnit constant on the reading side.
        unit = DistanceUnit.valueOf(in.readString());
    }

    public static final Creator<Distance> CREATOR = new Creator<Distance>() {
        @Override
        public Distance createFromParcel(Parcel in) {
            return new Distance(in);
        }

        @Override
        public Distance[] newArray(int size) {
            return new Distance[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(value);
        dest.writeString(unit.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
