/*
 * Database handle with transaction control, compiled statements, raw and Bindable-driven queries,
 * and metadata such as the path and the open or read-only state. It is released through close().
 */
package db;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface RenderTarget extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    SupportSqliteStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql, Object[] bindArgs);

    void execute(String sql);

    List getAttachedDbs();

    String getPath();

    boolean inTransaction();

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(Bindable bindable);

    /**
     * Works like query, except that the CancellationSignal lets the caller stop the query while it
     * runs.
     */
    Cursor queryWithSignal(Bindable bindable, CancellationSignal cancellationSignal);

    Cursor rawQuery(String sql);

    void setTransactionSuccessful();
}
