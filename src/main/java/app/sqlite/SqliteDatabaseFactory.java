/*
 * Builds a SqliteOpenHelper from the SupportSQLite configuration, passing on its context, database
 * name, callback and no-backup-directory flag.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SqliteDatabaseFactory implements SupportSQLiteOpenHelper.Factory {
  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    return new SqliteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory);
  }
}
