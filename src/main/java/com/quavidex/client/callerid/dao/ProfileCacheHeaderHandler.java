/*
 * Reads two cache-control headers from an HTTP response and saves any numeric values into the
 * profile cache settings. The two headers are handled independently, and a missing or non-numeric
 * header leaves its stored setting unchanged.
 */
package com.quavidex.client.callerid.dao;

import prefs.ProfileCachePrefs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import okhttp3.Headers;

public final class ProfileCacheHeaderHandler {
    public static final Companion Companion = new Companion(null);
    public static final String HEADER_CACHE_COUNT = "X-Hiya-Cache-Number-Count";
    public static final String HEADER_CACHE_REQUEST_FREQUENCY = "X-Hiya-Cache-Request-Frequency";
    private final ProfileCachePrefs prefs;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ProfileCacheHeaderHandler(ProfileCachePrefs prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }

    public final void handle$callerid_release(Headers headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        String count = headers.get(HEADER_CACHE_COUNT);
        if (count == null) {
            count = "";
        }
        // The empty-string substitute lets toIntOrNull return null for a missing header, the same
        // as for bad text. A value such as "2.5", or one beyond the Int range, is also ignored.
        Integer cacheCount = StringsKt.toIntOrNull(count);
        if (cacheCount != null) {
            this.prefs.cacheSettings().setCacheNumberCount(cacheCount.intValue());
        }
        String frequency = headers.get(HEADER_CACHE_REQUEST_FREQUENCY);
        Number frequencyMinutes = StringsKt.toLongOrNull(frequency != null ? frequency : "");
        if (frequencyMinutes != null) {
            // header value is in minutes, stored in milliseconds
            this.prefs.cacheSettings().setCacheRequestFrequency(frequencyMinutes.longValue() * ((long) 60) * ((long) 1000));
        }
    }
}
