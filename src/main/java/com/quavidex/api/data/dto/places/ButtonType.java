/*
 * Converts a button kind between the enum and its lowercase string form. Parsing goes through the
 * nested Companion, which callers reach either through the static Companion field or through
 * fromString.
 */
package com.quavidex.api.data.dto.places;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public enum ButtonType {
    CALL,
    TEXT,
    LINK;

    public static final Companion Companion = new Companion(null);

    /**
     * The lowercase wire string, e.g. "link"; fromString reads it back.
     */
    public String getType() {
        return name().toLowerCase(Locale.ENGLISH);
    }

    public static ButtonType fromString(String type) {
        return Companion.from(type);
    }

    public static final class Companion {
        private Companion() {
        }

        // Unknown values fall back to CALL.
        public final ButtonType from(final String value) {
            // Throws on a null value, so callers must handle a missing button type before calling.
            Intrinsics.checkNotNullParameter(value, "value");
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
            // Lowercasing with a fixed English locale lets "LINK" or "Link" match "link" whatever
            // the device locale is.
            String str = value.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(str, "(this as java.lang.String).toLowerCase(locale)");

            return Intrinsics.areEqual(str, "text") ? ButtonType.TEXT : (Intrinsics.areEqual(str, "link") ? ButtonType.LINK :
                ButtonType.CALL);
        }

        public Companion(DefaultConstructorMarker defaultArgs) {
            this();
        }
    }
}
