/*
 * Holds one local override for a phone number: a reported name, a user comment, a category name
 * and id, a profile tag and a creation time, with only phoneNumber required to be non-null. The
 * seven constructor values are final and drive equals, hashCode and toString in constructor order.
 * The mutable int behind getId and setId is left out of all three.
 */
package app.callerid.room;

import kotlin.jvm.internal.Intrinsics;

public final class RoomLocalOverrideId {

    final private String reportedName;
    final private Integer reputationCategoryId;
    final private String profileTag;
    final private String categoryName;
    final private String userComment;
    /**
     * Read and written only through getId and setId; it starts at 0. It is excluded from equality
     * and hashing, so assigning an id after a record is stored in a hash set does not change its
     * bucket.
     */
    private int sortOrder;
    public RoomLocalOverrideId(String phoneNumber, String reportedName, String userComment, String categoryName, Integer reputationCategoryId, String profileTag, Long timeCreated) {
        // Throws before any field is set when phoneNumber is null; hashCode relies on this when it
        // calls phoneNumber.hashCode() unguarded.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.reportedName = reportedName;
        this.userComment = userComment;
        this.categoryName = categoryName;
        this.reputationCategoryId = reputationCategoryId;
        this.profileTag = profileTag;
        this.timeCreated = timeCreated;
    }

    /**
     * Declared after the constructor, which Java allows: a final field only needs assigning before
     * the constructor ends.
     */
    final private String phoneNumber;
    final private Long timeCreated;

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getReportedName() {
        return this.reportedName;
    }

    public final Integer getReputationCategoryId() {
        return this.reputationCategoryId;
    }

    public final String getProfileTag() {
        return this.profileTag;
    }

    /**
     * Exposes the timeCreated field under a name ending in Ms; it is a boxed Long and may be null.
     */
    public final Long getTimeCreatedMs() {
        return this.timeCreated;
    }

    public final int getId() {
        return this.sortOrder;
    }

    public final void setId(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final String getUserComment() {
        return userComment;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    /**
     * Null and foreign types give false and the same reference gives true. Otherwise each of the
     * seven values is compared with null-safe Intrinsics.areEqual in constructor order, and the
     * first difference returns false.
     */
    @Override
    public boolean equals(Object other) {
        boolean check = other != null;
        if (!check) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (other instanceof RoomLocalOverrideId) {
            RoomLocalOverrideId that = (RoomLocalOverrideId) other;

            check = Intrinsics.areEqual(this.phoneNumber, that.phoneNumber);
            if (!check) {
                return false;
            } else if (!Intrinsics.areEqual(this.reportedName, that.reportedName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userComment, that.userComment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryName, that.categoryName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reputationCategoryId, that.reputationCategoryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profileTag, that.profileTag)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.timeCreated, that.timeCreated)) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Starts directly from phoneNumber's hash with no null check, then folds in the other six
     * values with multiplier 31, null counting as 0. For example, with every optional value null
     * the result is the phone hash multiplied by 31 six times, wrapping on overflow.
     */
    public int hashCode() {
        int result = this.phoneNumber.hashCode();
        result = result * 31 + (this.reportedName == null ? 0 : this.reportedName.hashCode());
        result = result * 31 + (this.userComment == null ? 0 : this.userComment.hashCode());
        result = result * 31 + (this.categoryName == null ? 0 : this.categoryName.hashCode());
        result = result * 31 + (this.reputationCategoryId == null ? 0 : this.reputationCategoryId.hashCode());
        result = result * 31 + (this.profileTag == null ? 0 : this.profileTag.hashCode());
        result = result * 31 + (this.timeCreated == null ? 0 : this.timeCreated.hashCode());
        return result;
    }

    public String toString() {
        return "RoomLocalOverrideId(phoneNumber=" + this.phoneNumber + ", reportedName=" + this.reportedName + ", userComment=" + this.userComment + ", categoryName=" + this.categoryName + ", reputationCategoryId=" + this.reputationCategoryId + ", profileTag=" + this.profileTag + ", timeCreated=" + this.timeCreated + ')';
    }


}
