package app.callerid.dao;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CallStateRecordDao; its table needs no type converters.
 */
public final class CallStateRecordDao_Impl implements CallStateRecordDao {
    public static List<Class<?>> getRequiredConverters() {
        // Returns the shared immutable empty list, so callers must not add to it.
        return Collections.emptyList();
    }
}
