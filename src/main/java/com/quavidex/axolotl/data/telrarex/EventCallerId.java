package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavidex.axolotl.data.Attribution;

import java.util.Objects;

/**
 * The known details about the {@link IncomingCallRequest#getInboundNumber() inboundNumber} that the user can see.
 */
public final class EventCallerId implements Parcelable {
    /**
     * Profile icon type to set the icon on the screen.
     */
    private final ProfileIconType profileIconType;

    /**
     * General reputation severity for the {@link IncomingCallRequest#getInboundNumber() inboundNumber}.
     */
    private final ReputationLevel reputationLevel;

    /**
     * Primary caller details to be displayed on the UI.
     * For generic spam, default "Spam Risk", for confirmed spam, the Category Name eg Political Calls
     */
    private final String displayName;

    /**
     * Describes the caller
     */
    private final String displayDetail;

    /**
     * Provides additional details about the caller profile.
     * Example: Robo-dialer, 3rd Party Lead Generator, Debt Collectors
     */
    private final String displayDescription;

    /**
     * The url for image to be used as the logo in an F1 use case only. Can be a default
     * image, category specific image eg Airline image or a User profile information image
     * <p>
     * the consumer of this SDK should manage caching for this image, if required. HTTP cache,
     * Picasso or Glide are some standard libraries to help with this.
     */
    private final String displayImageUrl;

    /**
     * Background image for the caller profile. Can be a reference to an existing
     * image in the SDK or a URL.
     */
    private final String displayBackgroundUrl;

    /**
     * Info regarding a verified brand logo.
     * Should only be set on the initial website source. Should be NULL for all other cases
     */
    private final Attribution attribution;

    /**
     * tag against user's callerId profile.
     * This ID should be stable for a specific user identifier such that the caller can
     * re-establish which signed in user was provided with that profile.
     */
    private final String profileTag;

    /**
     * The E164 formatted inbound phone number.
     * See also {@link IncomingCallRequest#getInboundNumber()}.
     */
    private final String displayPhoneNumber;

    /**
     * Represents the id of the category assigned to the number.
     */
    private final int reputationCategoryId;

    /**
     * Represents whether the number is verified or not.
     */
    private final boolean verified;

    public String getDisplayImageUrl() {
        return displayImageUrl;
    }

