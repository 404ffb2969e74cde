package com.quavidex.axolotl.data.telrarex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The older settings holder with the same parcel layout as HiyaServiceConfiguration's first eleven
 * values. It has no optInHiyaConnect or callScreening, so the two layouts are not interchangeable
 * beyond those values.
 */
@Deprecated
public class UserInfo implements Parcelable {

    private final String languageTag;
    private final String name;
    private final SimInfo simInfo1;
    private final SimInfo simInfo2;
    private final ToggleState optInSpam;
    private final ToggleState optInCallerId;
    private final ToggleState optInDirectorySearch;
    private final ToggleState shareEventData;
    private final ToggleState shareUserDetails;
    private final ToggleState optInUserOverrideCallerId;
    private final UpdateNetworkType cachePreference;

    /**
     * The read order must match writeToParcel. Toggle and cache strings written by this class are
     * never null, because the writer substitutes OFF or UPDATE_NETWORK_TYPE_NONE.
     */
    protected UserInfo(Parcel in) {
        languageTag = in.readString();
        name        = in.readString();
        simInfo1    = in.readParcelable(SimInfo.class.getClassLoader());
        simInfo2    = in.readParcelable(SimInfo.class.getClassLoader());

        optInSpam   = parseOptIn(in.readString());
        optInCallerId = parseOptIn(in.readString());
        optInDirectorySearch  = parseOptIn(in.readString());
        shareEventData        = parseOptIn(in.readString());
        shareUserDetails      = parseOptIn(in.readString());
        optInUserOverrideCallerId = parseOptIn(in.readString());
        cachePreference = parseNetworkUpdateType(in.readString());
    }

    /**
     * Parses {@link UpdateNetworkType} from {@link String}.
     * @param networkUpdateType {@link UpdateNetworkType} as a {@link String}
     * @return An {@link UpdateNetworkType} of the {@link String}, or null
     */
    private UpdateNetworkType parseNetworkUpdateType(String networkUpdateType) {
        // A null string gives null; anything else must be an exact constant name, or valueOf
        // throws IllegalArgumentException.
        return networkUpdateType == null ? null : UpdateNetworkType.valueOf(networkUpdateType);
    }

    /**
     * Converts {@link ToggleState} to {@link String}.
     *
     * @param optInState {@link ToggleState} to convert
     * @return A {@link String} representation of the {@code optInState}
     */
    private String optInToString(ToggleState optInState) {
        // A null toggle is written as "OFF", so null fields read back as OFF.
        return (optInState == null ? ToggleState.OFF : optInState).name();
    }

    /**
     * Parses {@link ToggleState} from {@link String}.
     * @param optIn {@link ToggleState} as a {@link String}
     * @return A {@link ToggleState} of the {@link String}, or null
     */
    private ToggleState parseOptIn(String optIn) {
        // The text must match a ToggleState constant name exactly, or valueOf throws
        // IllegalArgumentException.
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

    /**
     * Gets opt in callerId query directory setting.
     *
     * @return opt in callerId query directory setting
     */
    public ToggleState getOptInDirectorySearch() {
        return optInDirectorySearch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo that = (UserInfo) other;
        // Every field compares null-safely: Objects.equals for objects and == for enums.
        return Objects.equals(languageTag, that.languageTag) &&
                Objects.equals(name, that.name) &&
                Objects.equals(simInfo1, that.simInfo1) &&
                Objects.equals(simInfo2, that.simInfo2) &&
                optInSpam == that.optInSpam &&
                optInCallerId == that.optInCallerId &&
                optInDirectorySearch == that.optInDirectorySearch &&
                shareEventData == that.shareEventData &&
                shareUserDetails == that.shareUserDetails &&
                optInUserOverrideCallerId == that.optInUserOverrideCallerId &&
                cachePreference == that.cachePreference;
    }

    /**
     * Gets opt in spam query setting.
     *
     * @return opt in spam query setting
     */
    public ToggleState getOptInSpam() {
        return optInSpam;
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

    @Override
    public int hashCode() {
        // Hashes the same eleven fields equals compares, keeping the two consistent.
        return Objects
                .hash(languageTag, name, simInfo1, simInfo2, optInSpam, optInCallerId, optInDirectorySearch, shareEventData, shareUserDetails, optInUserOverrideCallerId,
                        cachePreference);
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
        // optInUserOverrideCallerId is not included in this text, although equals and the parcel
        // both use it.
        return "UserInfo{" +
                "languageTag='" + languageTag + '\'' +
                ", name='" + name + '\'' +
                ", simInfo1=" + simInfo1 +
                ", simInfo2=" + simInfo2 +
                ", optInSpam=" + optInSpam +
                ", optInCallerId=" + optInCallerId +
                ", optInDirectorySearch=" + optInDirectorySearch +
                ", shareEventData=" + shareEventData +
                ", shareUserDetails=" + shareUserDetails +
                ", cachePreference=" + cachePreference +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // A null cache preference is written as UPDATE_NETWORK_TYPE_NONE and reads back as that
        // constant.
        dest.writeString((cachePreference == null ? UpdateNetworkType.UPDATE_NETWORK_TYPE_NONE : cachePreference).name());
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
