/*
 * Holds a rating count, an average value and three strings for the icon, link and provider. It
 * parcels them in a fixed int, double, string, string, string order, and CREATOR rebuilds an
 * instance by reading them back in that order.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data structure for directory rating.
 */
public class Rating implements Parcelable {

    /**
     * Number of ratings received.
     */
    private final int ratingCount;
    /**
     * Average value of the ratings.
     */
    private final double averageRating;

    /**
     * Image url icon for the rating.
     */
    private final String ratingImageUrl;

    /**
     * Link to the source of the rating.
     */
    private final String ratingUrl;

    /**
     * Name of the rating source provider.
     */
    private final String ratingProvider;

    @Override
    public String toString() {
        return "Rating{" +
                "ratingCount=" + ratingCount +
                ", averageRating=" + averageRating +
                ", ratingImageUrl='" + ratingImageUrl + '\'' +
                ", ratingUrl='" + ratingUrl + '\'' +
                ", ratingProvider='" + ratingProvider + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must match the Parcel constructor; writeString accepts null for the three string
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ratingCount);
        dest.writeDouble(averageRating);
        dest.writeString(ratingImageUrl);
        dest.writeString(ratingUrl);
        dest.writeString(ratingProvider);
    }

    /**
     * Mirrors writeToParcel; reading the double before the int would misread both values.
     */
    protected Rating(Parcel in) {
        ratingCount = in.readInt();
        averageRating = in.readDouble();
        ratingImageUrl = in.readString();
        ratingUrl = in.readString();
        ratingProvider = in.readString();
    }

    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel in) {
            return new Rating(in);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };
}
