/*
 * Holds six values: a formatted phone number, a reported name, a comment, a category name, a
 * reputation category id and a profile tag. All five strings are checked non-null on construction
 * and every field is final, so equals, hashCode and toString read them without null guards. It has
 * no copy, default-filling or Parcel support.
 */
package app.asset;

import kotlin.jvm.internal.Intrinsics;

public final class LocalOverrideId {
    private final String categoryName;
    private final String formattedPhoneNumber;
    private final String profileTag;
    private final String reportedName;
    private final int reputationCategoryId;
    private final String userComment;

    /**
     * reputationCategoryId accepts any int with no range check, and empty strings pass; only null
     * strings are rejected.
     */
    public LocalOverrideId(String formattedPhoneNumber, String reportedName, String userComment, String categoryName, int reputationCategoryId, String profileTag) {
        Intrinsics.checkNotNullParameter(formattedPhoneNumber, "formattedPhoneNumber");
        Intrinsics.checkNotNullParameter(reportedName, "reportedName");
        Intrinsics.checkNotNullParameter(userComment, "userComment");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(profileTag, "profileTag");
        this.formattedPhoneNumber = formattedPhoneNumber;
        this.reportedName = reportedName;
        this.userComment = userComment;
        this.categoryName = categoryName;
        this.reputationCategoryId = reputationCategoryId;
        this.profileTag = profileTag;
    }

    /**
     * Equality needs all six fields to match, the strings through null-safe areEqual and the id by
     * value, so two instances for the same phone number with different comments are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalOverrideId)) {
            return false;
        }
        LocalOverrideId localOverrideId = (LocalOverrideId) obj;
        if (!Intrinsics.areEqual((Object) this.formattedPhoneNumber, (Object) localOverrideId.formattedPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.reportedName, (Object) localOverrideId.reportedName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.userComment, (Object) localOverrideId.userComment)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.categoryName, (Object) localOverrideId.categoryName)) {
            return false;
        }
        if (this.reputationCategoryId != localOverrideId.reputationCategoryId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.profileTag, (Object) localOverrideId.profileTag)) {
            return false;
        }
        return true;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getFormattedPhoneNumber() {
        return this.formattedPhoneNumber;
    }

    public final String getProfileTag() {
        return this.profileTag;
    }

    public final String getReportedName() {
        return this.reportedName;
    }

    public final int getReputationCategoryId() {
        return this.reputationCategoryId;
    }

    public final String getUserComment() {
        return this.userComment;
    }

    public int hashCode() {
        // Folds the six fields in declaration order with the multiply-by-31 step, covering the
        // same fields equals compares, so equal instances hash alike.
        return (((((((((this.formattedPhoneNumber.hashCode() * 31) + this.reportedName.hashCode()) * 31) + this.userComment.hashCode()) * 31) + this.categoryName.hashCode()) * 31) + this.reputationCategoryId) * 31) + this.profileTag.hashCode();
    }

    public String toString() {
        // Only reportedName and userComment are wrapped in single quotes; the phone number,
        // category name and profile tag print bare.
        return "LocalOverrideId(formattedPhoneNumber=" + this.formattedPhoneNumber + ", reportedName='" + this.reportedName + "', userComment='" + this.userComment + "', categoryName=" + this.categoryName + ", reputationCategoryId=" + this.reputationCategoryId + ", profileTag=" + this.profileTag + ")";
    }
}
