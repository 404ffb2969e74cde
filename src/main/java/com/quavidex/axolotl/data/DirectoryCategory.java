/*
 * Holds a category's id, name and image url and moves them across parcels; the only constructor
 * reads from a Parcel in the order writeToParcel writes.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable class categorizing the directory.
 */
public class DirectoryCategory implements Parcelable {

    private final String id;
    private final String name;
    private final String imageUrl;

    protected DirectoryCategory(Parcel in) {
        id = in.readString();
        name = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public String toString() {
        // The text starts with an HTML line break and bold tag, so where the string is rendered as
        // HTML each category sits on its own line with a bold label.
        return "<br><b>DirectoryCategory</b>{" +
                "id='" + id + "\', name='" + name + "', imageUrl='" + imageUrl + "'}";
    }

    public static final Creator<DirectoryCategory> CREATOR = new Creator<DirectoryCategory>() {
        @Override
        public DirectoryCategory createFromParcel(Parcel in) {
            return new DirectoryCategory(in);
        }

        @Override
        public DirectoryCategory[] newArray(int size) {
            return new DirectoryCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same id, name, imageUrl order as the Parcel constructor reads.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
    }
}
