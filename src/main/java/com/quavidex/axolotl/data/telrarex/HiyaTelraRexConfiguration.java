package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

import util.StringUtils;

/**
 * HiyaTelraRexConfiguration is a data class that contains user details and configuration to help pre-populate data
 * before making calls to the servers (such as when reading Caller Profile data or reporting numbers).
 * <p>
 * Responsibility to provide HiyaTelraRexConfiguration to refresh the data whenever the user makes changes that update
 * the data within, such as opt-in status, credentials, or configuration settings.
 * <p>
 * Call {@link #newBuilder()} to begin building a Builder to set the values of the HiyaTelraRexConfiguration
 */
public class HiyaTelraRexConfiguration extends HiyaServiceConfiguration {

    /**
     * Returns an empty Builder to build a {@link HiyaTelraRexConfiguration}
     *
     * @return an empty {@link Builder} to build a {@link HiyaTelraRexConfiguration}
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Constructs a {@link HiyaTelraRexConfiguration} with the {@code builder}.
     *
     * @param builder {@link Builder} to build the {@link HiyaTelraRexConfiguration} with
     */
    private HiyaTelraRexConfiguration(Builder builder) {
        super(builder);
    }

    /**
     * All parcelled state belongs to HiyaServiceConfiguration; this class adds no fields.
     */
    private HiyaTelraRexConfiguration(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<HiyaTelraRexConfiguration> CREATOR = new Parcelable.Creator<HiyaTelraRexConfiguration>() {
        @Override
        public HiyaTelraRexConfiguration createFromParcel(Parcel source) {
            return new HiyaTelraRexConfiguration(source);
        }

        @Override
        public HiyaTelraRexConfiguration[] newArray(int size) {
            return new HiyaTelraRexConfiguration[size];
        }
    };

    /**
     * {@code HiyaTelraRexConfiguration} builder static inner class.
     */
    public static final class Builder extends HiyaServiceConfiguration.Builder<HiyaTelraRexConfiguration> {
        /**
         * Copies of values also passed to the superclass builder, kept here only so build() can
         * check the required ones.
         */
        private String languageTag2;
        private ToggleState optInSpam2;
        private ToggleState optInCallerId2;
        private ToggleState shareUserDetails2;
        private UpdateNetworkType cachePreference2;

        /**
         * Construct an empty Builder
         */
        private Builder() {
        }

        /**
         * Returns a {@link HiyaTelraRexConfiguration} built from the parameters previously set.
         *
         * @return a {@link HiyaTelraRexConfiguration} with parameters set in this {@link Builder}
         */
        public HiyaTelraRexConfiguration build() {
            // Required fields are checked in a fixed order, and only the first failure is
            // reported: language tag, then the three toggles, then cache preference.
            if (StringUtils.isNullOrEmpty(languageTag2)) {
                throw new IllegalArgumentException("languageTag cannot be null or empty");
            } else if (optInSpam2 == null || optInCallerId2 == null || shareUserDetails2 == null) {
                throw new IllegalArgumentException("optInSpam, optInCallerId, and shareUserDetails cannot be null.");
            } else if (cachePreference2 == null) {
                throw new IllegalArgumentException("cachePreference cannot be null.");
            } else {

                return new HiyaTelraRexConfiguration(this);
            }
        }

        /**
         * These overriding setters store a local copy for validation and also forward the value to the
         * base builder, which holds the state that is actually built.
         */
        public Builder setCachePreference(UpdateNetworkType cachePreference2) {
            this.cachePreference2 = cachePreference2;
            super.setCachePreference(cachePreference2);
            return this;
        }

        public Builder setLanguageTag(String languageTag2) {
            this.languageTag2 = languageTag2;
            super.setLanguageTag(languageTag2);
            return this;
        }

        /**
         * The auth token is forwarded through setName; no local copy is kept, so it is not
         * required by build().
         */
        public Builder setAuthToken(String authToken) {
            super.setName(authToken);
            return this;
        }

        public Builder setOptInCallerId(ToggleState optInCallerId2) {
            this.optInCallerId2 = optInCallerId2;
            super.setOptInCallerId(optInCallerId2);
            return this;
        }

        /**
         * Forwarded as the user override for caller-id; it is optional and never checked in
         * build().
         */
        public Builder setDataShareLevel(ToggleState dataShareLevel) {
            super.setOptInUserOverrideCallerId(dataShareLevel);
            return this;
        }

        public Builder setOptInSpam(ToggleState optInSpam2) {
            this.optInSpam2 = optInSpam2;
            super.setOptInSpam(optInSpam2);
            return this;
        }

        public Builder setShareUserDetails(ToggleState shareUserDetails2) {
            this.shareUserDetails2 = shareUserDetails2;
            super.setShareUserDetails(shareUserDetails2);
            return this;
        }

        /**
         * The primary SIM goes to slot 1 and the secondary to slot 2; both are optional.
         */
        public Builder setPrimarySim(SimInfo primarySim) {
            super.setSimInfo1(primarySim);
            return this;
        }

        public Builder setSecondarySim(SimInfo secondarySim) {
            super.setSimInfo2(secondarySim);
            return this;
        }
    }
}
