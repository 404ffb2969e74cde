/*
 * Adds the execute and simple-query calls of SupportSQLiteStatement to the bind-forwarding base,
 * so callers bind arguments and run a statement through one object backed by one platform
 * SQLiteStatement.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.sqlite.SQLiteStatement;

class SqliteStatementWrapper extends SqliteProgramBinder implements SupportSQLiteStatement {
  /**
   * Same object passed to super, kept again here with its narrower type so the execution calls
   * need no cast.
   */
  private final SQLiteStatement statement;

  SqliteStatementWrapper(SQLiteStatement statement) {
    super(statement);
    this.statement = statement;
  }

  @Override
  public void execute() {
    statement.execute();
  }

  @Override
  public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }

  @Override
  public long executeInsert() {
    return statement.executeInsert();
  }

  @Override
  public long simpleQueryForLong() {
    return statement.simpleQueryForLong();
  }

  @Override
  public String simpleQueryForString() {
    return statement.simpleQueryForString();
  }
}
