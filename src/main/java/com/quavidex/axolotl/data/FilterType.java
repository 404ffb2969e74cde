package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each filter constant carries a short type string that getType and toString return. Across
 * parcels the constant's name is written instead and CREATOR restores it with valueOf; HAS_COUPON
 * travels as "HAS_COUPON" but prints as "coupon".
 */
public enum FilterType implements Parcelable {
    OPEN_NOW("open_now"),
    HAS_COUPON("coupon"),
    HAS_RESERVATION("reservation"),
    HAS_DELIVERY("delivery"),
    HAS_HOT_AND_NEW("hot_and_new");

    private String type;

    FilterType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing name() rather than the type string is what lets valueOf in CREATOR find the
        // constant.
        dest.writeString(name());
    }

    public static final Creator<FilterType> CREATOR = new Creator<FilterType>() {
        @Override
        public FilterType createFromParcel(Parcel in) {
            return FilterType.valueOf(in.readString());
        }

        @Override
        public FilterType[] newArray(int size) {
            return new FilterType[size];
        }
    };
}
