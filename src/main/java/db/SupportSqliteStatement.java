/*
 * A bindable statement that can also be run as an insert or as an update or delete.
 */
package db;

public interface SupportSqliteStatement extends SupportStatement {
    long executeInsert();

    int executeUpdateDelete();
}
