/*
 * Categories that DuplicateEventFilter throttles independently; entries exposes the constants as a
 * cached Kotlin list.
 */
package telrarex;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesKt;

public enum TrackEventCategory {
    PHONE_EVENT,
    BLOCK_UNBLOCK_EVENT,
    USER_FEEDBACK_EVENT,
    TRACK_EVENT_VIEW,
    TRACK_EVENT_ACTION;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final /* synthetic */ EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
