/*
 * Pairs a background uri with a type string, compared by value and passed through an Android
 * Parcel, where the two strings are written and read back in the same order.
 */
package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ProfileBackground implements Parcelable {
    private final String uri;
    private final String type;

    public ProfileBackground(String uri, String type) {
        this.uri = uri;
        this.type = type;
    }

    private ProfileBackground(Parcel parcel){
        this.uri = parcel.readString();
        this.type = parcel.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class check, so an instance of a subclass never equals a
        // ProfileBackground.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfileBackground that = (ProfileBackground) o;
        // Gives true only when both uri and type match; the ternary turns "either field differs"
        // into false.
        return !uri.equals(that.uri) ||
                !type.equals(that.type) ? false : true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal backgrounds share a hash.
        return Objects
                .hash(uri, type);
    }

    @Override
    public String toString() {
        return "ProfileBackground{" +
                "uri='" + uri + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(type);
    }

    public final static Creator<ProfileBackground> CREATOR = new Creator<ProfileBackground>() {

        @Override
        public ProfileBackground createFromParcel(Parcel source) {
            return new ProfileBackground(
                    source
            );
        }

        @Override
        public ProfileBackground[] newArray(int size) {
            return new ProfileBackground[size];
        }
    };
}
