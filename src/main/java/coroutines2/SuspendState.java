/*
 * Marker states for coroutine suspension. The entries list is built once from values() and then
 * reused.
 */
package coroutines2;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntriesKt;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * Built once when the class loads, so every getEntries call returns the same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
