/*
 * Holds a button's target: a url to open or a PhoneNumber to call. Equality, hashing and
 * parcelling all use these two fields, and instances are only made from a Parcel.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Represents a Dynamic button value object coming from the Directory SDK.
 */
public class DynamicButtonValue implements Parcelable {
    /**
     * web url for opening.
     */
    private final String url;
    /**
     * phone number for caller.
     */
    private final PhoneNumber phoneNumber;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final DynamicButtonValue that = (DynamicButtonValue) o;
        // Objects.equals makes the comparison null-safe, so two values with a null url and equal
        // phone numbers are equal.
        return Objects.equals(url, that.url) &&
                Objects.equals(phoneNumber, that.phoneNumber);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, keeping equal values' hash codes equal.
        return Objects.hash(url, phoneNumber);
    }

    @Override
    public String toString() {
        return "DynamicButtonValue{" +
                "url='" + url + '\'' +
                ", phoneNumber=" + phoneNumber +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // The phone number is nested with its own writeToParcel and read back after the url with
        // PhoneNumber's class loader.
        dest.writeParcelable(phoneNumber, flags);
    }

    private DynamicButtonValue(Parcel in) {
        url = in.readString();
        phoneNumber = in.readParcelable(PhoneNumber.class.getClassLoader());
    }

    public static final Creator<DynamicButtonValue> CREATOR = new Creator<DynamicButtonValue>() {
        @Override
        public DynamicButtonValue createFromParcel(Parcel in) {
            return new DynamicButtonValue(in);
        }

        @Override
        public DynamicButtonValue[] newArray(int size) {
            return new DynamicButtonValue[size];
        }
    };
}
