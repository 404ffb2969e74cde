/*
 * Represents one offer as a title, original and discounted Price objects, a discount percentage, a
 * link and a tri-state sold-out flag. It parcels these in a fixed order, and the Parcel
 * constructor reads them back in that order through CREATOR. The nested prices use Price's class
 * loader.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An offer of a directory entry, see {@link BaseDirectory}.
 */
public class Offer implements Parcelable {

    private final String title;
    private final Price originalPrice;
    private final Price discountedPrice;
    private final double discountedPercent;
    private final String url;
    private final Boolean isSoldOut;

    @Override
    public String toString() {
        return "Offer{" +
                "title='" + title + '\'' +
                ", originalPrice=" + originalPrice +
                ", discountedPrice=" + discountedPrice +
                ", discountedPercent='" + discountedPercent + '\'' +
                ", url='" + url + '\'' +
                ", isSoldOut='" + isSoldOut + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(originalPrice, flags);
        dest.writeParcelable(discountedPrice, flags);
        dest.writeDouble(discountedPercent);
        dest.writeString(url);
        // Encodes the Boolean as two ints so that null survives the round trip. For example, null
        // writes 1; true writes 0 then 1; false writes 0 then 0.
        if (isSoldOut == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(isSoldOut ? 1 : 0);
        }
    }

    /**
     * Reads fields in writeToParcel order; a null flag of 1 skips the second int entirely.
     */
    protected Offer(Parcel in) {
        title = in.readString();
        originalPrice = in.readParcelable(Price.class.getClassLoader());
        discountedPrice = in.readParcelable(Price.class.getClassLoader());
        discountedPercent = in.readDouble();
        url = in.readString();
        int isSoldOutNull = in.readInt();
        if (isSoldOutNull == 1) {
            isSoldOut = null;
        } else {
            isSoldOut = in.readInt() == 1;
        }
    }

    public static final Creator<Offer> CREATOR = new Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel in) {
            return new Offer(in);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };
}
