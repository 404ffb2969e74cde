/*
 * Holds one reported call, text or block event as a Gson-mapped value that can also be passed
 * through an Android Parcel. The event carries direction, number, duration, outcome, disposition,
 * timestamp and line verification status. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order, so a new field has to go at the same position in both. Enums
 * travel as their constant name and are restored with valueOf.
 */
package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PostEventData implements Parcelable {

    @SerializedName("type")
    private final EventType type;
    @SerializedName("direction")
    private final CallDirection direction;
    @SerializedName("phoneNumber")
    private final ExtendedPhoneNumber phoneNumber;
    /**
     * The duration of a call.
     */
    @SerializedName("duration")
    private final int duration;

    @SerializedName("termination")
    private final CallOutcome termination;
    @SerializedName("callDisposition")
    private final CallDisposition callDisposition;
    @SerializedName("isContact")
    private final boolean isContact;
    @SerializedName("eventTimestamp")
    private final long eventTimestamp;
    @SerializedName("profileTag")
    private final String profileTag;
    @Deprecated
    @SerializedName("blockReason")
    private final int blockReason;
    /**
     * The disconnect cause in int
     */
    @SerializedName("disconnectCause")
    private final int disconnectCause;
    /**
     * The verification status of the line.
     */
    @SerializedName("verificationStatus")
    private final VerificationStatus verificationStatus;

    /**
     * Reads in the exact write order, so callDisposition comes before termination even though the
     * fields are declared the other way round. A string that names no constant makes valueOf throw
     * IllegalArgumentException, and a null string for type, direction or termination makes it
     * throw NullPointerException.
     */
    protected PostEventData(Parcel parcel) {
        type = EventType.valueOf(parcel.readString());
        direction = CallDirection.valueOf(parcel.readString());
        phoneNumber = (ExtendedPhoneNumber) parcel.readParcelable(ExtendedPhoneNumber.class.getClassLoader());
        duration = parcel.readInt();
        callDisposition = parcel.readParcelable(CallDisposition.class.getClassLoader());
        termination = CallOutcome.valueOf(parcel.readString());
        // isContact travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isContact = parcel.readByte() != 0;
        eventTimestamp = parcel.readLong();
        profileTag = parcel.readString();
        blockReason = parcel.readInt();
        disconnectCause = parcel.readInt();
        // verificationStatus is the only enum here that may be null: a null string becomes a null
        // field instead of reaching valueOf.
        String status = parcel.readString();
        verificationStatus = status == null ? null : VerificationStatus.valueOf(status);
    }

    /**
     * @return the block reason.
     */
    public int getBlockReason() {
        return blockReason;
    }

    public CallDisposition getCallDisposition() {
        return callDisposition;
    }

    public CallDirection getDirection() {
        return direction;
    }

    /**
     * @return the duration of a call.
     */
    public int getDuration() {
        return duration;
    }

    public long getEventTimestamp() {
        return eventTimestamp;
    }

    public ExtendedPhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfileTag() {
        return profileTag;
    }

    public CallOutcome getTermination() {
        return termination;
    }

    public EventType getType() {
        return type;
    }

    public VerificationStatus getVerificationStatus() {
        return verificationStatus;
    }

    /**
     * True only for the two blocking outcomes, BLOCKED and AUTO_BLOCKED; every other termination,
     * null included, gives false.
     */
    public boolean isBlocked() {
        return termination == CallOutcome.BLOCKED || termination == CallOutcome.AUTO_BLOCKED;
    }

    public boolean isContact() {
        return isContact;
    }

    @Override
    public String toString() {
        return "PostEventData{" +
                "type=" + type +
                ", direction=" + direction +
                ", phoneNumber=" + phoneNumber +
                ", duration=" + duration +
                ", termination=" + termination +
                ", callDisposition=" + callDisposition +
                ", isContact=" + isContact +
                ", eventTimestamp=" + eventTimestamp +
                ", profileTag='" + profileTag + '\'' +
                ", blockReason='" + blockReason +
                ", disconnectCause='" + disconnectCause +
                ", verificationStatus='" + verificationStatus +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type, direction and termination must be non-null when writing, since name() is called on
        // each of them.
        dest.writeString(type.name());
        dest.writeString(direction.name());
        dest.writeParcelable(phoneNumber, flags);
        dest.writeInt(duration);
        dest.writeParcelable(callDisposition, flags);
        dest.writeString(termination.name());
        dest.writeByte((byte) (isContact ? 1 : 0));
        dest.writeLong(eventTimestamp);
        dest.writeString(profileTag);
        dest.writeInt(blockReason);
        dest.writeInt(disconnectCause);
        // A null status is written as a null string and reads back as null.
        dest.writeString(verificationStatus == null ? null : verificationStatus.name());
    }

    /**
     * Lets the Android framework rebuild instances and typed arrays from a Parcel; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<PostEventData> CREATOR = new Creator<PostEventData>() {
        @Override
        public PostEventData createFromParcel(Parcel in) {
            return new PostEventData(in);
        }

        @Override
        public PostEventData[] newArray(int size) {
            return new PostEventData[size];
        }
    };

}
