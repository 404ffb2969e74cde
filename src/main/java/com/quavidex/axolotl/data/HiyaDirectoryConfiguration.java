/*
 * Service configuration for directory requests, built through its builder, which requires a
 * language tag and a directory search setting before build() succeeds, or read from a Parcel. This
 * class declares no fields: both constructors hand the builder or the Parcel straight to
 * HiyaServiceConfiguration.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavidex.axolotl.data.telrarex.HiyaServiceConfiguration;
import com.quavidex.axolotl.data.telrarex.ToggleState;

import util.StringUtils;

/**
 * Service configuration for directory requests; needs a language tag and a directory search setting.
 */
public class HiyaDirectoryConfiguration extends HiyaServiceConfiguration {

    private HiyaDirectoryConfiguration(HiyaDirectoryConfigurationBuilder builder) {
        super(builder);
    }

    private HiyaDirectoryConfiguration(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<HiyaDirectoryConfiguration> CREATOR = new Parcelable.Creator<HiyaDirectoryConfiguration>() {
        @Override
        public HiyaDirectoryConfiguration createFromParcel(Parcel in) {
            return new HiyaDirectoryConfiguration(in);
        }

        @Override
        public HiyaDirectoryConfiguration[] newArray(int size) {
            return new HiyaDirectoryConfiguration[size];
        }
    };

    public static HiyaDirectoryConfigurationBuilder newBuilder() {
        return new HiyaDirectoryConfigurationBuilder();
    }

    /**
     * The builder keeps its own copies of the two required values while also passing them to the
     * base builder, because build() validates only these copies.
     */
    public static final class HiyaDirectoryConfigurationBuilder extends HiyaServiceConfiguration.Builder<HiyaDirectoryConfiguration> {
        private String languageTag3;
        private ToggleState directorySearch;

        private HiyaDirectoryConfigurationBuilder() {
        }

        /**
         * Both values are checked here against this builder's own copies. build() throws
         * IllegalArgumentException unless setLanguageTag received a non-empty string and
         * setOptInDirectorySearch a non-null value.
         */
        public HiyaDirectoryConfiguration build() {
            if (StringUtils.isNullOrEmpty(languageTag3)) {
                throw new IllegalArgumentException("languageTag cannot be null or empty");
            }
            if (directorySearch == null) {
                throw new IllegalArgumentException("directorySearch cannot be null.");
            }
            return new HiyaDirectoryConfiguration(this);
        }

        public HiyaDirectoryConfigurationBuilder setLanguageTag(String languageTag3) {
            // Stores the tag for the check in build() and forwards it to the base builder; the two
            // steps must stay together, or what build() validates and what the base builder holds
            // can disagree.
            this.languageTag3 = languageTag3;
            super.setLanguageTag(languageTag3);
            return this;
        }

        public HiyaDirectoryConfigurationBuilder setOptInDirectorySearch(ToggleState directorySearch) {
            // Same pattern as setLanguageTag; a null argument is stored as null, so build() then
            // throws. Calling only setLanguageTag("en") still fails on directorySearch.
            this.directorySearch = directorySearch;
            super.setOptInDirectorySearch(directorySearch);
            return this;
        }
    }
}
