/*
 * Suppresses repeat events of one category that arrive within 400 ms. It uses a single shared
 * instance and a synchronized map from category to the time of the last accepted event.
 */
package telrarex;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DuplicateEventFilter {

    private static final Map recentEvents;

    private DuplicateEventFilter() {
    }

    static {
        Map map = Collections.synchronizedMap(new LinkedHashMap());
        Intrinsics.checkNotNullExpressionValue(map, "synchronizedMap(...)");
        recentEvents = map;
    }

    public final void clear() {
        recentEvents.clear();
    }

    public final boolean isDuplicate(TrackEventCategory cacheKey, long currentTime) {
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");

        if (recentEvents.containsKey(cacheKey)) {
            Object obj = recentEvents.get(cacheKey);
            Intrinsics.checkNotNull(obj);
            // The bound is inclusive and measured from the last accepted event, because duplicates
            // do not update the stored time: accepted at 1000, then 1400 is filtered and 1401 is
            // accepted and stored.
            if (currentTime <= ((Number)obj).longValue() + 400) {
                AppLog.errorInternal(
                        DuplicateFilterTag.getTag(),
                        new ProfileMessageException(
                                "eventType: " + cacheKey.name() + ", currentTime in ms: " + currentTime + ", timeBound in ms: " + 400),
                        "Duplicate event filtered"
                );
                return true;
            }
        }

        // Reached on the first event of a category or once its window has passed.
        recentEvents.put(cacheKey, currentTime);
        return false;
    }

    public static final DuplicateEventFilter instance;
    static {
        DuplicateEventFilter filter = new DuplicateEventFilter();
        instance = filter;
    }
}
