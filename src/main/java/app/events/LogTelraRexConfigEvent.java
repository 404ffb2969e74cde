/*
 * Captures a caller-profile configuration as a JSON-ready value with eight fields: a type label, a
 * language tag, four on/off toggles, a cache network preference and a call-screening value, each
 * serialized under its @SerializedName key. Companion.from copies the seven settings from a
 * configuration object and fills in the type with a fixed label through the mask constructor.
 * EventWriter.logTelraRexConfigEvent then writes the JSON to the user-info table, which it shares
 * with directory configuration events.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.quavidex.axolotl.data.telrarex.CallScreening;
import com.quavidex.axolotl.data.telrarex.HiyaTelraRexConfiguration;
import com.quavidex.axolotl.data.telrarex.ToggleState;
import com.quavidex.axolotl.data.telrarex.UpdateNetworkType;

public final class LogTelraRexConfigEvent {
    public static final Companion Companion = new Companion(null);
    @SerializedName("callScreening")
    private final CallScreening callScreening;
    @SerializedName("cachePreference")
    private final UpdateNetworkType cachePreference;
    @SerializedName("languageTag")
    private final String languageTag;
    @SerializedName("optInCallerId")
    private final ToggleState optInCallerId;
    @SerializedName("optInHiyaConnect")
    private final ToggleState optInHiyaConnect;
    @SerializedName("optInSpam")
    private final ToggleState optInSpam;
    @SerializedName("shareUserDetails")
    private final ToggleState shareUserDetails;
    /**
     * The primary constructor stores whatever type it is given, but from() sets it to "Caller
     * Profile Configuration". That label separates these rows from directory configuration rows in
     * the shared table.
     */
    @SerializedName("type")
    private final String type;

    /**
     * Stores every argument as it is, nulls included; this constructor validates no field and
     * applies no default.
     */
    public LogTelraRexConfigEvent(String type, String languageTag, ToggleState optInSpam, ToggleState optInCallerId, ToggleState shareUserDetails, UpdateNetworkType cachePreference, ToggleState optInHiyaConnect, CallScreening callScreening) {
        this.type = type;
        this.languageTag = languageTag;
        this.optInSpam = optInSpam;
        this.optInCallerId = optInCallerId;
        this.shareUserDetails = shareUserDetails;
        this.cachePreference = cachePreference;
        this.optInHiyaConnect = optInHiyaConnect;
        this.callScreening = callScreening;
    }

    /**
     * Compares fields in constructor order and returns at the first mismatch. Type, languageTag
     * and callScreening use null-safe equals, while the four toggles and cachePreference are
     * compared by identity with !=.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogTelraRexConfigEvent)) {
            return false;
        }
        LogTelraRexConfigEvent logTelraRexConfigEvent = (LogTelraRexConfigEvent) obj;
        boolean areEqual = Intrinsics.areEqual(this.type, logTelraRexConfigEvent.type);
        boolean isEqual = false;
        if (!areEqual) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageTag, logTelraRexConfigEvent.languageTag)) {
            return false;
        }
        if (this.optInSpam != logTelraRexConfigEvent.optInSpam) {
            return false;
        }
        if (this.optInCallerId != logTelraRexConfigEvent.optInCallerId) {
            return false;
        }
        if (this.shareUserDetails != logTelraRexConfigEvent.shareUserDetails) {
            return false;
        }
        if (this.cachePreference != logTelraRexConfigEvent.cachePreference) {
            return false;
        }
        if (this.optInHiyaConnect != logTelraRexConfigEvent.optInHiyaConnect) {
            return false;
        }
        // isEqual starts out false, so once this line is reached the result depends only on
        // callScreening.
        if (Intrinsics.areEqual(this.callScreening, logTelraRexConfigEvent.callScreening)) {
            isEqual = true;
        }
        return isEqual;
    }

    /**
     * Folds all eight field hashes in constructor order with multiplier 31, counting nulls as 0,
     * which gives h1*31^7 + h2*31^6 + ... + h8 with int wrapping. For example, if only type is
     * non-null and its hash is 1, the result is 31^7 = 27,512,614,111, which wraps modulo 2^32 to
     * 1,742,810,335.
     */
    public int hashCode() {
        int typeHash;
        int languageTagHash;
        int optInSpamHash;
        int optInCallerIdHash;
        int shareUserDetailsHash;
        int cachePreferenceHash;
        int optInHiyaConnectHash;
        String type = this.type;
        int callScreeningHash = 0;
        if (type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }
        int afterType = typeHash * 31;
        String languageTag = this.languageTag;
        if (languageTag == null) {
            languageTagHash = 0;
        } else {
            languageTagHash = languageTag.hashCode();
        }
        int afterLanguageTag = (afterType + languageTagHash) * 31;
        ToggleState optInSpam = this.optInSpam;
        if (optInSpam == null) {
            optInSpamHash = 0;
        } else {
            optInSpamHash = optInSpam.hashCode();
        }
        int afterOptInSpam = (afterLanguageTag + optInSpamHash) * 31;
        ToggleState optInCallerId = this.optInCallerId;
        if (optInCallerId == null) {
            optInCallerIdHash = 0;
        } else {
            optInCallerIdHash = optInCallerId.hashCode();
        }
        int afterOptInCallerId = (afterOptInSpam + optInCallerIdHash) * 31;
        ToggleState shareUserDetails = this.shareUserDetails;
        if (shareUserDetails == null) {
            shareUserDetailsHash = 0;
        } else {
            shareUserDetailsHash = shareUserDetails.hashCode();
        }
        int afterShareUserDetails = (afterOptInCallerId + shareUserDetailsHash) * 31;
        UpdateNetworkType cachePreference = this.cachePreference;
        if (cachePreference == null) {
            cachePreferenceHash = 0;
        } else {
            cachePreferenceHash = cachePreference.hashCode();
        }
        int afterCachePreference = (afterShareUserDetails + cachePreferenceHash) * 31;
        ToggleState optInHiyaConnect = this.optInHiyaConnect;
        if (optInHiyaConnect == null) {
            optInHiyaConnectHash = 0;
        } else {
            optInHiyaConnectHash = optInHiyaConnect.hashCode();
        }
        int afterOptInHiyaConnect = (afterCachePreference + optInHiyaConnectHash) * 31;
        CallScreening callScreening = this.callScreening;
        if (callScreening != null) {
            callScreeningHash = callScreening.hashCode();
        }
        return afterOptInHiyaConnect + callScreeningHash;
    }

    public String toString() {
        return "LogTelraRexConfigEvent(type=" + this.type + ", languageTag=" + this.languageTag + ", optInSpam=" + this.optInSpam + ", optInCallerId=" + this.optInCallerId + ", shareUserDetails=" + this.shareUserDetails + ", cachePreference=" + this.cachePreference + ", optInHiyaConnect=" + this.optInHiyaConnect + ", callScreening=" + this.callScreening + ')';
    }

    // Bit 1 of the mask selects the default type.
    public LogTelraRexConfigEvent(String type, String languageTag, ToggleState optInSpam, ToggleState optInCallerId, ToggleState shareUserDetails, UpdateNetworkType cachePreference, ToggleState optInHiyaConnect, CallScreening callScreening, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // from() passes a null type with mask 1; since 1 & 1 = 1, the label is used. With mask 0
        // the passed type is kept, even when it is null.
        this((mask & 1) != 0 ? "Caller Profile Configuration" : type, languageTag, optInSpam, optInCallerId, shareUserDetails, cachePreference, optInHiyaConnect, callScreening);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Rejects a null configuration at once but copies the seven getter results without checks,
         * so null settings become null fields that serialize according to the Gson configuration
         * and hash as 0.
         */
        public final LogTelraRexConfigEvent from(HiyaTelraRexConfiguration hiyaTelraRexConfiguration) {
            Intrinsics.checkNotNullParameter(hiyaTelraRexConfiguration, "hiyaTelraRexConfiguration");
            return new LogTelraRexConfigEvent((String) null, hiyaTelraRexConfiguration.getLanguageTag(), hiyaTelraRexConfiguration.getOptInSpam(), hiyaTelraRexConfiguration.getOptInCallerId(), hiyaTelraRexConfiguration.getShareUserDetails(), hiyaTelraRexConfiguration.getCachePreference(), hiyaTelraRexConfiguration.getOptInHiyaConnect(), hiyaTelraRexConfiguration.getCallScreening(), 1, (DefaultConstructorMarker) null);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
