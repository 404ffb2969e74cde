/*
 * Lists the two kinds of search-assist entry, with a companion object whose from method classifies
 * a raw type string.
 */
package com.quavidex.api.data.dto.places;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SearchAssistType {
    BUSINESS,
    WORD;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * This only calls the private constructor. The marker argument is ignored, and the static
         * Companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        // "BusinessResult" maps to BUSINESS; every other value maps to WORD.
        public final SearchAssistType from(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return Intrinsics.areEqual(value, "BusinessResult") ? SearchAssistType.BUSINESS : SearchAssistType.WORD;
        }
    }

}
