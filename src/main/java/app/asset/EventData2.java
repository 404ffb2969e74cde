/*
 * Holds one immutable phone event: a contact flag, the event kind, call direction, phone number,
 * country hint, timestamp and an optional verification status. The constructor and copyWith reject
 * null for the four required references, while verificationStatus may be null, and equals,
 * hashCode and toString all allow for that. copy$default keeps chosen values from an existing
 * event and rebuilds the whole event through copyWith.
 */
package app.asset;

import kotlin.jvm.internal.Intrinsics;

public final class EventData2 {
    private final String countryHint;
    private final CallDirection direction;
    private final EventType eventType;
    private final boolean isContact;
    private final String phoneNumber;
    private final long timeStampMillis;
    private final VerificationStatus verificationStatus;

    /**
     * A null eventType fails under the label "type" rather than its field name; countryHint may be
     * empty but not null, and timeStampMillis is taken as given with no range check.
     */
    public EventData2(boolean isContact, EventType eventType, CallDirection direction, String phoneNumber, String countryHint, long timeStampMillis, VerificationStatus verificationStatus) {
        Intrinsics.checkNotNullParameter(eventType, "type");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(countryHint, "countryHint");
        this.isContact = isContact;
        this.eventType = eventType;
        this.direction = direction;
        this.phoneNumber = phoneNumber;
        this.countryHint = countryHint;
        this.timeStampMillis = timeStampMillis;
        this.verificationStatus = verificationStatus;
    }

    // Copies eventData, taking the current value for every argument whose bit is set in mask.
    public static EventData2 copy$default(EventData2 eventData, boolean isContact, EventType eventType, CallDirection direction, String phoneNumber, String countryHint, long timeStampMillis, VerificationStatus verificationStatus, int mask, Object marker) {
        // Bit order follows parameter order: 1 isContact, 2 eventType, 4 direction, 8 phoneNumber,
        // 16 countryHint, 32 timeStampMillis, 64 verificationStatus. Example: mask 0x5F, every bit
        // but 32, keeps all stored values and takes only the new timestamp.
        if ((mask & 1) != 0) {
            isContact = eventData.isContact;
        }
        if ((mask & 2) != 0) {
            eventType = eventData.eventType;
        }
        if ((mask & 4) != 0) {
            direction = eventData.direction;
        }
        if ((mask & 8) != 0) {
            phoneNumber = eventData.phoneNumber;
        }
        if ((mask & 16) != 0) {
            countryHint = eventData.countryHint;
        }
        if ((mask & 32) != 0) {
            timeStampMillis = eventData.timeStampMillis;
        }
        if ((mask & 64) != 0) {
            verificationStatus = eventData.verificationStatus;
        }
        return eventData.copyWith(isContact, eventType, direction, phoneNumber, countryHint, timeStampMillis, verificationStatus);
    }

    /**
     * Returns a new event built only from the arguments; this instance is neither read nor
     * changed.
     */
    public final EventData2 copyWith(boolean isContact, EventType eventType, CallDirection direction, String phoneNumber, String countryHint, long timeStampMillis, VerificationStatus verificationStatus) {
        Intrinsics.checkNotNullParameter(eventType, "type");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(countryHint, "countryHint");
        return new EventData2(isContact, eventType, direction, phoneNumber, countryHint, timeStampMillis, verificationStatus);
    }

    /**
     * Compares all seven fields; comparing enums with != also treats two null verification
     * statuses as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventData2)) {
            return false;
        }
        EventData2 eventData = (EventData2) obj;
        if (this.isContact != eventData.isContact) {
            return false;
        }
        if (this.eventType != eventData.eventType) {
            return false;
        }
        if (this.direction != eventData.direction) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.phoneNumber, (Object) eventData.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.countryHint, (Object) eventData.countryHint)) {
            return false;
        }
        if (this.timeStampMillis != eventData.timeStampMillis) {
            return false;
        }
        if (this.verificationStatus != eventData.verificationStatus) {
            return false;
        }
        return true;
    }

    public final String getCountryHint() {
        return this.countryHint;
    }

    public final CallDirection getDirection() {
        return this.direction;
    }

    public final EventType getEventType() {
        return this.eventType;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final long getTimeStampMillis() {
        return this.timeStampMillis;
    }

    public final VerificationStatus getVerificationStatus() {
        return this.verificationStatus;
    }

    public int hashCode() {
        int z = this.isContact ? 1 : 0;
        int i = 0;
        // Runs the multiply-by-31 mix over the six required fields, with isContact starting the
        // total at 1 or 0.
        int hashCode = ((((((((((z * 31) + this.eventType.hashCode()) * 31) + this.direction.hashCode()) * 31) + this.phoneNumber.hashCode()) * 31) + this.countryHint.hashCode()) * 31) + Long.hashCode(this.timeStampMillis)) * 31;
        VerificationStatus verificationStatus = this.verificationStatus;
        // A null verificationStatus adds 0 instead of calling hashCode, so the one nullable field
        // cannot make hashing throw.
        if (verificationStatus != null) {
            i = verificationStatus.hashCode();
        }
        return hashCode + i;
    }

    public final boolean isContact() {
        return this.isContact;
    }

    public String toString() {
        // Labels read EventData, type and timeStamp rather than the class and field names, so log
        // searches must use these labels; a null verificationStatus prints as null.
        return "EventData(isContact=" + this.isContact + ", type=" + this.eventType + ", direction=" + this.direction + ", phoneNumber=" + this.phoneNumber + ", countryHint=" + this.countryHint + ", timeStamp=" + this.timeStampMillis + ", verificationStatus=" + this.verificationStatus + ")";
    }
}
