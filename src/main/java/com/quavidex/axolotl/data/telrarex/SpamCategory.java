/*
 * Immutable spam category made of a numeric id, a name and a spam type string, passed through an
 * Android Parcel as an int followed by two strings.
 */
package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

public class SpamCategory implements Parcelable {
    private final int id;
    private final String name;
    private final String spamType;

    /**
     * Delegates to the three-argument constructor, setting spamType to an empty string rather than
     * null.
     */
    public SpamCategory(int id, String name) {
        this(id, name, "");
    }


    public SpamCategory(int id, String name, String spamType){
        this.id = id;
        this.name = name;
        this.spamType = spamType;
    }

    /**
     * Must read id, name and spamType in the same order that writeToParcel writes them.
     */
    protected SpamCategory(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.spamType = in.readString();
    }


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpamType() {
        return spamType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(spamType);
    }

    public static final Parcelable.Creator<SpamCategory> CREATOR = new Parcelable.Creator<SpamCategory>() {
        @Override
        public SpamCategory createFromParcel(Parcel parcel) {
            return new SpamCategory(parcel);
        }

        @Override
        public SpamCategory[] newArray(int i) {
            return new SpamCategory[i];
        }
    };
}
