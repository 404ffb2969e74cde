/*
 * Holds an immutable caller-identity record of 23 values: entity type, reputation verdict and
 * category, display strings, attribution, background, two timestamps, lookup source and two flags.
 * Records come from the full constructor, which rejects null for every reference argument, or from
 * the mask constructor, which swaps chosen arguments for fixed defaults before delegating. Changes
 * are made by copying: copy$default picks which values to keep from an existing record and passes
 * everything to copyWith, which builds a new instance. writeToParcel and CallerIdCreator share one
 * field order to flatten and rebuild a record, and equals and hashCode both cover all 23 values.
 */
package app.asset;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every reference field is non-null once constructed, which lets equals, hashCode and
 * writeToParcel use the fields without null guards. All fields are final, so an instance never
 * changes after construction.
 */
public final class CallerId implements Parcelable {
    /**
     * Android rebuilds Parcelable objects through a public static field named CREATOR, so this
     * field must keep that name, modifiers and type.
     */
    public static final Parcelable.Creator<CallerId> CREATOR = new CallerIdCreator();
    private final Attribution2 attribution;
    private final String categoryName;
    private final DisplayBackground displayBackground;
    private final String displayCategoryName;
    private final String displayDescription;
    private final String displayDetail;
    private final String displayImageUrl;
    private final String displayLineType;
    private final String displayLocation;
    private final String displayName;
    private final String displayPhoneNumber;
    private final EntityType entityType;
    /**
     * expiredTimeMillis and lastAccessTimeMillis are stored and compared as given; nothing here
     * checks their range or how they relate, and both default to 0 in the mask constructor.
     */
    private final long expiredTimeMillis;
    private final boolean flagged;
    private final String languageTag;
    private final long lastAccessTimeMillis;
    private final String lineTypeId;
    private final SpamLabel profileIconType;
    private final String profileTag;
    /**
     * Defaults to -1 in the mask constructor, while the two timestamps default to 0.
     */
    private final int reputationCategoryId;
    private final Verdict reputationLevel;
    private final LookupSource sourceType;
    private final boolean verified;

