/*
 * Holds one caller-identity record of twenty-five immutable values keyed by a non-null phone
 * number, plus a mutable sortOrder slot that is set after construction. The constructor stores
 * each argument as given and checks only phoneNumber for null, so every other value may be null,
 * including the boxed Boolean, Integer and Long fields. toString, hashCode and equals each walk
 * the same twenty-five values in constructor-parameter order and leave sortOrder out. Two records
 * that differ only in sortOrder therefore print alike, hash alike and compare equal.
 */
package app.callerid.room;

import kotlin.jvm.internal.Intrinsics;

public final class RoomCallerId {
    /**
     * Fields are declared in a different order from the constructor parameters; toString, hashCode
     * and equals follow the parameter order, not this one.
     */
    final private String entityType;
    final private String phoneNumber;
    /**
     * Boxed Boolean, so it has three states: true, false and null; hashCode counts null as 0
     * rather than using Boolean's own hash.
     */
    final private Boolean hasPremiumData;
    final private String reputationLevel;
    final private String profileTag;
    final private String sourceType;
    final private String displayName;
    final private String displayLocation;
    final private String displayImageUrl;
    final private String displayLineType;
    final private String displayDetail;
    final private String languageTag;
    final private String displayDescription;
    final private String displayBackgroundUrl;
    final private String displayBackgroundAssetType;
    final private String attributionImage;
    final private String attributionUrl;
    final private String attributionName;
    final private String lineTypeId;
    final private String displayCategoryName;
    final private String profileIconType;
    /**
     * Boxed numbers may be null, and hashCode maps null to 0, so a null and an Integer 0 add the
     * same amount to the hash; equals still tells them apart.
     */
    final private Integer reputationCategoryId;
    /**
     * Filled from the constructor argument named reputationCategoryName; the getter and toString
     * expose it as categoryName.
     */
    final private String categoryName;
    final private Long entityExpiredTimeMillis;
    final private Long lastAccessTimeMillis;
    /**
     * Not final and never set by the constructor, so it starts at 0; because it is outside
     * toString, hashCode and equals, changing it after a record is placed in a hash set or map
     * does not move the entry.
     */
    private int sortOrder;
    /**
     * Arguments are positional and most share the String type, so swapping two neighbours still
     * compiles and stores each value in the other's field; hasPremiumData comes fourth here,
     * though it is the third field declared.
     */
    public RoomCallerId(String entityType,
                        String phoneNumber,
                        String reputationLevel,
                        Boolean hasPremiumData,
                        String displayName,
                        String displayLocation,
                        String displayImageUrl,
                        String attributionImage,
                        String attributionUrl,
                        String attributionName,
                        String profileTag,
                        String displayLineType,
                        Long entityExpiredTimeMillis,
                        String sourceType,
                        Long lastAccessTimeMillis,
                        String profileIconType,
                        Integer reputationCategoryId,
                        String reputationCategoryName,
                        String displayCategoryName,
                        String lineTypeId,
                        String displayDetail,
                        String displayDescription,
                        String languageTag,
                        String displayBackgroundUrl,
                        String displayBackgroundAssetType) {
        // Runs before any assignment, so a null phoneNumber throws and no instance is built;
        // hashCode relies on this when it calls phoneNumber.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.entityType = entityType;
        this.phoneNumber = phoneNumber;
        this.reputationLevel = reputationLevel;
        this.hasPremiumData = hasPremiumData;
        this.displayName = displayName;
        this.displayLocation = displayLocation;
        this.displayImageUrl = displayImageUrl;
        this.attributionImage = attributionImage;
        this.attributionUrl = attributionUrl;
        this.attributionName = attributionName;
        this.profileTag = profileTag;
        this.displayLineType = displayLineType;
        this.entityExpiredTimeMillis = entityExpiredTimeMillis;
        this.sourceType = sourceType;
        this.lastAccessTimeMillis = lastAccessTimeMillis;
        this.profileIconType = profileIconType;
        this.reputationCategoryId = reputationCategoryId;
        // The one parameter whose name differs from its field: reputationCategoryName is stored in
        // categoryName.
        this.categoryName = reputationCategoryName;
        this.displayCategoryName = displayCategoryName;
        this.lineTypeId = lineTypeId;
        this.displayDetail = displayDetail;
        this.displayDescription = displayDescription;
        this.languageTag = languageTag;
        this.displayBackgroundUrl = displayBackgroundUrl;
        this.displayBackgroundAssetType = displayBackgroundAssetType;
    }
    public final String getEntityType() {
        return this.entityType;
    }
    /**
     * The only getter guaranteed to return non-null, by the constructor check.
     */
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }
    public final String getReputationLevel() {
        return this.reputationLevel;
    }
    /**
     * Returns the boxed value; using it directly as an if condition unboxes it and throws a
     * NullPointerException when it is null.
     */
    public final Boolean getHasPremiumData() {
        return this.hasPremiumData;
    }
    public final String getDisplayName() {
        return this.displayName;
    }
    public final String getDisplayLocation() {
        return this.displayLocation;
    }
    public final String getDisplayImageUrl() {
        return this.displayImageUrl;
    }
    public final String getAttributionImage() {
        return this.attributionImage;
    }
    public final String getAttributionUrl() {
        return this.attributionUrl;
    }
    public final String getAttributionName() {
        return this.attributionName;
    }
    public final String getProfileTag() {
        return this.profileTag;
    }
    public final String getDisplayLineType() {
        return this.displayLineType;
    }
    /**
     * Nullable and unchecked by the constructor, so callers must test for null before unboxing it
     * to a long.
     */
    public final Long getEntityExpiredTimeMillis() {
        return this.entityExpiredTimeMillis;
    }
    public final String getSourceType() {
        return this.sourceType;
    }
    public final Long getLastAccessTimeMillis() {
        return this.lastAccessTimeMillis;
    }
    public final String getProfileIconType() {
        return this.profileIconType;
    }
    public final Integer getReputationCategoryId() {
        return this.reputationCategoryId;
    }
    public final String getCategoryName() {
        return this.categoryName;
    }
    public final String getDisplayCategoryName() {
        return this.displayCategoryName;
    }
    public final String getLineTypeId() {
        return this.lineTypeId;
    }
    public final String getDisplayDetail() {
        return this.displayDetail;
    }
    public final String getDisplayDescription() {
        return this.displayDescription;
    }
    public final String getLanguageTag() {
        return this.languageTag;
    }
    public final String getDisplayBackgroundUrl() {
        return this.displayBackgroundUrl;
    }
    public final String getDisplayBackgroundAssetType() {
        return this.displayBackgroundAssetType;
    }
    /**
     * Returns 0 until setSortOrder is called.
     */
    public final int getSortOrder() {
        return this.sortOrder;
    }
    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
    /**
     * Lists the twenty-five constructor values in parameter order; string concatenation prints a
     * null field as the text null, and sortOrder is not shown.
     */
    public String toString() {
        return "RoomCallerId(entityType=" + this.entityType + ", phoneNumber=" + this.phoneNumber + ", reputationLevel=" + this.reputationLevel + ", hasPremiumData=" + this.hasPremiumData + ", displayName=" + this.displayName + ", displayLocation=" + this.displayLocation + ", displayImageUrl=" + this.displayImageUrl + ", attributionImage=" + this.attributionImage + ", attributionUrl=" + this.attributionUrl + ", attributionName=" + this.attributionName + ", profileTag=" + this.profileTag + ", displayLineType=" + this.displayLineType + ", entityExpiredTimeMillis=" + this.entityExpiredTimeMillis + ", sourceType=" + this.sourceType + ", lastAccessTimeMillis=" + this.lastAccessTimeMillis + ", profileIconType=" + this.profileIconType + ", reputationCategoryId=" + this.reputationCategoryId + ", categoryName=" + this.categoryName + ", displayCategoryName=" + this.displayCategoryName + ", lineTypeId=" + this.lineTypeId + ", displayDetail=" + this.displayDetail + ", displayDescription=" + this.displayDescription + ", languageTag=" + this.languageTag + ", displayBackgroundUrl=" + this.displayBackgroundUrl + ", displayBackgroundAssetType=" + this.displayBackgroundAssetType + ')';
    }
    /**
     * Polynomial hash with multiplier 31: each later field multiplies the running total by 31 and
     * adds its own hash, with null counting as 0. Int overflow wraps silently, which hashing
     * tolerates. For example, a null entityType seeds 0, so after the second step the total is
     * just phoneNumber's hash.
     */
    public int hashCode() {
        // The first field seeds the total directly, with no multiply.
        int result = (this.entityType == null ? 0 : this.entityType.hashCode());
        result = result * 31 + this.phoneNumber.hashCode();
        result = result * 31 + (this.reputationLevel == null ? 0 : this.reputationLevel.hashCode());
        result = result * 31 + (this.hasPremiumData == null ? 0 : this.hasPremiumData.hashCode());
        result = result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
        result = result * 31 + (this.displayLocation == null ? 0 : this.displayLocation.hashCode());
        result = result * 31 + (this.displayImageUrl == null ? 0 : this.displayImageUrl.hashCode());
        result = result * 31 + (this.attributionImage == null ? 0 : this.attributionImage.hashCode());
        result = result * 31 + (this.attributionUrl == null ? 0 : this.attributionUrl.hashCode());
        result = result * 31 + (this.attributionName == null ? 0 : this.attributionName.hashCode());
        result = result * 31 + (this.profileTag == null ? 0 : this.profileTag.hashCode());
        result = result * 31 + (this.displayLineType == null ? 0 : this.displayLineType.hashCode());
        result = result * 31 + (this.entityExpiredTimeMillis == null ? 0 : this.entityExpiredTimeMillis.hashCode());
        result = result * 31 + (this.sourceType == null ? 0 : this.sourceType.hashCode());
        result = result * 31 + (this.lastAccessTimeMillis == null ? 0 : this.lastAccessTimeMillis.hashCode());
        result = result * 31 + (this.profileIconType == null ? 0 : this.profileIconType.hashCode());
        result = result * 31 + (this.reputationCategoryId == null ? 0 : this.reputationCategoryId.hashCode());
        result = result * 31 + (this.categoryName == null ? 0 : this.categoryName.hashCode());
        result = result * 31 + (this.displayCategoryName == null ? 0 : this.displayCategoryName.hashCode());
        result = result * 31 + (this.lineTypeId == null ? 0 : this.lineTypeId.hashCode());
        result = result * 31 + (this.displayDetail == null ? 0 : this.displayDetail.hashCode());
        result = result * 31 + (this.displayDescription == null ? 0 : this.displayDescription.hashCode());
        result = result * 31 + (this.languageTag == null ? 0 : this.languageTag.hashCode());
        result = result * 31 + (this.displayBackgroundUrl == null ? 0 : this.displayBackgroundUrl.hashCode());
        // Last term. A new field needs a line here, a matching equals comparison and a toString
        // entry; otherwise printed, hashed and compared content drift apart.
        result = result * 31 + (this.displayBackgroundAssetType == null ? 0 : this.displayBackgroundAssetType.hashCode());
        return result;
    }
    /**
     * Compares fields one by one in constructor order with Intrinsics.areEqual, which counts two
     * nulls as equal and otherwise calls equals on the first value; the first mismatch returns
     * false. Keep this list in step with hashCode: a field hashed there but not compared here
     * would let equal records hash differently.
     */
    public boolean equals(Object other) {
        // A null argument is rejected first, so the later cast and field reads never see null.
        boolean check = other != null;
        if (!check) {
            return false;
        }
        // The same reference skips every field comparison and falls through to return true.
        if (this != other) {
            // Only RoomCallerId instances can match; the class is final, so a subclass cannot
            // break symmetry.
            if (other instanceof RoomCallerId) {
                RoomCallerId that = (RoomCallerId)other;
                check = Intrinsics.areEqual(this.entityType, that.entityType);
                if (!check) {
                    return false;
                } else if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.reputationLevel, that.reputationLevel)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.hasPremiumData, that.hasPremiumData)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.displayLocation, that.displayLocation)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.displayImageUrl, that.displayImageUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.attributionImage, that.attributionImage)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.attributionUrl, that.attributionUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.attributionName, that.attributionName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.profileTag, that.profileTag)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.displayLineType, that.displayLineType)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.entityExpiredTimeMillis, that.entityExpiredTimeMillis)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.sourceType, that.sourceType)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.lastAccessTimeMillis, that.lastAccessTimeMillis)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.profileIconType, that.profileIconType)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.reputationCategoryId, that.reputationCategoryId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.categoryName, that.categoryName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.displayCategoryName, that.displayCategoryName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.lineTypeId, that.lineTypeId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.displayDetail, that.displayDetail)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.displayDescription, that.displayDescription)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.languageTag, that.languageTag)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.displayBackgroundUrl, that.displayBackgroundUrl)) {
                    return false;
                } else {
                    // Last field; passing this test means all twenty-five values matched.
                    if (!Intrinsics.areEqual(this.displayBackgroundAssetType, that.displayBackgroundAssetType)) {
                        return false;
                    }
                }
            } else {
                // Any other type never matches, even a RoomLocalOverrideId with the same phone
                // number.
                return false;
            }
        }

        // Reached either for the same reference or after every field matched.
        return true;
    }
}
