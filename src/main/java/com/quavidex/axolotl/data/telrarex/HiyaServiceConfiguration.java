package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable set of service settings, built through a subclass of the abstract Builder or read back
 * from a Parcel. The FieldAlias names match the field names, so renaming a field must keep its
 * alias string.
 */
public class HiyaServiceConfiguration implements Parcelable {

    @SerializedName("languageTag")
    private final String languageTag;
    @SerializedName("name")
    private final String name;
    @SerializedName("simInfo1")
    private final SimInfo simInfo1;
    @SerializedName("simInfo2")
    private final SimInfo simInfo2;
    @SerializedName("optInSpam")
    private final ToggleState optInSpam;
    @SerializedName("optInCallerId")
    private final ToggleState optInCallerId;
    @SerializedName("optInDirectorySearch")
    private final ToggleState optInDirectorySearch;
    @SerializedName("shareEventData")
    private final ToggleState shareEventData;
    @SerializedName("shareUserDetails")
    private final ToggleState shareUserDetails;
    @SerializedName("optInUserOverrideCallerId")
    private final ToggleState optInUserOverrideCallerId;
    @SerializedName("cachePreference")
    private final UpdateNetworkType cachePreference;
    @SerializedName("optInHiyaConnect")
    private final ToggleState optInHiyaConnect;
    @SerializedName("callScreening")
    private final CallScreening callScreening;

    /**
     * Constructs with {@link Builder}.
     *
     * @param builder builder holding parameters
     */
    protected HiyaServiceConfiguration(Builder builder) {
        // Every field is copied straight from the builder. The builder's setters turn a null
        // toggle or cache preference into OFF or UPDATE_NETWORK_TYPE_NONE, so only never-set
        // fields reach here as null.
        languageTag = builder.languageTag;
        name = builder.name;
        simInfo1 = builder.simInfo1;
        simInfo2 = builder.simInfo2;
        optInSpam = builder.optInSpam;
        optInCallerId = builder.optInCallerId;
        optInDirectorySearch = builder.optInDirectorySearch;
        optInHiyaConnect = builder.optInHiyaConnect;
        shareEventData = builder.shareEventData;
        shareUserDetails = builder.shareUserDetails;
        optInUserOverrideCallerId = builder.optInUserOverrideCallerId;
        cachePreference = builder.cachePreference;
        callScreening = builder.callScreening;
    }

    /**
     * Parses {@link UpdateNetworkType} from {@link String}.
     *
     * @param networkUpdateType {@link UpdateNetworkType} as a {@link String}
     * @return An {@link UpdateNetworkType} of the {@link String}, or null
     */
    private UpdateNetworkType parseNetworkUpdateType(String networkUpdateType) {
        // A null string maps to a null field, so a missing value stays missing. Any non-null text
        // must be an exact constant name, or valueOf throws IllegalArgumentException.
        return networkUpdateType == null ? null : UpdateNetworkType.valueOf(networkUpdateType);
    }

    /**
     * Converts {@link ToggleState} to {@link String}.
     *
     * @param optInState {@link ToggleState} to convert
     * @return A {@link String} representation of the {@code optInState}
     */
    private String optInToString(ToggleState optInState) {
        // A null toggle is written as "OFF", so a null field reads back as OFF rather than null
        // after a parcel round trip.
        return (optInState == null ? ToggleState.OFF : optInState).name();
    }

    /**
     * Parses {@link ToggleState} from {@link String}.
     *
     * @param optIn {@link ToggleState} as a {@link String}
     * @return A {@link ToggleState} of the {@link String}, or null
     */
    private ToggleState parseOptIn(String optIn) {
        // This is the inverse of optInToString. The text must be an exact ToggleState constant
        // name, or valueOf throws IllegalArgumentException.
        return optIn == null ? null : ToggleState.valueOf(optIn);
    }

    /**
     * Gets the update preference based on the available connectivity resource.
     *
     * @return The update preference based on the available connectivity resource
     */
    public UpdateNetworkType getCachePreference() {
        return cachePreference;
    }

