/*
 * Describes a number's profile with an entity type, display strings for location, line type and
 * category, a category name and a reputation category id. Instances come from the fluent Builder
 * reached through builder(), because the Builder constructor and both class constructors are
 * private. Setters may be called in any order, and fields that are never set stay null, or 0 for
 * the id. The built object is immutable, compares by all six fields, and round-trips through an
 * Android Parcel, with the entity type sent as its constant name.
 */
package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ProfileDetails implements Parcelable {

    /**
     * Only way to obtain a Builder, since its constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    private final EntityType entityType;
    private final String displayLocation;
    private final String displayLineType;
    private final String displayCategoryName;
    private final String categoryName;
    /**
     * Stays 0 when the builder never sets it.
     */
    private final int reputationCategoryId;


    private ProfileDetails(Builder builder) {
        this.entityType = builder.entityType;
        this.displayLocation = builder.displayLocation;
        this.displayLineType = builder.displayLineType;
        this.displayCategoryName = builder.displayCategoryName;
        this.categoryName = builder.categoryName;
        this.reputationCategoryId = builder.reputationCategoryId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileDetails)) {
            return false;
        }
        ProfileDetails that = (ProfileDetails) other;
        // entityType compares by identity as an enum, the id by value, and the four strings
        // null-safely through Objects.equals.
        return reputationCategoryId == that.reputationCategoryId &&
                entityType == that.entityType &&
                Objects.equals(displayLocation, that.displayLocation) &&
                Objects.equals(displayLineType, that.displayLineType) &&
                Objects.equals(displayCategoryName, that.displayCategoryName) &&
                Objects.equals(categoryName, that.categoryName);
    }

    @Override
    public int hashCode() {
        return Objects
                .hash(entityType, displayLocation, displayLineType, displayCategoryName, categoryName, reputationCategoryId);
    }

    @Override
    public String toString() {
        return "ProfileDetails{" +
                "entityType=" + entityType +
                ", displayLocation='" + displayLocation + '\'' +
                ", displayLineType='" + displayLineType + '\'' +
                ", displayCategoryName='" + displayCategoryName + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", reputationCategoryId=" + reputationCategoryId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // entityType must be set before parcelling, because name() is called on it; the four
        // strings may be null.
        dest.writeString(this.entityType.name());
        dest.writeString(this.displayLocation);
        dest.writeString(this.displayLineType);
        dest.writeString(this.displayCategoryName);
        dest.writeString(this.categoryName);
        dest.writeInt(this.reputationCategoryId);
    }

    /**
     * Mirrors writeToParcel field for field. It uses EntityType.valueOf rather than getEntityType,
     * so a name that matches no constant throws instead of mapping to UNKNOWN.
     */
    private ProfileDetails(Parcel in) {
        this.entityType = EntityType.valueOf(in.readString());
        this.displayLocation = in.readString();
        this.displayLineType = in.readString();
        this.displayCategoryName = in.readString();
        this.categoryName = in.readString();
        this.reputationCategoryId = in.readInt();
    }

    public static final Parcelable.Creator<ProfileDetails> CREATOR = new Parcelable.Creator<ProfileDetails>() {
        @Override
        public ProfileDetails createFromParcel(Parcel source) {
            return new ProfileDetails(source);
        }

        @Override
        public ProfileDetails[] newArray(int size) {
            return new ProfileDetails[size];
        }
    };

    /**
     * Mutable holder for the six values. Each build call copies the current values into a new
     * ProfileDetails, so setter calls made later do not change objects already built.
     */
    public static final class Builder {
        private EntityType entityType;
        private String displayLocation;
        private String displayLineType;
        private String displayCategoryName;
        private String categoryName;
        private int reputationCategoryId;

        private Builder() {
        }

        public ProfileDetails build() {
            return new ProfileDetails(this);
        }

        public Builder setCategoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public Builder setDisplayCategoryName(String displayCategoryName) {
            this.displayCategoryName = displayCategoryName;
            return this;
        }

        public Builder setDisplayLineType(String displayLineType) {
            this.displayLineType = displayLineType;
            return this;
        }

        public Builder setDisplayLocation(String displayLocation) {
            this.displayLocation = displayLocation;
            return this;
        }

        public Builder setEntityType(EntityType entityType) {
            this.entityType = entityType;
            return this;
        }

        public Builder setReputationCategoryId(int reputationCategoryId) {
            this.reputationCategoryId = reputationCategoryId;
            return this;
        }

    }
}
