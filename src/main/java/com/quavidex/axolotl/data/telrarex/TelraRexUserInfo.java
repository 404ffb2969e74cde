package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The immutable container of information about a specific user.
 */
@Deprecated
public class TelraRexUserInfo extends UserInfo {
    /**
     * All state is read by the UserInfo parcel constructor; this class adds no fields of its own.
     */
    private TelraRexUserInfo(android.os.Parcel in) {
        super(in);
    }

    /**
     * This user info carries no call screening settings, so there is none to give.
     */
    public CallScreening getCallScreening() {
        return null;
    }

    /**
     * This user info carries no Hiya Connect opt-in, so there is none to give.
     */
    public ToggleState getOptInHiyaConnect() {
        return null;
    }

    /**
     * Needed so the parcel yields this subclass type rather than a plain UserInfo.
     */
    public static final Parcelable.Creator<TelraRexUserInfo> CREATOR = new Parcelable.Creator<TelraRexUserInfo>() {
        @Override
        public TelraRexUserInfo createFromParcel(android.os.Parcel source) {
            return new TelraRexUserInfo(source);
        }

        @Override
        public TelraRexUserInfo[] newArray(int size) {
            return new TelraRexUserInfo[size];
        }
    };
}
