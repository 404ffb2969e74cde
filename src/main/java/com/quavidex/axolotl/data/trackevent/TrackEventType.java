/*
 * Kinds of tracking event, action or view, each paired with a display string returned by getType.
 */
package com.quavidex.axolotl.data.trackevent;

import android.os.Parcel;
import android.os.Parcelable;

public enum TrackEventType implements Parcelable {

    ACTION("Action"),
    VIEW("View");

    private String type;

    TrackEventType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public static final Parcelable.Creator<TrackEventType> CREATOR = new Parcelable.Creator<TrackEventType>() {
        public TrackEventType createFromParcel(Parcel source) {
            return TrackEventType.valueOf(source.readString());
        }

        public TrackEventType[] newArray(int size) {
            return new TrackEventType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the constant name, not the display string, because createFromParcel resolves it
        // with valueOf.
        dest.writeString(name());
    }
}
