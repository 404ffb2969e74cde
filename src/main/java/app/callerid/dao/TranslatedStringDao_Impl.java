/*
 * Writes, clears and reads translated strings with Room, each write in its own transaction. insert
 * and insertAll share one insertion adapter, deleteAll reuses one compiled DELETE statement, and
 * getTranslation runs a one-row query and then releases it.
 */
package app.callerid.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.callerid.room.TranslatedString;

/**
 * Room DAO over translated_strings. The key is unique, so inserting a key again replaces its text.
 */
public final class TranslatedStringDao_Impl implements TranslatedStringDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<TranslatedString> insertionAdapter;
  private final SharedSQLiteStatement deleteAllStatement;

  public TranslatedStringDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<TranslatedString>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a new row id; e.g. 0 gets the next
        // free id, while 7 writes row 7, replacing any row already there or holding the same key.
        return "INSERT OR REPLACE INTO `translated_strings` (`key`,`translated_text`,`_id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslatedString value) {
        stmt.bindString(1, value.getKey());
        // A null translation is stored as SQL NULL rather than rejected.
        if (value.getTranslatedText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTranslatedText());
        }
        // The value getSortOrder returns fills the _id column.
        stmt.bindLong(3, value.getSortOrder());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM translated_strings";
      }
    };
  }

  @Override
  public long insert(Object value) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Returns the id of the inserted or replacing row; if the insert throws, endTransaction
      // rolls back since success was never marked.
      long id = this.insertionAdapter.insertAndReturnId((TranslatedString) value);
      this.database.setTransactionSuccessful();
      return id;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertAll(Iterable<TranslatedString> values) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // All values go in one transaction, so a failure part way leaves none of them written.
      this.insertionAdapter.insert(values);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // Deletes every row; the statement returns to the shared pool in the finally block.
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(stmt);
    }
  }

  @Override
  public String getTranslation(String key) {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT translated_text FROM translated_strings WHERE `key` = ?", 1);
    statement.bindString(1, key);
    this.database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      // Null both when the key is missing and when its stored text is NULL, so callers cannot tell
      // the two apart.
      return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
    } finally {
      cursor.close();
      statement.release();
    }
  }
}
