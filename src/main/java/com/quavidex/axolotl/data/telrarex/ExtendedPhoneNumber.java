/*
 * Holds a phone number string, a country hint and a PhoneNumberType. The SerializedName keys fix
 * the JSON names Gson uses, so renaming a Java field does not change the JSON. It can also be sent
 * through an Android Parcel: the two strings and the type's name are written in one order, and the
 * Parcel constructor reads them back in that same order. Equality and hashing cover all three
 * fields.
 */
package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Used to convey a phone number and metadata about the phone number
 */
public class ExtendedPhoneNumber implements Parcelable {
    @SerializedName("phoneNumber")
    private final String phoneNumber;

    /**
     * The country hint for the number
     */
    @SerializedName("countryHint")
    private final String countryHint;

    /**
     * Indicates the type of the phone number
     */
    @SerializedName("extendedPhoneNumberType")
    private final PhoneNumberType extendedPhoneNumberType;

    public String getCountryHint() {
        return countryHint;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check lets a subclass instance equal an ExtendedPhoneNumber with the same
        // three fields.
        if (!(o instanceof ExtendedPhoneNumber)) return false;

        ExtendedPhoneNumber that = (ExtendedPhoneNumber) o;

        return Objects.equals(phoneNumber, that.phoneNumber) &&
                Objects.equals(countryHint, that.countryHint) &&
                extendedPhoneNumberType == that.extendedPhoneNumberType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(phoneNumber, countryHint, extendedPhoneNumberType);
    }

    @Override
    public String toString() {
        return "ExtendedPhoneNumber{" +
                "phoneNumber='" + phoneNumber + '\'' +
                ", countryHint='" + countryHint + '\'' +
                ", extendedPhoneNumberType=" + extendedPhoneNumberType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phoneNumber);
        dest.writeString(this.countryHint);
        // The type is written by its constant name, so it must be non-null here, because name() is
        // called on it.
        dest.writeString(this.extendedPhoneNumberType.name());
    }

    protected ExtendedPhoneNumber(Parcel in) {
        this.phoneNumber = in.readString();
        this.countryHint = in.readString();
        // valueOf turns the name back into the constant and throws IllegalArgumentException for a
        // name PhoneNumberType does not declare.
        this.extendedPhoneNumberType = PhoneNumberType.valueOf(in.readString());
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ExtendedPhoneNumber> CREATOR = new Creator<ExtendedPhoneNumber>() {
        @Override
        public ExtendedPhoneNumber createFromParcel(Parcel source) {
            return new ExtendedPhoneNumber(source);
        }

        @Override
        public ExtendedPhoneNumber[] newArray(int size) {
            return new ExtendedPhoneNumber[size];
        }
    };
}
