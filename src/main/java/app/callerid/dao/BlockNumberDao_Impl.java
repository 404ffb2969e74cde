package app.callerid.dao;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of BlockNumberDao; its table needs no type converters.
 */
public final class BlockNumberDao_Impl implements BlockNumberDao {
    /**
     * Returns the shared immutable empty list, so callers must not add to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
