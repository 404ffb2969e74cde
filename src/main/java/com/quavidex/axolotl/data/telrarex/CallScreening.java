/*
 * Holds a user's call-screening choices: two ToggleState opt-ins and a list of AutoBlockCategory
 * values. It can be sent through an Android Parcel, with each field written in a fixed order and
 * read back in that same order by the Parcel constructor, through CREATOR. Equality and hashing
 * cover all three fields.
 */
package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * User preferences for screening {@link IncomingCallRequest#getInboundNumber()}.
 */
public class CallScreening implements Parcelable {
    /**
     * User opt in to share metadata about the call to help protect against spam calls.
     */
    private final ToggleState spamOptIn;

    /**
     * User opt in to share numbers in their call log and contacts list to help improve spam detection.
     */
    private final ToggleState callerIdOptIn;

    /**
     * Auto-block categories selected by the user, see {@link AutoBlockCategory}.
     */
    private final List autoBlockCategories;

    public List<AutoBlockCategory> getAutoBlockCategories() { return autoBlockCategories; }

    public ToggleState getSpamOptIn() {
        return spamOptIn;
    }

    public ToggleState getCallerIdOptIn() {
        return callerIdOptIn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallScreening that = (CallScreening) o;

        // Enum constants are single instances, so == is enough for them; List equality compares
        // elements in order, so the same categories in a different order make the objects unequal.
        return spamOptIn == that.spamOptIn &&
                callerIdOptIn == that.callerIdOptIn &&
                Objects.equals(autoBlockCategories, that.autoBlockCategories);
    }

    @Override
    public int hashCode() {
        return Objects.hash(spamOptIn, callerIdOptIn, autoBlockCategories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null toggle is written as -1, any other value as its ordinal, so the value depends on
        // the order of ToggleState's constants.
        dest.writeInt(this.spamOptIn == null ? -1 : this.spamOptIn.ordinal());
        dest.writeInt(this.callerIdOptIn == null ? -1 : this.callerIdOptIn.ordinal());
        // The list follows the two ints; the Parcel constructor must read these three values in
        // exactly this order.
        dest.writeList(this.autoBlockCategories);
    }

    protected CallScreening(Parcel in) {
        int tmpSpamOptIn = in.readInt();
        // Reverses the encoding: -1 gives null, and for example ordinal 1 gives
        // ToggleState.values()[1].
        this.spamOptIn = tmpSpamOptIn == -1 ? null : ToggleState.values()[tmpSpamOptIn];
        int tmpCallerIdOptIn = in.readInt();
        this.callerIdOptIn = tmpCallerIdOptIn == -1 ? null : ToggleState.values()[tmpCallerIdOptIn];
        // readList adds into the list it is given, so a fresh empty list is needed first.
        this.autoBlockCategories = new ArrayList();
        // The AutoBlockCategory class loader is passed so the enum elements in the list can be
        // resolved when read.
        in.readList(this.autoBlockCategories, AutoBlockCategory.class.getClassLoader());
    }

    public static final Parcelable.Creator<CallScreening> CREATOR = new Parcelable.Creator<CallScreening>() {
        @Override
        public CallScreening createFromParcel(Parcel source) {
            return new CallScreening(source);
        }

        @Override
        public CallScreening[] newArray(int size) {
            return new CallScreening[size];
        }
    };
}