    public String getProfileTag() {
        return profileTag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check; the class is final, so this amounts to the same as an instanceof
        // test.
        if (o == null || EventCallerId.class != o.getClass()) return false;

        EventCallerId that = (EventCallerId) o;

        return reputationCategoryId == that.reputationCategoryId &&
                verified == that.verified && profileIconType == that.profileIconType && reputationLevel == that.reputationLevel &&
                Objects.equals(displayName, that.displayName) &&
                Objects.equals(displayDescription, that.displayDescription) &&
                Objects.equals(displayDetail, that.displayDetail) &&
                Objects.equals(displayImageUrl, that.displayImageUrl) &&
                Objects.equals(displayBackgroundUrl, that.displayBackgroundUrl) &&
                Objects.equals(attribution, that.attribution) &&
                Objects.equals(profileTag, that.profileTag) &&
                Objects.equals(displayPhoneNumber, that.displayPhoneNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(profileIconType, reputationLevel, displayName, displayDescription, displayDetail, displayImageUrl, displayBackgroundUrl, attribution, profileTag, displayPhoneNumber, reputationCategoryId, verified);
    }

    @Override
    public String toString() {
        return "EventCallerId{" +
                "profileIconType=" + profileIconType +
                ", reputationLevel=" + reputationLevel +
                ", displayName='" + displayName + '\'' +
                ", displayDetail='" + displayDetail + '\'' +
                ", displayDescription='" + displayDescription + '\'' +
                ", displayImageUrl='" + displayImageUrl + '\'' +
                ", displayBackgroundUrl='" + displayBackgroundUrl + '\'' +
                ", attribution=" + attribution +
                ", profileTag='" + profileTag + '\'' +
                ", displayPhoneNumber='" + displayPhoneNumber + '\'' +
                ", reputationCategoryId='" + reputationCategoryId + '\'' +
                ", verified='" + verified + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Icon type and reputation level must not be null here; name() is called with no null
        // guard.
        dest.writeString(this.profileIconType.name());
        dest.writeString(this.reputationLevel.name());
        dest.writeString(this.displayName);
        dest.writeString(this.displayDetail);
        dest.writeString(this.displayDescription);
        dest.writeString(this.displayImageUrl);
        dest.writeParcelable(this.attribution, flags);
        dest.writeString(this.profileTag);
        dest.writeString(this.displayPhoneNumber);
        // The write order, with reputationCategoryId before displayBackgroundUrl and verified
        // last, must be matched exactly by the Parcel constructor.
        dest.writeInt(this.reputationCategoryId);
        dest.writeString(this.displayBackgroundUrl);
        // The boolean is encoded as an int, 1 for true and 0 for false.
        dest.writeInt(this.verified ? 1 : 0);
    }

    private EventCallerId(Builder builder) {
        profileIconType = builder.profileIconType;
        reputationLevel = builder.reputationLevel;
        displayName = builder.displayName;
        displayDetail = builder.displayDetail;
        displayDescription = builder.displayDescription;
        displayImageUrl = builder.displayImageUrl;
        displayBackgroundUrl = builder.displayBackgroundUrl;
        attribution = builder.attribution;
        profileTag = builder.profileTag;
        displayPhoneNumber = builder.displayPhoneNumber;
        reputationCategoryId = builder.reputationCategoryId;
        verified = builder.verified;
    }

    protected EventCallerId(Parcel in) {
        this.profileIconType = ProfileIconType.valueOf(in.readString());
        this.reputationLevel = ReputationLevel.valueOf(in.readString());
        this.displayName = in.readString();
        this.displayDetail = in.readString();
        this.displayDescription = in.readString();
        this.displayImageUrl = in.readString();
        this.attribution = in.readParcelable(Attribution.class.getClassLoader());
        this.profileTag = in.readString();
        this.displayPhoneNumber = in.readString();
        // Reads in the same order as writeToParcel; a mismatch would shift every later field.
        this.reputationCategoryId = in.readInt();
        this.displayBackgroundUrl = in.readString();
        // Any value other than 1 is read as false.
        this.verified = in.readInt() == 1;
    }

    public static final Parcelable.Creator<EventCallerId> CREATOR = new Parcelable.Creator<EventCallerId>() {
        @Override
        public EventCallerId createFromParcel(Parcel source) {
            return new EventCallerId(source);
        }

        @Override
        public EventCallerId[] newArray(int size) {
            return new EventCallerId[size];
        }
    };

    /**
     * {@code EventCallerId} builder static inner class.
     */
    public static final class Builder {
        private ProfileIconType profileIconType;
        private ReputationLevel reputationLevel;
        private String displayName;
        private String displayDetail;
        private String displayDescription;
        private String displayImageUrl;
        private String displayBackgroundUrl;
        private Attribution attribution;
        private String profileTag;
        private String displayPhoneNumber;
        /**
         * Defaults to 0 and verified to false when the matching setters are never called; only the
         * object fields start as null.
         */
        private int reputationCategoryId;
        private boolean verified;

        private Builder() { }

        /**
         * Sets the {@code profileIconType} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param profileIconType the {@code profileIconType} to set
         * @return a reference to this Builder
         */
        public Builder setProfileIconType(ProfileIconType profileIconType) {
            this.profileIconType = profileIconType;
            return this;
        }

        /**
         * Sets the {@code reputationLevel} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param reputationLevel the {@code reputationLevel} to set
         * @return a reference to this Builder
         */
        public Builder setReputationLevel(ReputationLevel reputationLevel) {
            this.reputationLevel = reputationLevel;
            return this;
        }

        /**
         * Sets the {@code displayDetail} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param displayDetail the {@code displayDetail} to set
         * @return a reference to this Builder
         */
        public Builder setDisplayDetail(String displayDetail) {
            this.displayDetail = displayDetail;
            return this;
        }
        /**
         * Sets the {@code displayName} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param displayName the {@code displayName} to set
         * @return a reference to this Builder
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * Sets the {@code displayDescription} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param displayDescription the {@code displayDescription} to set
         * @return a reference to this Builder
         */
        public Builder setDisplayDescription(String displayDescription) {
            this.displayDescription = displayDescription;
            return this;
        }

        /**
         * Sets the {@code displayImageUrl} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param displayImageUrl the {@code displayImageUrl} to set
         * @return a reference to this Builder
         */
        public Builder setDisplayImageUrl(String displayImageUrl) {
            this.displayImageUrl = displayImageUrl;
            return this;
        }

        /**
         * Sets the {@code displayBackgroundUrl} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param displayBackgroundUrl the {@code displayBackgroundUrl} to set
         * @return a reference to this Builder
         */
        public Builder setDisplayBackgroundUrl(String displayBackgroundUrl){
            this.displayBackgroundUrl = displayBackgroundUrl;
            return this;
        }


        /**
         * Sets the {@code profileTag} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param profileTag the {@code profileTag} to set
         * @return a reference to this Builder
         */
        public Builder setProfileTag(String profileTag) {
            this.profileTag = profileTag;
            return this;
        }

        /**
         * Sets the {@code displayPhoneNumber} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param displayPhoneNumber the {@code displayPhoneNumber} to set
         * @return a reference to this Builder
         */
        public Builder setDisplayPhoneNumber(String displayPhoneNumber) {
            this.displayPhoneNumber = displayPhoneNumber;
            return this;
        }

        /**
         * Sets the {@code reputationCategoryId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param reputationCategoryId the {@code reputationCategoryId} to set
         * @return a reference to this Builder
         */
        public Builder setReputationCategoryId(int reputationCategoryId) {
            this.reputationCategoryId = reputationCategoryId;
            return this;
        }

        /**
         * Sets the {@code verified} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param verified the {@code verified} to set
         * @return a reference to this Builder
         */
        public Builder setVerified(boolean verified) {
            this.verified = verified;
            return this;
        }

        /**
         * Sets the {@code attribution} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param attribution the {@code attribution} to set
         * @return a reference to this Builder
         */
        public Builder setAttribution(Attribution attribution) {
            this.attribution = attribution;
            return this;
        }

        /**
         * Returns a {@code EventCallerId} built from the parameters previously set.
         *
         * @return a {@code EventCallerId} built with parameters of this {@code EventCallerId.Builder}
         */
        public EventCallerId build() {
            // No required-field checks are done here, unlike
            // HiyaTelraRexConfiguration.Builder.
            return new EventCallerId(this);
        }
    }
}