    public CallScreening getCallScreening() {
        return callScreening;
    }

    public String getLanguageTag() {
        return languageTag;
    }

    /**
     * Gets the name of the primary account.
     *
     * @return The name of the primary account
     */
    public String getName() {
        return name;
    }

    /**
     * Gets opt in call identification setting.
     *
     * @return opt in call identification setting
     */
    public ToggleState getOptInCallerId() {
        return optInCallerId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HiyaServiceConfiguration)) {
            return false;
        }
        HiyaServiceConfiguration that = (HiyaServiceConfiguration) other;
        // Objects are equal only when every listed field matches. Enum fields compare by identity,
        // the rest with equals. The chain of negated tests ending in "? false : true" means any
        // single difference yields false. languageTag is compared null-safely, like the other
        // object fields.
        return !Objects.equals(languageTag, that.languageTag) ||
                !Objects.equals(name, that.name) ||
                !Objects.equals(simInfo1, that.simInfo1) ||
                !Objects.equals(simInfo2, that.simInfo2) ||
                optInSpam != that.optInSpam ||
                optInCallerId != that.optInCallerId ||
                optInDirectorySearch != that.optInDirectorySearch ||
                optInHiyaConnect != that.optInHiyaConnect ||
                shareEventData != that.shareEventData ||
                shareUserDetails != that.shareUserDetails ||
                optInUserOverrideCallerId != that.optInUserOverrideCallerId ||
                cachePreference != that.cachePreference ||
                !Objects.equals(callScreening, that.callScreening) ? false : true;
    }

    /**
     * Gets opt in callerId query directory setting.
     *
     * @return opt in callerId query directory setting
     */
    public ToggleState getOptInDirectorySearch() {
        return optInDirectorySearch;
    }

    public ToggleState getOptInHiyaConnect() {
        return optInHiyaConnect;
    }

    /**
     * Gets opt in spam query setting.
     *
     * @return opt in spam query setting
     */
    public ToggleState getOptInSpam() {
        return optInSpam;
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal objects give equal
        // hashes.
        return Objects
                .hash(languageTag, name, simInfo1, simInfo2, optInSpam, optInCallerId, optInDirectorySearch, optInHiyaConnect, shareEventData, shareUserDetails,
                        optInUserOverrideCallerId, cachePreference, callScreening);
    }

    /**
     * Gets opt in user override callerId.
     *
     * @return opt in user override callerId
     */
    public ToggleState getOptInUserOverrideCallerId() {
        return optInUserOverrideCallerId;
    }

    /**
     * Gets opt in Event Data sharing.
     *
     * @return opt in Event Data sharing
     */
    public ToggleState getShareEventData() {
        return shareEventData;
    }

    /**
     * Gets the user details sharing setting.
     *
     * @return the user details sharing setting
     */
    public ToggleState getShareUserDetails() {
        return shareUserDetails;
    }

    /**
     * Gets {@link SimInfo} object associated to a primary SIM.
     *
     * @return {@link SimInfo} object associated to a primary SIM
     */
    public SimInfo getSimInfo1() {
        return simInfo1;
    }

    /**
     * Gets {@link SimInfo} object associated to a second SIM.
     *
     * @return {@link SimInfo} object associated to a second SIM
     */
    public SimInfo getSimInfo2() {
        return simInfo2;
    }

    @Override
    public String toString() {
        return "HiyaServiceConfiguration{" +
                "languageTag='" + languageTag + '\'' +
                ", name='" + name + '\'' +
                ", simInfo1=" + simInfo1 +
                ", simInfo2=" + simInfo2 +
                ", optInSpam=" + optInSpam +
                ", optInCallerId=" + optInCallerId +
                ", optInDirectorySearch=" + optInDirectorySearch +
                ", optInHiyaConnect=" + optInHiyaConnect +
                ", optInUserOverrideCallerId=" + optInUserOverrideCallerId +
                ", shareEventData=" + shareEventData +
                ", shareUserDetails=" + shareUserDetails +
                ", cachePreference=" + cachePreference +
                ", callScreening=" + callScreening +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is positional: the Parcel constructor must read these thirteen values
        // in exactly this order and with the same types. Note that optInHiyaConnect comes after
        // cachePreference here, not in field order.
        dest.writeString(languageTag);
        dest.writeString(name);
        dest.writeParcelable(simInfo1, flags);
        dest.writeParcelable(simInfo2, flags);
        dest.writeString(optInToString(optInSpam));
        dest.writeString(optInToString(optInCallerId));
        dest.writeString(optInToString(optInDirectorySearch));
        dest.writeString(optInToString(shareEventData));
        dest.writeString(optInToString(shareUserDetails));
        dest.writeString(optInToString(optInUserOverrideCallerId));
        // A null cache preference is written as UPDATE_NETWORK_TYPE_NONE, so it reads back as that
        // constant rather than null.
        dest.writeString((cachePreference == null ? UpdateNetworkType.UPDATE_NETWORK_TYPE_NONE : cachePreference).name());
        dest.writeString(optInToString(optInHiyaConnect));
        dest.writeParcelable(callScreening, flags);
    }

    /**
     * Reads the values in the order writeToParcel wrote them; reordering either side shifts every
     * later field. Toggle and cache strings are never null when written by writeToParcel, so the
     * null branches of the parse helpers are not reached on that path.
     */
    protected HiyaServiceConfiguration(Parcel source) {
        languageTag  = source.readString();
        name         = source.readString();
        // Both SIM entries use SimInfo's class loader so readParcelable can find its CREATOR. A
        // null written by writeParcelable comes back as null.
        simInfo1     = source.readParcelable(SimInfo.class.getClassLoader());
        simInfo2     = source.readParcelable(SimInfo.class.getClassLoader());
        optInSpam    = parseOptIn(source.readString());
        optInCallerId = parseOptIn(source.readString());
        optInDirectorySearch  = parseOptIn(source.readString());
        shareEventData        = parseOptIn(source.readString());
        shareUserDetails      = parseOptIn(source.readString());
        optInUserOverrideCallerId = parseOptIn(source.readString());
        cachePreference       = parseNetworkUpdateType(source.readString());
        optInHiyaConnect      = parseOptIn(source.readString());
        callScreening         = source.readParcelable(CallScreening.class.getClassLoader());
    }

    /**
     * Required by Parcelable; newArray only allocates and leaves every slot null.
     */
    public static final Parcelable.Creator<HiyaServiceConfiguration> CREATOR = new Parcelable.Creator<HiyaServiceConfiguration>() {
        @Override
        public HiyaServiceConfiguration createFromParcel(Parcel source) {
            return new HiyaServiceConfiguration(source);
        }

        @Override
        public HiyaServiceConfiguration[] newArray(int size) {
            return new HiyaServiceConfiguration[size];
        }
    };

    /**
     * Abstract, so a concrete subclass supplies construction. Fields left unset stay null,
     * including the toggles, because only the setters apply the OFF or NONE defaults.
     */
    public static abstract class Builder<T extends HiyaServiceConfiguration> {
        private String languageTag;
        private String name;
        private SimInfo simInfo1;
        private SimInfo simInfo2;
        private ToggleState optInSpam;
        private ToggleState optInCallerId;
        private ToggleState optInDirectorySearch;
        private ToggleState optInHiyaConnect;
        private ToggleState shareEventData;
        private ToggleState shareUserDetails;
        private ToggleState optInUserOverrideCallerId;
        private UpdateNetworkType cachePreference;
        private CallScreening callScreening;

        /**
         * Builds the configuration of the subclass this builder belongs to.
         */
        public abstract T build();

        /**
         * Sets the update preference based on the available connectivity resource. A null value is stored as {@code UpdateNetworkType.UPDATE_NETWORK_TYPE_NONE}.
         *
         * @param cachePreference the update preference based on the available connectivity resource
         * @return this {@link Builder}
         */
        public Builder<T> setCachePreference(UpdateNetworkType cachePreference) {
            // Null becomes UPDATE_NETWORK_TYPE_NONE, which is the same value writeToParcel uses
            // for null.
            this.cachePreference = cachePreference == null ? UpdateNetworkType.UPDATE_NETWORK_TYPE_NONE : cachePreference;
            return this;
        }

        /**
         * Sets the {@link CallScreening} configuration.
         *
         * @param callScreening {@link CallScreening}
         * @return this {@link Builder}
         */
        public Builder<T> setCallScreening(CallScreening callScreening) {
            this.callScreening = callScreening;
            return this;
        }

        /**
         * Sets the language tag.
         *
         * @param languageTag The language tag
         * @return this {@link Builder}
         */
        public Builder<T> setLanguageTag(String languageTag) {
            this.languageTag = languageTag;
            return this;
        }

        /**
         * Associates a name with the primary account.
         *
         * @param name Name of the account holder
         * @return this {@link Builder}
         */
        public Builder<T> setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets the opt in caller ID setting. A null state is stored as {@code ToggleState.OFF}.
         *
         * @param state the caller ID setting
         * @return this {@link Builder}
         */
        public Builder<T> setOptInCallerId(ToggleState state) {
            optInCallerId = state == null ? ToggleState.OFF : state;
            return this;
        }

        /**
         * Sets the opt in phone directory search setting. A null state is stored as {@code ToggleState.OFF}.
         *
         * @param state the directory search setting
         * @return this {@link Builder}
         */
        public Builder<T> setOptInDirectorySearch(ToggleState state) {
            optInDirectorySearch = state == null ? ToggleState.OFF : state;
            return this;
        }

        /**
         * A null state is stored as ToggleState.OFF, like the other toggle setters.
         */
        public Builder<T> setOptInHiyaConnect(ToggleState state) {
            optInHiyaConnect = state == null ? ToggleState.OFF : state;
            return this;
        }

        /**
         * Sets opt in spam setting. A null state is stored as {@code ToggleState.OFF}.
         *
         * @param state the spam setting
         * @return this {@link Builder}
         */
        public Builder<T> setOptInSpam(ToggleState state) {
            optInSpam = state == null ? ToggleState.OFF : state;
            return this;
        }

        /**
         * Sets opt in user override for caller ID settings. A null state is stored as {@code ToggleState.OFF}.
         *
         * @param state the user override setting
         * @return this {@link Builder}
         */
        public Builder<T> setOptInUserOverrideCallerId(ToggleState state) {
            optInUserOverrideCallerId = state == null ? ToggleState.OFF : state;
            return this;
        }

        /**
         * Sets Event Data sharing setting. A null state is stored as {@code ToggleState.OFF}.
         *
         * @param state the event data sharing setting
         * @return this {@link Builder}
         */
        public Builder<T> setShareEventData(ToggleState state) {
            shareEventData = state == null ? ToggleState.OFF : state;
            return this;
        }

        /**
         * Sets the user details sharing setting. A null state is stored as {@code ToggleState.OFF}.
         *
         * @param state the user details sharing setting
         * @return this {@link Builder}
         */
        public Builder<T> setShareUserDetails(ToggleState state) {
            shareUserDetails = state == null ? ToggleState.OFF : state;
            return this;
        }

        /**
         * Sets {@link SimInfo} object associated to a primary SIM.
         *
         * @param sim {@link SimInfo} object associated to a primary SIM
         * @return this {@link Builder}
         */
        public Builder<T> setSimInfo1(SimInfo sim) {
            // No null check is made. A null SIM stays null through the parcel because
            // writeParcelable and readParcelable carry nulls.
            simInfo1 = sim;
            return this;
        }

        /**
         * Sets {@link SimInfo} object associated to a second SIM.
         *
         * @param sim {@link SimInfo} object associated to a second SIM
         * @return this {@link Builder}
         */
        public Builder<T> setSimInfo2(SimInfo sim) {
            simInfo2 = sim;
            return this;
        }

    }
}