    /**
     * Rebuilds CallerId values from a Parcel filled by writeToParcel.
     */
    public static final class CallerIdCreator implements Parcelable.Creator<CallerId> {
        public final CallerId createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so this one expression reads the Parcel in
            // exactly the order writeToParcel wrote it; adding, removing or reordering a field
            // must change both places together, or later reads pick up the wrong data. Enums come
            // back through valueOf on their stored name, which throws if no constant has that
            // name, and booleans come back from ints, with any nonzero value meaning true.
            return new CallerId(EntityType.valueOf(parcel.readString()), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), Verdict.valueOf(parcel.readString()), SpamLabel.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), Attribution2.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readLong(), LookupSource.valueOf(parcel.readString()), parcel.readLong(), parcel.readString(), DisplayBackground.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        /**
         * Allocates an array of i slots, all null, for the framework to fill.
         */
        public final CallerId[] newArray(int i) {
            return new CallerId[i];
        }
    }

    /**
     * Stores each argument unchanged once the 18 reference arguments pass their null checks; the
     * int, long and boolean arguments accept any value with no range check, and empty strings are
     * allowed.
     */
    public CallerId(EntityType entityType, int reputationCategoryId, String categoryName, String displayCategoryName, String lineTypeId, String displayLineType, String displayLocation, Verdict reputationLevel, SpamLabel profileIconType, boolean flagged, String displayName, String displayDetail, String displayDescription, String displayImageUrl, Attribution2 attribution, String profileTag, String displayPhoneNumber, long expiredTimeMillis, LookupSource sourceType, long lastAccessTimeMillis, String languageTag, DisplayBackground displayBackground, boolean verified) {
        // Each check throws an exception naming the parameter before any field is assigned, so no
        // partly built instance is ever produced.
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(displayCategoryName, "displayCategoryName");
        Intrinsics.checkNotNullParameter(lineTypeId, "lineTypeId");
        Intrinsics.checkNotNullParameter(displayLineType, "displayLineType");
        Intrinsics.checkNotNullParameter(displayLocation, "displayLocation");
        Intrinsics.checkNotNullParameter(reputationLevel, "reputationLevel");
        Intrinsics.checkNotNullParameter(profileIconType, "profileIconType");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(displayDetail, "displayDetail");
        Intrinsics.checkNotNullParameter(displayDescription, "displayDescription");
        Intrinsics.checkNotNullParameter(displayImageUrl, "displayImageUrl");
        Intrinsics.checkNotNullParameter(attribution, "attribution");
        Intrinsics.checkNotNullParameter(profileTag, "profileTag");
        Intrinsics.checkNotNullParameter(displayPhoneNumber, "displayPhoneNumber");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        Intrinsics.checkNotNullParameter(languageTag, "languageTag");
        Intrinsics.checkNotNullParameter(displayBackground, "displayBackground");
        this.entityType = entityType;
        this.reputationCategoryId = reputationCategoryId;
        this.categoryName = categoryName;
        this.displayCategoryName = displayCategoryName;
        this.lineTypeId = lineTypeId;
        this.displayLineType = displayLineType;
        this.displayLocation = displayLocation;
        this.reputationLevel = reputationLevel;
        this.profileIconType = profileIconType;
        this.flagged = flagged;
        this.displayName = displayName;
        this.displayDetail = displayDetail;
        this.displayDescription = displayDescription;
        this.displayImageUrl = displayImageUrl;
        this.attribution = attribution;
        this.profileTag = profileTag;
        this.displayPhoneNumber = displayPhoneNumber;
        this.expiredTimeMillis = expiredTimeMillis;
        this.sourceType = sourceType;
        this.lastAccessTimeMillis = lastAccessTimeMillis;
        this.languageTag = languageTag;
        this.displayBackground = displayBackground;
        this.verified = verified;
    }

    // Copies callerId, taking the current value for every argument whose bit is set in mask.
    public static CallerId copy$default(CallerId callerId, EntityType entityType, int reputationCategoryId, String categoryName, String displayCategoryName, String lineTypeId, String displayLineType, String displayLocation, Verdict reputationLevel, SpamLabel profileIconType, boolean flagged, String displayName, String displayDetail, String displayDescription, String displayImageUrl, Attribution2 attribution, String profileTag, String displayPhoneNumber, long expiredTimeMillis, LookupSource sourceType, long lastAccessTimeMillis, String languageTag, DisplayBackground displayBackground, boolean verified, int mask, Object marker) {
        // Bit order follows parameter order, from bit 0 (1) for entityType up to bit 22 (4194304)
        // for verified. Example: to change only displayName, pass the new name with mask 0x7FFBFF,
        // which is all 23 bits except 1024; the other 22 values then come from callerId, and
        // whatever was passed for them, even null, is ignored.
        if ((mask & 1) != 0) {
            entityType = callerId.entityType;
        }
        if ((mask & 2) != 0) {
            reputationCategoryId = callerId.reputationCategoryId;
        }
        if ((mask & 4) != 0) {
            categoryName = callerId.categoryName;
        }
        if ((mask & 8) != 0) {
            displayCategoryName = callerId.displayCategoryName;
        }
        if ((mask & 16) != 0) {
            lineTypeId = callerId.lineTypeId;
        }
        if ((mask & 32) != 0) {
            displayLineType = callerId.displayLineType;
        }
        if ((mask & 64) != 0) {
            displayLocation = callerId.displayLocation;
        }
        if ((mask & 128) != 0) {
            reputationLevel = callerId.reputationLevel;
        }
        if ((mask & 256) != 0) {
            profileIconType = callerId.profileIconType;
        }
        if ((mask & 512) != 0) {
            flagged = callerId.flagged;
        }
        if ((mask & 1024) != 0) {
            displayName = callerId.displayName;
        }
        if ((mask & 2048) != 0) {
            displayDetail = callerId.displayDetail;
        }
        if ((mask & 4096) != 0) {
            displayDescription = callerId.displayDescription;
        }
        if ((mask & 8192) != 0) {
            displayImageUrl = callerId.displayImageUrl;
        }
        if ((mask & 16384) != 0) {
            attribution = callerId.attribution;
        }
        if ((mask & 32768) != 0) {
            profileTag = callerId.profileTag;
        }
        if ((mask & 65536) != 0) {
            displayPhoneNumber = callerId.displayPhoneNumber;
        }
        if ((mask & 131072) != 0) {
            expiredTimeMillis = callerId.expiredTimeMillis;
        }
        if ((mask & 262144) != 0) {
            sourceType = callerId.sourceType;
        }
        if ((mask & 524288) != 0) {
            lastAccessTimeMillis = callerId.lastAccessTimeMillis;
        }
        if ((mask & 1048576) != 0) {
            languageTag = callerId.languageTag;
        }
        if ((mask & 2097152) != 0) {
            displayBackground = callerId.displayBackground;
        }
        if ((mask & 4194304) != 0) {
            verified = callerId.verified;
        }
        // Any reference argument whose bit was clear must be non-null, since copyWith checks it;
        // callerId itself is not changed and a new record is returned.
        return callerId.copyWith(entityType, reputationCategoryId, categoryName, displayCategoryName, lineTypeId, displayLineType, displayLocation, reputationLevel, profileIconType, flagged, displayName, displayDetail, displayDescription, displayImageUrl, attribution, profileTag, displayPhoneNumber, expiredTimeMillis, sourceType, lastAccessTimeMillis, languageTag, displayBackground, verified);
    }

    /**
     * Builds a new record from exactly the given arguments without reading this instance's fields;
     * a null reference argument fails here with the same checks the constructor runs.
     */
    public final CallerId copyWith(EntityType entityType, int reputationCategoryId, String categoryName, String displayCategoryName, String lineTypeId, String displayLineType, String displayLocation, Verdict reputationLevel, SpamLabel profileIconType, boolean flagged, String displayName, String displayDetail, String displayDescription, String displayImageUrl, Attribution2 attribution, String profileTag, String displayPhoneNumber, long expiredTimeMillis, LookupSource sourceType, long lastAccessTimeMillis, String languageTag, DisplayBackground displayBackground, boolean verified) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(displayCategoryName, "displayCategoryName");
        Intrinsics.checkNotNullParameter(lineTypeId, "lineTypeId");
        Intrinsics.checkNotNullParameter(displayLineType, "displayLineType");
        Intrinsics.checkNotNullParameter(displayLocation, "displayLocation");
        Intrinsics.checkNotNullParameter(reputationLevel, "reputationLevel");
        Intrinsics.checkNotNullParameter(profileIconType, "profileIconType");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(displayDetail, "displayDetail");
        Intrinsics.checkNotNullParameter(displayDescription, "displayDescription");
        Intrinsics.checkNotNullParameter(displayImageUrl, "displayImageUrl");
        Intrinsics.checkNotNullParameter(attribution, "attribution");
        Intrinsics.checkNotNullParameter(profileTag, "profileTag");
        Intrinsics.checkNotNullParameter(displayPhoneNumber, "displayPhoneNumber");
        Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        Intrinsics.checkNotNullParameter(languageTag, "languageTag");
        Intrinsics.checkNotNullParameter(displayBackground, "displayBackground");
        return new CallerId(entityType, reputationCategoryId, categoryName, displayCategoryName, lineTypeId, displayLineType, displayLocation, reputationLevel, profileIconType, flagged, displayName, displayDetail, displayDescription, displayImageUrl, attribution, profileTag, displayPhoneNumber, expiredTimeMillis, sourceType, lastAccessTimeMillis, languageTag, displayBackground, verified);
    }

    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all 23 values: enums by identity, ints, longs and booleans by value, and strings,
     * attribution and displayBackground through the null-safe areEqual, which calls their own
     * equals. It returns false at the first difference, so the order of checks affects only speed,
     * not the result.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof CallerId)) {
            return false;
        }
        CallerId callerId = (CallerId) obj;
        if (this.entityType != callerId.entityType) {
            return false;
        }
        if (this.reputationCategoryId != callerId.reputationCategoryId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.categoryName, (Object) callerId.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.displayCategoryName, (Object) callerId.displayCategoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lineTypeId, (Object) callerId.lineTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.displayLineType, (Object) callerId.displayLineType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.displayLocation, (Object) callerId.displayLocation)) {
            return false;
        }
        if (this.reputationLevel != callerId.reputationLevel) {
            return false;
        }
        if (this.profileIconType != callerId.profileIconType) {
            return false;
        }
        if (this.flagged != callerId.flagged) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.displayName, (Object) callerId.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.displayDetail, (Object) callerId.displayDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.displayDescription, (Object) callerId.displayDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.displayImageUrl, (Object) callerId.displayImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.attribution, (Object) callerId.attribution)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.profileTag, (Object) callerId.profileTag)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.displayPhoneNumber, (Object) callerId.displayPhoneNumber)) {
            return false;
        }
        if (this.expiredTimeMillis != callerId.expiredTimeMillis) {
            return false;
        }
        if (this.sourceType != callerId.sourceType) {
            return false;
        }
        if (this.lastAccessTimeMillis != callerId.lastAccessTimeMillis) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.languageTag, (Object) callerId.languageTag)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.displayBackground, (Object) callerId.displayBackground)) {
            return false;
        }
        if (this.verified != callerId.verified) {
            return false;
        }
        return true;
    }

    /**
     * Each getter returns the stored object itself with no copy; because every field is final,
     * repeated calls give the same value.
     */
    public final Attribution2 getAttribution() {
        return this.attribution;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final DisplayBackground getDisplayBackground() {
        return this.displayBackground;
    }

    public final String getDisplayCategoryName() {
        return this.displayCategoryName;
    }

    public final String getDisplayDescription() {
        return this.displayDescription;
    }

    public final String getDisplayDetail() {
        return this.displayDetail;
    }

    public final String getDisplayImageUrl() {
        return this.displayImageUrl;
    }

    public final String getDisplayLineType() {
        return this.displayLineType;
    }

    public final String getDisplayLocation() {
        return this.displayLocation;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getDisplayPhoneNumber() {
        return this.displayPhoneNumber;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final long getExpiredTimeMillis() {
        return this.expiredTimeMillis;
    }

    public final boolean getFlagged() {
        return this.flagged;
    }

    public final String getLanguageTag() {
        return this.languageTag;
    }

    public final long getLastAccessTimeMillis() {
        return this.lastAccessTimeMillis;
    }

    public final String getLineTypeId() {
        return this.lineTypeId;
    }

    public final SpamLabel getProfileIconType() {
        return this.profileIconType;
    }

    public final String getProfileTag() {
        return this.profileTag;
    }

    public final int getReputationCategoryId() {
        return this.reputationCategoryId;
    }

    public final Verdict getReputationLevel() {
        return this.reputationLevel;
    }

    public final LookupSource getSourceType() {
        return this.sourceType;
    }

    public final boolean getVerified() {
        return this.verified;
    }

    /**
     * Mixes the same 23 values that equals compares, so equal records always hash alike; each step
     * multiplies the running total by 31 and adds the next field's hash, with int overflow
     * wrapping silently.
     */
    public int hashCode() {
        // Booleans count as 1 for true and 0 for false, so flagged=true adds 1 before the next
        // multiply by 31.
        int z = this.flagged ? 1 : 0;
        // Reference fields are hashed without null checks, relying on the constructor having
        // rejected null; longs go through Long.hashCode, which folds the high and low 32 bits
        // together, so a timestamp of 0 adds 0.
        int hashCode = ((((((((((((((((((((((((((((((((((((((((((this.entityType.hashCode() * 31) + this.reputationCategoryId) * 31) + this.categoryName.hashCode()) * 31) + this.displayCategoryName.hashCode()) * 31) + this.lineTypeId.hashCode()) * 31) + this.displayLineType.hashCode()) * 31) + this.displayLocation.hashCode()) * 31) + this.reputationLevel.hashCode()) * 31) + this.profileIconType.hashCode()) * 31) + z) * 31) + this.displayName.hashCode()) * 31) + this.displayDetail.hashCode()) * 31) + this.displayDescription.hashCode()) * 31) + this.displayImageUrl.hashCode()) * 31) + this.attribution.hashCode()) * 31) + this.profileTag.hashCode()) * 31) + this.displayPhoneNumber.hashCode()) * 31) + Long.hashCode(this.expiredTimeMillis)) * 31) + this.sourceType.hashCode()) * 31) + Long.hashCode(this.lastAccessTimeMillis)) * 31) + this.languageTag.hashCode()) * 31) + this.displayBackground.hashCode()) * 31;
        // verified is added after the last multiply, so flipping it changes the hash by exactly 1.
        int i = this.verified ? 1 : 0;
        return hashCode + i;
    }

    /**
     * Lists all 23 values; most strings and displayBackground are wrapped in single quotes while
     * enums, numbers, attribution and languageTag are not, and displayBackground is printed before
     * attribution rather than in field order.
     */
    public String toString() {
        return "CallerId(entityType=" + this.entityType + ", reputationCategoryId=" + this.reputationCategoryId + ", categoryName='" + this.categoryName + "', displayCategoryName='" + this.displayCategoryName + "', lineTypeId='" + this.lineTypeId + "', displayLineType='" + this.displayLineType + "', displayLocation='" + this.displayLocation + "', reputationLevel=" + this.reputationLevel + ", profileIconType=" + this.profileIconType + ", displayName='" + this.displayName + "', displayDetail='" + this.displayDetail + "', displayDescription='" + this.displayDescription + "', displayImageUrl='" + this.displayImageUrl + "', displayBackground='" + this.displayBackground + "', attribution=" + this.attribution + ", profileTag='" + this.profileTag + "', displayPhoneNumber='" + this.displayPhoneNumber + "', expiredTimeMillis=" + this.expiredTimeMillis + ", sourceType=" + this.sourceType + ", lastAccessTimeMillis=" + this.lastAccessTimeMillis + ", languageTag=" + this.languageTag + ", verified=" + this.verified + ")";
    }

    /**
     * Writes the fields in the fixed order CallerIdCreator reads them, with enums as name()
     * strings and booleans as 1 or 0 ints; the flags value i is passed on unchanged to the two
     * nested objects.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Storing name() ties the flattened form to the constant names, so renaming a constant
        // makes valueOf fail when that data is read back.
        parcel.writeString(this.entityType.name());
        parcel.writeInt(this.reputationCategoryId);
        parcel.writeString(this.categoryName);
        parcel.writeString(this.displayCategoryName);
        parcel.writeString(this.lineTypeId);
        parcel.writeString(this.displayLineType);
        parcel.writeString(this.displayLocation);
        parcel.writeString(this.reputationLevel.name());
        parcel.writeString(this.profileIconType.name());
        parcel.writeInt(this.flagged ? 1 : 0);
        parcel.writeString(this.displayName);
        parcel.writeString(this.displayDetail);
        parcel.writeString(this.displayDescription);
        parcel.writeString(this.displayImageUrl);
        // attribution and displayBackground write their own fields inline at this point, with no
        // class tag, which is why the reader calls their CREATORs directly at the same position.
        this.attribution.writeToParcel(parcel, i);
        parcel.writeString(this.profileTag);
        parcel.writeString(this.displayPhoneNumber);
        parcel.writeLong(this.expiredTimeMillis);
        parcel.writeString(this.sourceType.name());
        parcel.writeLong(this.lastAccessTimeMillis);
        parcel.writeString(this.languageTag);
        this.displayBackground.writeToParcel(parcel, i);
        parcel.writeInt(this.verified ? 1 : 0);
    }

    // Every field takes its default value.
    public CallerId() {
        // Setting all 23 mask bits (0x7FFFFF) replaces every null, zero and false passed here with
        // its default before the null-checking constructor runs; clearing any reference bit would
        // let that null reach its check and throw. The final null fills the marker slot.
        this(null, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0L, null, 0L, null, null, false, 0x7FFFFF, null);
    }

    // Uses the default value for every argument whose bit is set in mask.
    public CallerId(EntityType entityType, int reputationCategoryId, String categoryName, String displayCategoryName, String lineTypeId, String displayLineType, String displayLocation, Verdict reputationLevel, SpamLabel profileIconType, boolean flagged, String displayName, String displayDetail, String displayDescription, String displayImageUrl, Attribution2 attribution, String profileTag, String displayPhoneNumber, long expiredTimeMillis, LookupSource sourceType, long lastAccessTimeMillis, String languageTag, DisplayBackground displayBackground, boolean verified, int mask, DefaultConstructorMarker marker) {
        // A set bit swaps in a fixed default and a clear bit keeps the caller's value: strings
        // become "", reputationCategoryId -1, timestamps 0, booleans false, entityType UNKNOWN,
        // reputationLevel UNCERTAIN, profileIconType NONE, sourceType EVENT_PROFILE, and
        // attribution and displayBackground are new objects from their own mask constructors, so
        // defaulted records never share them. Example: mask 4 replaces only categoryName with ""
        // and keeps the other 22 arguments, which must then pass the main constructor's null
        // checks.
        this((mask & 1) != 0 ? EntityType.UNKNOWN : entityType, (mask & 2) != 0 ? -1 : reputationCategoryId, (mask & 4) != 0 ? "" : categoryName, (mask & 8) != 0 ? "" : displayCategoryName, (mask & 16) != 0 ? "" : lineTypeId, (mask & 32) != 0 ? "" : displayLineType, (mask & 64) != 0 ? "" : displayLocation, (mask & 128) != 0 ? Verdict.UNCERTAIN : reputationLevel, (mask & 256) != 0 ? SpamLabel.NONE : profileIconType, (mask & 512) != 0 ? false : flagged, (mask & 1024) != 0 ? "" : displayName, (mask & 2048) != 0 ? "" : displayDetail, (mask & 4096) != 0 ? "" : displayDescription, (mask & 8192) != 0 ? "" : displayImageUrl, (mask & 16384) != 0 ? new Attribution2((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null) : attribution, (mask & 32768) != 0 ? "" : profileTag, (mask & 65536) != 0 ? "" : displayPhoneNumber, (mask & 131072) != 0 ? 0 : expiredTimeMillis, (mask & 262144) != 0 ? LookupSource.EVENT_PROFILE : sourceType, (mask & 524288) != 0 ? 0 : lastAccessTimeMillis, (mask & 1048576) != 0 ? "" : languageTag, (mask & 2097152) != 0 ? new DisplayBackground((AssetKind) null, (String) null, 3, (DefaultConstructorMarker) null) : displayBackground, (mask & 4194304) != 0 ? false : verified);
    }
}
