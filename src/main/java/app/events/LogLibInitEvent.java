/*
 * Carries only the language tag for a library-initialization event, serialized under the key
 * languageTag and written by EventWriter.logLibInitEvent to its own table. Companion.from copies
 * the tag from a user configuration object. The tag may be null; equals then treats two null tags
 * as equal, and hashCode returns 0.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.quavidex.axolotl.data.HiyaUserConfiguration;

public final class LogLibInitEvent {
    public static final Companion Companion = new Companion(null);
    @SerializedName("languageTag")
    private final String languageTag;

    public LogLibInitEvent(String languageTag) {
        this.languageTag = languageTag;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogLibInitEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.languageTag, ((LogLibInitEvent) obj).languageTag);
    }

    public int hashCode() {
        String languageTag = this.languageTag;
        if (languageTag == null) {
            return 0;
        }
        return languageTag.hashCode();
    }

    public String toString() {
        return "LogLibInitEvent(languageTag=" + this.languageTag + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Rejects a null configuration at once but passes its language tag through unchecked, so a
         * null tag yields an event with a null field.
         */
        public final LogLibInitEvent from(HiyaUserConfiguration hiyaUserConfiguration) {
            Intrinsics.checkNotNullParameter(hiyaUserConfiguration, "hiyaUserConfiguration");
            return new LogLibInitEvent(hiyaUserConfiguration.getLanguageTag());
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
