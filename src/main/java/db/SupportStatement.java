/*
 * Positional parameter binding for a compiled statement, closed when no longer needed.
 * SqlStatement numbers the positions from 1.
 */
package db;

import java.io.Closeable;

public interface SupportStatement extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
