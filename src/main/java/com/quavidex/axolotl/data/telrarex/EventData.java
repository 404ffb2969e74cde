package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries information about the last event that happened in the number.
 */
public class EventData implements Parcelable {
    /**
     * Whether the {@link #phoneNumber} is user's Contact or not.
     */
    private final boolean contact;
    /**
     * The {@link EventType} of the last event done in the number.
     */
    private final EventType type;
    /**
     * The {@link com.quavidex.axolotl.data.telrarex.CallDirection} of the call.
     */
    private final CallDirection direction;
    /**
     * An {@link ExtendedPhoneNumber}, which contains the {@link ExtendedPhoneNumber#getPhoneNumber()} and some metadata.
     */
    private final ExtendedPhoneNumber phoneNumber;
    /**
     * The {@code long} timestamp (epoch millis) when this event occurred.
     */
    private final long eventTimestamp;
    /**
     * The verification status of the {@link #phoneNumber}.
     */
    private final VerificationStatus verificationStatus;

    public boolean isContact() {
        return contact;
    }

    public EventType getType() {
        return type;
    }

    public CallDirection getDirection() {
        return direction;
    }

    public ExtendedPhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public long getEventTimestamp() {
        return eventTimestamp;
    }

    public VerificationStatus getVerificationStatus() {
        return verificationStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "EventData{" +
                "isContact=" + contact +
                ", type=" + type +
                ", direction=" + direction +
                ", phoneNumber=" + phoneNumber +
                ", eventTimestamp=" + eventTimestamp +
                ", verificationStatus=" + verificationStatus +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // contact is written as a single byte, 1 for true and 0 for false; the read side treats
        // any nonzero value as true.
        dest.writeByte(this.contact ? (byte) 1 : (byte) 0);
        // type and direction are written by name() with no null marker, so both must be non-null.
        dest.writeString(this.type.name());
        dest.writeString(this.direction.name());
        dest.writeParcelable(this.phoneNumber, flags);
        dest.writeLong(this.eventTimestamp);
        // A presence byte comes before verificationStatus, so null round-trips as null; the name
        // string is written only when the value is present.
        dest.writeByte(this.verificationStatus != null ? (byte) 1 : (byte) 0);
        if (this.verificationStatus != null) {
            dest.writeString(this.verificationStatus.name());
        }

    }

    /**
     * Fields are read in the order they were written: contact, type, direction, number, timestamp,
     * then the optional status.
     */
    protected EventData(Parcel in) {
        this.contact = in.readByte() != 0;
        this.type = EventType.valueOf(in.readString());
        this.direction = CallDirection.valueOf(in.readString());
        this.phoneNumber = in.readParcelable(ExtendedPhoneNumber.class.getClassLoader());
        this.eventTimestamp = in.readLong();

        // Only a presence byte of exactly 1 is followed by a name to read; this must stay in step
        // with the write side.
        this.verificationStatus = in.readByte() == 1 ? VerificationStatus.valueOf(in.readString()) : null;

    }

    public static final Parcelable.Creator<EventData> CREATOR = new Parcelable.Creator<EventData>() {
        @Override
        public EventData createFromParcel(Parcel source) {
            return new EventData(source);
        }

        @Override
        public EventData[] newArray(int size) {
            return new EventData[size];
        }
    };
}
