/*
 * Service configuration for user requests, built through its builder, which requires a non-empty
 * language tag, or read from a Parcel. This class declares no fields; both constructors pass
 * straight to HiyaServiceConfiguration.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavidex.axolotl.data.telrarex.HiyaServiceConfiguration;

import util.StringUtils;

/**
 * Service configuration for user requests; needs a language tag.
 */
public class HiyaUserConfiguration extends HiyaServiceConfiguration {

    private HiyaUserConfiguration(HiyaUserConfigurationBuilder builder) {
        super(builder);
    }

    private HiyaUserConfiguration(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<HiyaUserConfiguration> CREATOR = new Parcelable.Creator<HiyaUserConfiguration>() {
        @Override
        public HiyaUserConfiguration createFromParcel(Parcel in) {
            return new HiyaUserConfiguration(in);
        }

        @Override
        public HiyaUserConfiguration[] newArray(int size) {
            return new HiyaUserConfiguration[size];
        }
    };

    public static HiyaUserConfigurationBuilder newBuilder() {
        return new HiyaUserConfigurationBuilder();
    }

    public static final class HiyaUserConfigurationBuilder extends HiyaServiceConfiguration.Builder<HiyaUserConfiguration> {
        /**
         * The builder's own copy of the tag, kept so build() can validate it.
         */
        private String languageTag4;

        private HiyaUserConfigurationBuilder() {
        }

        /**
         * Throws IllegalArgumentException unless setLanguageTag received a non-empty string.
         */
        public HiyaUserConfiguration build() {
            if (StringUtils.isNullOrEmpty(languageTag4)) {
                throw new IllegalArgumentException("languageTag cannot be null or empty");
            }
            return new HiyaUserConfiguration(this);
        }

        public HiyaUserConfigurationBuilder setLanguageTag(String languageTag4) {
            // Records the tag for validation and forwards it to the base builder. build() throws
            // if this was never called or got "", while setLanguageTag("en") passes the check.
            this.languageTag4 = languageTag4;
            super.setLanguageTag(languageTag4);
            return this;
        }
    }
}
