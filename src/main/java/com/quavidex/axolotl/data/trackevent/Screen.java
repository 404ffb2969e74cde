/*
 * Names the app screens that tracking events refer to, pairing each constant with a display string
 * returned by getType. Across a Parcel a screen travels by its constant name, not by that string,
 * and is restored with valueOf. Renaming a constant therefore breaks reading parcels written under
 * the old name, while changing a display string does not.
 */
package com.quavidex.axolotl.data.trackevent;

import android.os.Parcel;
import android.os.Parcelable;

public enum Screen implements Parcelable {

    BUSINESSES_HOME("PlacesHome"),
    SEARCH_RESULTS("PlacesResults"),
    BIZ_DETAILS("BizDetails"),
    SEARCH_LOCATION("SearchLocation"),
    CONTACTS("Contacts"),
    RECENT_CALLS("RecentCalls"),
    PHONE("Phone"),
    BUSINESSES_AGREEMENT("PlacesAgreement"),
    SETTINGS("Settings"),
    NOTIFICATION("Notification"),
    CALL_SCREEN("CallScreen"),
    ONBOARDING("Onboarding"),
    OTHER("Other");

    /**
     * Set only by the constructor, from the string given with each constant.
     */
    private String type;

    Screen(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public static final Parcelable.Creator<Screen> CREATOR = new Parcelable.Creator<Screen>() {
        public Screen createFromParcel(Parcel source) {
            return Screen.valueOf(source.readString());
        }

        public Screen[] newArray(int size) {
            return new Screen[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
