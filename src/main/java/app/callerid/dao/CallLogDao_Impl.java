package app.callerid.dao;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CallLogDao; its table needs no type converters.
 */
public final class CallLogDao_Impl implements CallLogDao {
    public static List emptyList() {
        // Returns the shared immutable empty list, so callers must not add to it.
        return Collections.emptyList();
    }
}
