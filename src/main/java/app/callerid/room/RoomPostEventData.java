/*
 * Holds one immutable call-event record: type, direction, phone number, country hint, duration,
 * termination, a CallDisposition2 value, contact flag, timestamp, profile tag and verification
 * status. The constructor rejects null for every object-typed parameter, so unlike the other
 * records here all reference fields are non-null, and hashCode and equals use them without null
 * guards. equals, hashCode and toString cover the eleven constructor values, and the id kept in
 * sortOrder is not part of them.
 */
package app.callerid.room;

import app.asset.CallDisposition2;

import kotlin.jvm.internal.Intrinsics;

public final class RoomPostEventData {
    final private String eventType;
    final private String eventDirection;
    final private String phoneNumber;
    final private String countryHint;
    /**
     * Primitive int: hashCode adds it unchanged and equals compares it with !=, so no boxing is
     * involved.
     */
    final private int duration;
    final private String termination;
    /**
     * Its equality and hash come from CallDisposition2 itself, so this record's equals and
     * hashCode are only as consistent as that type's.
     */
    final private CallDisposition2 callDisposition;
    final private boolean isContact;
    /**
     * Primitive long, so a caller with no value must pass a number, such as 0, since null is not
     * possible.
     */
    final private long timestamp;
    final private String profileTag;
    final private String verificationStatus;
    /**
     * Defaults to 0, and setId does not affect hashCode or equals.
     */
    private int sortOrder;

    /**
     * The second parameter is spelled EventDirection, but its null check reports the name
     * eventDirection, matching the field. Every check runs before any assignment, so a single null
     * argument stops construction.
     */
    public RoomPostEventData(String eventType, String EventDirection, String phoneNumber, String countryHint, int duration, String termination, CallDisposition2 callDisposition, boolean isContact, long timestamp, String profileTag, String verificationStatus) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(EventDirection, "eventDirection");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(countryHint, "countryHint");
        Intrinsics.checkNotNullParameter(termination, "termination");
        Intrinsics.checkNotNullParameter(callDisposition, "callDisposition");
        Intrinsics.checkNotNullParameter(profileTag, "profileTag");
        Intrinsics.checkNotNullParameter(verificationStatus, "verificationStatus");
        this.eventType = eventType;
        this.eventDirection = EventDirection;
        this.phoneNumber = phoneNumber;
        this.countryHint = countryHint;
        this.duration = duration;
        this.termination = termination;
        this.callDisposition = callDisposition;
        this.isContact = isContact;
        this.timestamp = timestamp;
        this.profileTag = profileTag;
        this.verificationStatus = verificationStatus;
    }

    public final String getEventType() {
        return this.eventType;
    }
    public final String getEventDirection() {
        return this.eventDirection;
    }
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }
    public final String getCountryHint() {
        return this.countryHint;
    }
    public final int getDuration() {
        return this.duration;
    }
    public final String getTermination() {
        return this.termination;
    }
    public final CallDisposition2 getCallDisposition() {
        return this.callDisposition;
    }
    public final boolean isContact() {
        return this.isContact;
    }
    public final long getTimestamp() {
        return this.timestamp;
    }
    public final String getProfileTag() {
        return this.profileTag;
    }
    public final String getVerificationStatus() {
        return this.verificationStatus;
    }
    public final int getId() {
        return this.sortOrder;
    }
    public final void setId(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String toString() {
        return "RoomPostEventData(eventType=" + this.eventType + ", eventDirection=" + this.eventDirection + ", phoneNumber=" + this.phoneNumber + ", countryHint=" + this.countryHint + ", duration=" + this.duration + ", termination=" + this.termination + ", callDisposition=" + this.callDisposition + ", isContact=" + this.isContact + ", timestamp=" + this.timestamp + ", profileTag=" + this.profileTag + ", verificationStatus=" + this.verificationStatus + ')';
    }

    /**
     * Folds the eleven values with multiplier 31, writing each multiply and add as its own
     * statement; no value is null-guarded because the constructor rejects nulls. Long.hashCode
     * XORs the timestamp's high and low 32 bits, so timestamp 5 adds 5. Overflow wraps silently.
     */
    public int hashCode() {
        int result =  this.eventType.hashCode();
        result = result * 31;
        result = result + this.eventDirection.hashCode();
        result = result * 31;
        result = result + this.phoneNumber.hashCode();
        result = result * 31;
        result = result + this.countryHint.hashCode();
        result = result * 31;
        result = result + this.duration;
        result = result * 31;
        result = result + this.termination.hashCode();
        result = result * 31;
        result = result + this.callDisposition.hashCode();
        result = result * 31;
        // Adds 1 for true and 0 for false rather than Boolean.hashCode's 1231 or 1237; the value
        // only has to agree across equal records.
        result = result + (this.isContact ? 1 : 0);
        result = result * 31;
        result = result + Long.hashCode(this.timestamp);
        result = result * 31;
        result = result + this.profileTag.hashCode();
        result = result * 31;
        result = result + this.verificationStatus.hashCode();

        return result;
    }

    /**
     * Primitive fields (duration, isContact, timestamp) are compared with != and object fields
     * with Intrinsics.areEqual, in constructor order; the first difference returns false. Two
     * events with different ids but identical content are equal.
     */
    public boolean equals(Object other) {
        boolean check = other != null;
        if (!check) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            // Rejects other types before the cast, so the cast that follows cannot throw
            // ClassCastException.
            if (!(other instanceof RoomPostEventData)) {
                return false;
            }

            RoomPostEventData that = (RoomPostEventData)other;
            if (!Intrinsics.areEqual(this.eventType, that.eventType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventDirection, that.eventDirection)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countryHint, that.countryHint)) {
                return false;
            } else if (this.duration != that.duration) {
                return false;
            } else if (!Intrinsics.areEqual(this.termination, that.termination)) {
                return false;
            } else if (!Intrinsics.areEqual(this.callDisposition, that.callDisposition)) {
                return false;
            } else if (this.isContact != that.isContact) {
                return false;
            } else if (this.timestamp != that.timestamp) {
                return false;
            } else if (!Intrinsics.areEqual(this.profileTag, that.profileTag)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.verificationStatus, that.verificationStatus)) {
                    return false;
                }

                // Reached only after all eleven values matched.
                return true;
            }
        }
    }

}
