/*
 * Holds a SIM's country code, phone number and mccMnc. Instances are read only from an Android
 * Parcel and written back in the same order: countryCode, phoneNumber, mccMnc. Equality and
 * hashing cover all three fields.
 */
package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SimInfo implements Parcelable {

    @SerializedName("countryCode")
    private final String countryCode;
    @SerializedName("phoneNumber")
    private final ExtendedPhoneNumber phoneNumber;
    @SerializedName("mccMnc")
    private final String mccMnc;

    protected SimInfo(Parcel in) {
        countryCode = in.readString();
        // phoneNumber is a nested Parcelable, read with ExtendedPhoneNumber's class loader so that
        // its class can be resolved.
        phoneNumber = in.readParcelable(ExtendedPhoneNumber.class.getClassLoader());
        mccMnc = in.readString();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getMccMnc() {
        return mccMnc;
    }

    public ExtendedPhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class check, so an instance of a subclass never equals a SimInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SimInfo simInfo = (SimInfo) o;

        // countryCode, phoneNumber and mccMnc all compare null-safely, here and in hashCode.
        if (countryCode != null ? !countryCode.equals(simInfo.countryCode) : simInfo.countryCode != null) {
            return false;
        }
        if (phoneNumber != null ? !phoneNumber.equals(simInfo.phoneNumber) : simInfo.phoneNumber != null) {
            return false;
        }
        return mccMnc != null ? mccMnc.equals(simInfo.mccMnc) : simInfo.mccMnc == null;

    }

    @Override
    public int hashCode() {
        // Combines the field hashes with a multiplier of 31 and counts a null as 0. For example,
        // with only countryCode set and a hash of h, the result is 31 * (31 * h) = 961 * h.
        int result = countryCode != null ? countryCode.hashCode() : 0;
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (mccMnc != null ? mccMnc.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SimInfo{" +
                "countryCode='" + countryCode + '\'' +
                ", phoneNumber=" + phoneNumber +
                ", mccMnc='" + mccMnc +
                '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeParcelable(phoneNumber, flags);
        dest.writeString(mccMnc);
    }

    public static final Parcelable.Creator<SimInfo> CREATOR = new Parcelable.Creator<SimInfo>() {
        @Override
        public SimInfo createFromParcel(Parcel in) {
            return new SimInfo(in);
        }

        @Override
        public SimInfo[] newArray(int size) {
            return new SimInfo[size];
        }
    };
}
