package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavidex.axolotl.data.Attribution;

import java.util.Objects;

/**
 * The known details about the {@link IncomingCallRequest#getInboundNumber() inboundNumber} that the user can see.
 */
public class CallerIdDetails implements Parcelable {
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
     * Describes the caller.
     * Example: Robo Dialer
     * Example: 5 complaints
     * Example: Atlanta, GA
     * <p>
     * Note: this field may contain location or number type information.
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
     * Provides additional details about the caller profile.
     * Example: Robo-dialer, 3rd Party Lead Generator, Debt Collectors
     */
    private final String displayDetail;

    /**
     * Additional details about the caller.
     */
    private final ProfileDetails profileDetails;

    /**
     * Every builder field starts as null; build() fills in no defaults and checks nothing.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof allows subclasses to compare equal to a base instance.
        if (!(o instanceof CallerIdDetails)) return false;

        CallerIdDetails that = (CallerIdDetails) o;

        return profileIconType == that.profileIconType && reputationLevel == that.reputationLevel && Objects.equals(displayName, that.displayName) && Objects.equals(displayDescription, that.displayDescription) &&
                Objects.equals(displayImageUrl, that.displayImageUrl) && Objects.equals(displayBackgroundUrl, that.displayBackgroundUrl) && Objects.equals(attribution, that.attribution) && Objects.equals(profileTag, that.profileTag) &&
                Objects.equals(displayPhoneNumber, that.displayPhoneNumber) && Objects.equals(displayDetail, that.displayDetail) && Objects.equals(profileDetails, that.profileDetails);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, in a different order, which still keeps equal
        // objects with equal hashes.
        return Objects.hash(profileIconType, reputationLevel, displayName, displayDescription, displayImageUrl, attribution, profileTag, displayPhoneNumber, displayDetail, profileDetails,displayBackgroundUrl);
    }

    @Override
    public String toString() {
        return "CallerIdDetails{" +
                "profileIconType=" + profileIconType +
                ", reputationLevel=" + reputationLevel +
                ", displayName='" + displayName + '\'' +
                ", displayDescription='" + displayDescription + '\'' +
                ", displayImageUrl='" + displayImageUrl + '\'' +
                ", displayBackgroundUrl='" + displayBackgroundUrl + '\'' +
                ", attribution=" + attribution +
                ", profileTag='" + profileTag + '\'' +
                ", displayPhoneNumber='" + displayPhoneNumber + '\'' +
                ", displayDetail='" + displayDetail + '\'' +
                ", profileDetails=" + profileDetails +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both enums are written by name() with no null marker, so profileIconType and
        // reputationLevel must be set before this object is parcelled, or this line throws
        // NullPointerException.
        dest.writeString(this.profileIconType.name());
        dest.writeString(this.reputationLevel.name());
        dest.writeString(this.displayName);
        dest.writeString(this.displayDescription);
        dest.writeString(this.displayImageUrl);
        // The write order here must match the Parcel constructor field for field;
        // displayBackgroundUrl comes last even though it is declared earlier.
        dest.writeParcelable(this.attribution, flags);
        dest.writeString(this.profileTag);
        dest.writeString(this.displayPhoneNumber);
        dest.writeString(this.displayDetail);
        dest.writeParcelable(this.profileDetails, flags);
        // Written last, so changing its position means changing the read side as well.
        dest.writeString(this.displayBackgroundUrl);

    }

    /**
     * Copies builder values as they are, with no validation, so any field left unset stays null.
     */
    private CallerIdDetails(Builder builder) {
        profileIconType = builder.profileIconType;
        reputationLevel = builder.reputationLevel;
        displayName = builder.displayName;
        displayDescription = builder.displayDescription;
        displayImageUrl = builder.displayImageUrl;
        displayBackgroundUrl = builder.displayBackgroundUrl;
        attribution = builder.attribution;
        profileTag = builder.profileTag;
        displayPhoneNumber = builder.displayPhoneNumber;
        displayDetail = builder.displayDetail;
        profileDetails = builder.profileDetails;
    }

    /**
     * valueOf throws IllegalArgumentException if the name has no matching constant, and
     * NullPointerException if the string is null.
     */
    protected CallerIdDetails(Parcel in) {
        this.profileIconType = ProfileIconType.valueOf(in.readString());
        this.reputationLevel = ReputationLevel.valueOf(in.readString());
        this.displayName = in.readString();
        this.displayDescription = in.readString();
        this.displayImageUrl = in.readString();
        // Nested parcelables are read with their own class loader so they resolve in the receiving
        // process.
        this.attribution = in.readParcelable(Attribution.class.getClassLoader());
        this.profileTag = in.readString();
        this.displayPhoneNumber = in.readString();
        this.displayDetail = in.readString();
        this.profileDetails = in.readParcelable(ProfileDetails.class.getClassLoader());
        this.displayBackgroundUrl = in.readString();
    }

    public static final Parcelable.Creator<CallerIdDetails> CREATOR = new Parcelable.Creator<CallerIdDetails>() {
        @Override
        public CallerIdDetails createFromParcel(Parcel source) {
            return new CallerIdDetails(source);
        }

        @Override
        public CallerIdDetails[] newArray(int size) {
            return new CallerIdDetails[size];
        }
    };

    /**
     * {@code CallerIdDetails} builder static inner class.
     */
    public static final class Builder {
        private ProfileIconType profileIconType;
        private ReputationLevel reputationLevel;
        private String displayName;
        private String displayDescription;
        private String displayImageUrl;
        private String displayBackgroundUrl;
        private Attribution attribution;
        private String profileTag;
        private String displayPhoneNumber;
        private String displayDetail;
        private ProfileDetails profileDetails;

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
         * Sets the {@code ProfileDetails} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param profileDetails the {@code ProfileDetails} to set
         * @return a reference to this Builder
         */
        public Builder setProfileDetails(ProfileDetails profileDetails) {
            this.profileDetails = profileDetails;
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
         * Returns a {@code CallerIdDetails} built from the parameters previously set.
         *
         * @return a {@code CallerIdDetails} built with parameters of this {@code CallerIdDetails.Builder}
         */
        public CallerIdDetails build() {
            // Performs no checks, so a built object missing profileIconType or reputationLevel can
            // exist but cannot be parcelled.
            return new CallerIdDetails(this);
        }
    }
}
