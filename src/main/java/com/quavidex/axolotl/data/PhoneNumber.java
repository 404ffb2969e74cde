/*
 * Holds a country code and a number as two strings. It parcels them as two plain writeString
 * calls, and CREATOR reads them back through the Parcel constructor. equals and hashCode compare
 * the same two fields, so instances can serve as set members or map keys by value.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Data structure for a phone number.
 */
public class PhoneNumber implements Parcelable {

    /**
     * Country code of the number.
     */
    private final String countryCode;

    /**
     * The phone number itself.
     */
    private final String phone;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * countryCode comes first, and the constructor must read it first; writeString carries null
     * values without a flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(phone);
    }

    /**
     * Reads in the same order writeToParcel writes, so swapping either side would exchange the two
     * values.
     */
    protected PhoneNumber(Parcel in) {
        countryCode = in.readString();
        phone = in.readString();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Equal when countryCode and phone match, with nulls counting as equal. hashCode uses the same
     * pair.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final PhoneNumber that = (PhoneNumber) o;
        return Objects.equals(countryCode, that.countryCode) &&
                Objects.equals(phone, that.phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(countryCode, phone);
    }

    @Override
    public String toString() {
        return "PhoneNumber{" +
                "countryCode='" + countryCode + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }

    public static final Creator<PhoneNumber> CREATOR = new Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel in) {
            return new PhoneNumber(in);
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };
}
