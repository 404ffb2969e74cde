/*
 * Pairs a currency code with a double amount and parcels them in that order, string then double,
 * so the Parcel constructor can read them back through CREATOR.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A data structure for price.
 */
public class Price implements Parcelable {
    /**
     * Currency code of the price
     */
    private final String currencyCode;

    /**
     * Amount of the price value.
     */
    private final double amount;

    @Override
    public String toString() {
        return "Price{" +
                "currencyCode='" + currencyCode + '\'' +
                ", amount=" + amount +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The constructor reads this order back; writeString carries a null currency code without a
     * flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currencyCode);
        dest.writeDouble(amount);
    }

    protected Price(Parcel in) {
        currencyCode = in.readString();
        amount = in.readDouble();
    }

    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };
}
