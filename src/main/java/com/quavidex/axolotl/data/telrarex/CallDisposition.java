/*
 * Carries a dialer's verdict on a call between Android components and from JSON, where Gson fills
 * the fields under "deny", "reasons" and "method". Across a Parcel, enums travel as their constant
 * names and are turned back into constants on read. writeToParcel and the Parcel constructor must
 * therefore keep the same sequence of a byte, a string array and a string.
 */
package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * What the dialer did with a call: whether it was denied, why, and how. Built from a Parcel or by
 * Gson.
 */
public class CallDisposition implements Parcelable {

    public enum DispositionReason {
        INTERNATIONAL,
        REPUTATION,
        PRIVATE,
        UNKNOWN,
        IN_DENY_LIST,
        IN_ALLOW_LIST
    }

    public enum DispositionMethod {
        BLOCKED,
        SENT_TO_VOICEMAIL
    }

    @SerializedName("deny")
    private final boolean deny;
    @SerializedName("reasons")
    private final DispositionReason[] reasons;
    @SerializedName("method")
    private final DispositionMethod method;

    /**
     * Reads deny, the reason names and the method name, in writeToParcel's order. A null method
     * stays null.
     */
    protected CallDisposition(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        deny = in.readByte() != 0;
        String[] names = in.createStringArray();
        // A null array keeps reasons null rather than empty, while an empty array gives an empty
        // reasons array.
        reasons = names == null ? null : new DispositionReason[names.length];
        for (int i = 0; names != null && i < names.length; i++) {
            // valueOf throws IllegalArgumentException for any name that is not a DispositionReason
            // constant.
            reasons[i] = DispositionReason.valueOf(names[i]);
        }
        String methodName = in.readString();
        method = methodName == null ? null : DispositionMethod.valueOf(methodName);
    }

    public boolean getDeny() {
        return deny;
    }

    /**
     * Returns the internal array itself, so changes made by the caller alter this object.
     */
    public DispositionReason[] getReasons() {
        return reasons;
    }

    public DispositionMethod getMethod() {
        return method;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" when reasons is null.
        return "CallDisposition{" +
                "deny=" + deny +
                ", reasons=" + Arrays.toString(reasons) +
                ", method=" + method +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reasons travel as their constant names; a null array stays null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: deny true, reasons {REPUTATION, IN_DENY_LIST} and method BLOCKED are written as
        // byte 1, then ["REPUTATION","IN_DENY_LIST"], then "BLOCKED".
        dest.writeByte((byte) (deny ? 1 : 0));
        String[] names = reasons == null ? null : new String[reasons.length];
        for (int i = 0; names != null && i < names.length; i++) {
            // A null element inside reasons throws NullPointerException here.
            names[i] = reasons[i].name();
        }
        dest.writeStringArray(names);
        dest.writeString(method == null ? null : method.name());
    }

    public static final Creator<CallDisposition> CREATOR = new Creator<CallDisposition>() {
        @Override
        public CallDisposition createFromParcel(Parcel in) {
            return new CallDisposition(in);
        }

        @Override
        public CallDisposition[] newArray(int size) {
            return new CallDisposition[size];
        }
    };
}
