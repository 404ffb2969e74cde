/*
 * Carries a registry listing (url, title, description) together with its nested Attribution across
 * Android parcels. Instances are only built from a Parcel, so writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessRegistry implements Parcelable {
    private final String url;
    private final String title;
    private final String description;
    private final Attribution attribution;

    @Override
    public String toString() {
        return "BusinessRegistry{" +
                "title='" + title +
                ", description=" + description +
                ", url=" + url +
                ", attribution=" + attribution.toString() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is url, title, description, attribution; the Parcel constructor reads back
        // in exactly this order, so reordering one side alone shifts every later field.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(description);
        // Attribution is nested as its own Parcelable, so its own writeToParcel writes its fields
        // here.
        dest.writeParcelable(attribution, flags);
    }

    protected BusinessRegistry(Parcel in) {
        url = in.readString();
        title = in.readString();
        description = in.readString();
        // Attribution's class loader lets readParcelable find Attribution.CREATOR for the nested
        // object.
        attribution = in.readParcelable(Attribution.class.getClassLoader());
    }

    public static final Creator<BusinessRegistry> CREATOR = new Creator<BusinessRegistry>() {
        @Override
        public BusinessRegistry createFromParcel(Parcel in) {
            return new BusinessRegistry(in);
        }

        @Override
        public BusinessRegistry[] newArray(int size) {
            return new BusinessRegistry[size];
        }
    };
}
