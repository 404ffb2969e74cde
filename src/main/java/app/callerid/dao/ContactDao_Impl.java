/*
 * Reads and clears the contacts table through Room and writes raw column values into it.
 * insertEntity, findName and clear each check that no suspending transaction is active before
 * touching the database, and the delete statement is compiled once and reused.
 */
package app.callerid.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the contacts table: the name stored for a phone number, and clearing the table.
 * No contact entity class exists, so a row is inserted from its column values.
 */
public final class ContactDao_Impl implements OverrideLookupDao {
  private final RoomDatabase database;
  private final SharedSQLiteStatement clearStatement;

  public ContactDao_Impl(RoomDatabase database) {
    this.database = database;
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM contacts";
      }
    };
  }

  @Override
  public long insertEntity(Object entity) {
    this.database.assertNotSuspendingTransaction();
    // The cast fails with ClassCastException for anything but ContentValues; CONFLICT_REPLACE
    // removes a clashing row before inserting.
    return this.database.getOpenHelper().getWritableDatabase()
        .insert("contacts", SQLiteDatabase.CONFLICT_REPLACE, (ContentValues) entity);
  }

  @Override
  public String findName(String phoneNumber) {
    // Rows flagged deleted are skipped, and LIMIT 1 picks one row when several share the number.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT name FROM contacts WHERE phone_number = ? AND deleted = 0 LIMIT 1", 1);
    statement.bindString(1, phoneNumber);
    this.database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      // Null when no row matches; the finally block closes the cursor and returns the query to
      // Room's pool whatever happens.
      return cursor.moveToFirst() ? cursor.getString(0) : null;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public void clear() {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = this.clearStatement.acquire();
    // Wrapped in a transaction so the delete commits only when setTransactionSuccessful is
    // reached.
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.clearStatement.release(stmt);
    }
  }

  public static List emptyList() {
    return Collections.emptyList();
  }
}
