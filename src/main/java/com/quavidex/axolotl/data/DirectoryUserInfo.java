/*
 * Deprecated UserInfo subclass that declares no fields of its own; it is only created from a
 * Parcel, and its CREATOR makes unparcelled objects come back as this subclass.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavidex.axolotl.data.telrarex.UserInfo;

/**
 * Subclass of {@link UserInfo} reused for the directory services with the same fields.
 */
@Deprecated
public class DirectoryUserInfo extends UserInfo {

    /**
     * All fields are read by the UserInfo Parcel constructor.
     */
    private DirectoryUserInfo(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<DirectoryUserInfo> CREATOR = new Parcelable.Creator<DirectoryUserInfo>() {
        @Override
        public DirectoryUserInfo createFromParcel(Parcel in) {
            return new DirectoryUserInfo(in);
        }

        @Override
        public DirectoryUserInfo[] newArray(int size) {
            return new DirectoryUserInfo[size];
        }
    };
}
