package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * data enumeration for captured source type of the request.
 */
public enum SourceType implements Parcelable {
    /**
     * Indicates that the API was called from the recents tab pane.
     */
    RECENTS_TAB("recents"),
    /**
     * Indicates that the API was called from the contact tab pane.
     */
    CONTACTS_TAB("contacts"),
    /**
     * Indicates that the API was called from the business tab pane.
     */
    BUSINESSES_TAB("places"),
    /**
     * Indicates that the API was called from the contact app.
     */
    CONTACTS_APP("contact_app");

    /**
     * Only assigned in the constructor, so it never changes after the constant is created.
     */
    private String type;

    private SourceType(String type) {
        this.type = type;
    }

    /**
     * Returns the name of the source type.
     *
     * @return type string of this source
     */
    public String getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This writes the constant name, such as RECENTS_TAB, not the type string "recents".
        // valueOf in CREATOR throws IllegalArgumentException for a name that no longer exists, so
        // renaming a constant breaks parcels holding the old name.
        parcel.writeString(this.name());
    }

    public static final Creator<SourceType> CREATOR = new Creator<SourceType>() {
        @Override
        public SourceType createFromParcel(Parcel parcel) {
            return SourceType.valueOf(parcel.readString());
        }

        @Override
        public SourceType[] newArray(int i) {
            return new SourceType[i];
        }
    };
}
