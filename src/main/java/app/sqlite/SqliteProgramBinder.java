/*
 * Adapts a platform SQLiteProgram to the androidx SupportSQLiteProgram interface by forwarding
 * each bind, clear and close call unchanged to the wrapped program.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;

import android.database.sqlite.SQLiteProgram;

class SqliteProgramBinder implements SupportSQLiteProgram {
  /**
   * Every method delegates here, and the binder keeps no other state, so index numbering and
   * argument handling are whatever SQLiteProgram does.
   */
  private final SQLiteProgram program;

  SqliteProgramBinder(SQLiteProgram program) {
    this.program = program;
  }

  @Override
  public void bindNull(int index) {
    program.bindNull(index);
  }

  @Override
  public void bindLong(int index, long value) {
    program.bindLong(index, value);
  }

  @Override
  public void bindDouble(int index, double value) {
    program.bindDouble(index, value);
  }

  @Override
  public void bindString(int index, String value) {
    program.bindString(index, value);
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    program.bindBlob(index, value);
  }

  @Override
  public void clearBindings() {
    program.clearBindings();
  }

  @Override
  public void close() {
    program.close();
  }
}
