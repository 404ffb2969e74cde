/*
 * Holds a directory configuration snapshot as a JSON-ready value: a type label, a language tag and
 * one opt-in toggle, each serialized under its @SerializedName key. Companion.from copies the two
 * settings from a directory configuration object and lets the mask constructor fill in the label.
 * EventWriter.logDirectoryConfigEvent then writes the JSON to the user-info table.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.quavidex.axolotl.data.HiyaDirectoryConfiguration;
import com.quavidex.axolotl.data.telrarex.ToggleState;

public final class LogDirectoryConfigEvent {
    public static final Companion Companion = new Companion(null);
    @SerializedName("languageTag")
    private final String languageTag;
    @SerializedName("optInDirectorySearch")
    private final ToggleState optInDirectorySearch;
    /**
     * Set to "Directory Configuration" when the event is built through from(). EventWriter writes
     * this event to a table it shares with LogTelraRexConfigEvent, so this label is what tells the
     * two apart.
     */
    @SerializedName("type")
    private final String type;

    public LogDirectoryConfigEvent(String type, String languageTag, ToggleState optInDirectorySearch) {
        this.type = type;
        this.languageTag = languageTag;
        this.optInDirectorySearch = optInDirectorySearch;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogDirectoryConfigEvent)) {
            return false;
        }
        LogDirectoryConfigEvent logDirectoryConfigEvent = (LogDirectoryConfigEvent) obj;
        if (!Intrinsics.areEqual(this.type, logDirectoryConfigEvent.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageTag, logDirectoryConfigEvent.languageTag)) {
            return false;
        }
        // The toggle is compared by identity with ==, unlike the two strings, which use null-safe
        // equals.
        if (this.optInDirectorySearch == logDirectoryConfigEvent.optInDirectorySearch) {
            return true;
        }
        return false;
    }

    /**
     * Standard 31-multiplier combination with null fields counted as 0. For hashes a, b and c of
     * type, languageTag and the toggle, the result is (a*31 + b)*31 + c, that is 961a + 31b + c,
     * wrapping on int overflow.
     */
    public int hashCode() {
        int typeHash;
        int languageTagHash;
        String type = this.type;
        int optInDirectorySearchHash = 0;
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
        ToggleState optInDirectorySearch = this.optInDirectorySearch;
        if (optInDirectorySearch != null) {
            optInDirectorySearchHash = optInDirectorySearch.hashCode();
        }
        return afterLanguageTag + optInDirectorySearchHash;
    }

    public String toString() {
        return "LogDirectoryConfigEvent(type=" + this.type + ", languageTag=" + this.languageTag + ", optInDirectorySearch=" + this.optInDirectorySearch + ')';
    }

    /**
     * from() passes a null type with mask 1; since 1 & 1 = 1, type becomes "Directory
     * Configuration". With mask 0 the given type is kept, even when it is null.
     */
    public LogDirectoryConfigEvent(String type, String languageTag, ToggleState optInDirectorySearch, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "Directory Configuration" : type, languageTag, optInDirectorySearch);
    }

    public static final class Companion {
        private Companion() {
        }

        public final LogDirectoryConfigEvent from(HiyaDirectoryConfiguration hiyaDirectoryConfiguration) {
            Intrinsics.checkNotNullParameter(hiyaDirectoryConfiguration, "hiyaDirectoryConfiguration");
            return new LogDirectoryConfigEvent((String) null, hiyaDirectoryConfiguration.getLanguageTag(), hiyaDirectoryConfiguration.getOptInDirectorySearch(), 1, (DefaultConstructorMarker) null);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
