/*
 * Immutable value object holding one call event: its kind and direction, the number and country
 * hint, duration, termination and disposition, contact flag, timestamp, profile tag and
 * verification status. The constructor refuses null for every reference field, which lets equals,
 * hashCode and toString dereference fields without guards. Equality, hashing and the string form
 * all walk the eleven fields in the same declaration order.
 */
package app.asset;

import kotlin.jvm.internal.Intrinsics;

public final class PostEventData2 {
    private final EventType type;
    private final CallDirection direction;
    private final String phoneNumber;
    private final String countryHint;
    private final int duration;
    private final CallTermination termination;
    /**
     * Compared with areEqual rather than by identity, so CallDisposition2's own equals decides
     * whether two events match.
     */
    private final CallDisposition2 callDisposition;
    private final boolean isContact;
    private final long timeStamp;
    private final String profileTag;
    private final VerificationStatus verificationStatus;

    /**
     * Each Intrinsics check throws before any field is assigned, so no half-built instance is
     * created; strings may still be empty, and duration and timeStamp are stored as given without
     * range checks.
     */
    public PostEventData2(EventType type, CallDirection direction, String phoneNumber, String countryHint, int duration, CallTermination termination, CallDisposition2 callDisposition, boolean isContact, long timeStamp, String profileTag, VerificationStatus verificationStatus) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(direction, "direction");
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      Intrinsics.checkNotNullParameter(countryHint, "countryHint");
      Intrinsics.checkNotNullParameter(termination, "termination");
      Intrinsics.checkNotNullParameter(callDisposition, "callDisposition");
      Intrinsics.checkNotNullParameter(profileTag, "profileTag");
      Intrinsics.checkNotNullParameter(verificationStatus, "verificationStatus");
      this.type = type;
      this.direction = direction;
      this.phoneNumber = phoneNumber;
      this.countryHint = countryHint;
      this.duration = duration;
      this.termination = termination;
      this.callDisposition = callDisposition;
      this.isContact = isContact;
      this.timeStamp = timeStamp;
      this.profileTag = profileTag;
      this.verificationStatus = verificationStatus;
   }

    public final CallDisposition2 getCallDisposition() {
      return this.callDisposition;
   }

    public final String getProfileTag() {
      return this.profileTag;
   }

    public final int getDuration() {
      return this.duration;
   }

    public final VerificationStatus getVerificationStatus() {
      return this.verificationStatus;
   }

    public final boolean isContact() {
      return this.isContact;
   }

    public final String getCountryHint() {
      return this.countryHint;
   }

    public final String getPhoneNumber() {
      return this.phoneNumber;
   }

    public final CallDirection getDirection() {
      return this.direction;
   }

    public final EventType getEventType() {
      return this.type;
   }

    public final CallTermination getTermination() {
      return this.termination;
   }

    public final long getTimeStamp() {
      return this.timeStamp;
   }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PostEventData2)) {
         return false;
      } else {
         PostEventData2 data = (PostEventData2)other;
         // Fields compared with != use reference identity, which for the CallTermination and
         // VerificationStatus enums matches value equality; strings and callDisposition go through
         // areEqual, which delegates to equals.
         if (this.type != data.type) {
            return false;
         } else if (this.direction != data.direction) {
            return false;
         } else if (!Intrinsics.areEqual(this.phoneNumber, data.phoneNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.countryHint, data.countryHint)) {
            return false;
         } else if (this.duration != data.duration) {
            return false;
         } else if (this.termination != data.termination) {
            return false;
         } else if (!Intrinsics.areEqual(this.callDisposition, data.callDisposition)) {
            return false;
         } else if (this.isContact != data.isContact) {
            return false;
         } else if (this.timeStamp != data.timeStamp) {
            return false;
         } else if (!Intrinsics.areEqual(this.profileTag, data.profileTag)) {
            return false;
         } else {
            return this.verificationStatus == data.verificationStatus;
         }
      }
   }

    @Override
    public int hashCode() {
      // Each field contributes its own hash in the order that equals checks them, so equal objects
      // get equal hashes.
      int typeHash = this.type.hashCode();
      int directionHash = this.direction.hashCode();
      int phoneNumberHash = this.phoneNumber.hashCode();
      int countryHintHash = this.countryHint.hashCode();
      int duration = this.duration;
      int terminationHash = this.termination.hashCode();
      int callDispositionHash = this.callDisposition.hashCode();
      // true counts as 1 and false as 0 in the fold.
      int contactHash = this.isContact ? 1 : 0;

      // The fold is h = h * 31 + next, starting from typeHash; for example, typeHash 2 and
      // directionHash 5 give 67 after the first step. Int arithmetic wraps silently on overflow,
      // and timeStamp enters through Long.hashCode, which XORs its high and low 32 bits.
      return (((((((((typeHash * 31 + directionHash) * 31 + phoneNumberHash) * 31 + countryHintHash) * 31 + duration) * 31 + terminationHash) * 31 + callDispositionHash) * 31 + contactHash) * 31 + Long.hashCode(this.timeStamp)) * 31 + this.profileTag.hashCode()) * 31 + this.verificationStatus.hashCode();
   }

    @Override
    public String toString() {
      // Prints in PostEventData(field=value, ...) form, listing all eleven fields in declaration
      // order.
      return "PostEventData(type=" + this.type + ", direction=" + this.direction + ", phoneNumber=" + this.phoneNumber + ", countryHint=" + this.countryHint + ", duration=" + this.duration + ", termination=" + this.termination + ", callDisposition=" + this.callDisposition + ", isContact=" + this.isContact + ", timeStamp=" + this.timeStamp + ", profileTag=" + this.profileTag + ", verificationStatus=" + this.verificationStatus + ")";
   }
}
