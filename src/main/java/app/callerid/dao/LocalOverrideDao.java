/*
 * Stores per-phone-number records (reported name, comment, category name, reputation category id,
 * profile tag, creation time) in an SQLite table managed by Room, and answers lookups by number,
 * by a set of numbers, by creation-time cutoff, or over the whole table. The constructor builds
 * one insertion adapter and several reusable delete statements against the given database. Each
 * public method borrows one of those or a pooled RoomSQLiteQuery, binds its arguments, runs it and
 * hands the statement back in a finally block. Rows are rebuilt through the seven-argument
 * constructor, and the row id is attached afterwards with setId. Every method first asserts it is
 * not inside a suspending transaction, so callers must use a plain thread or a non-suspending
 * transaction.
 */
package app.callerid.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.callerid.room.RoomLocalOverrideId;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Room DAO over the local_override_ids table; every write runs in its own transaction and every
 * read maps all eight columns back into a RoomLocalOverrideId.
 */
public final class LocalOverrideDao implements CallerIdDao3 {
   /**
    * Target of every adapter, shared statement and query. Writes bracket their work with
    * beginTransaction and endTransaction on it.
    */
   private final RoomDatabase database;
   /**
    * Runs INSERT OR REPLACE, so an entity whose nonzero _id already exists overwrites that row
    * instead of failing.
    */
   private final EntityInsertionAdapter insertAdapter;
   /**
    * Binds only the entity's _id, so it removes at most the single row with that primary key.
    */
   private final EntityDeletionOrUpdateAdapter deleteAdapter;
   /**
    * Shared statements are compiled on first acquire and reused. Each acquire must be paired with
    * a release so the next caller can take the statement again.
    */
   private final SharedSQLiteStatement deleteAllStatement;
   private final SharedSQLiteStatement deleteByPhoneStatement;
   private final SharedSQLiteStatement deleteByTimeStatement;

   /**
    * Only builds adapters and statement holders; no SQL runs until a method is called.
    */
   public LocalOverrideDao(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter(database) {
         @Override
         public String createQuery() {
            // The eight placeholders map to bind indexes 1 to 8 in this column order, so
            // reordering columns here requires changing every index in bindEntity.
            return "INSERT OR REPLACE INTO `local_override_ids` (`phone_number`,`reported_name`,`user_comment`,`category_name`,`reputation_category_id`,`profile_tag`,`time_created`,`_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            bindEntity(statement, (RoomLocalOverrideId) entity);
         }

         // Each nullable field is bound as NULL when absent, so the stored row mirrors the
         // entity's nulls exactly. The id is always bound because it is a primitive.
         public void bindEntity(SupportSQLiteStatement statement, RoomLocalOverrideId entity) {
            if (entity.getPhoneNumber() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getPhoneNumber());
            }

            if (entity.getReportedName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getReportedName());
            }

            if (entity.getUserComment() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getUserComment());
            }

            if (entity.getCategoryName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getCategoryName());
            }

            if (entity.getReputationCategoryId() == null) {
               statement.bindNull(5);
            } else {
               // The Integer is unboxed and widened to long for binding, for example 7 becomes 7L.
               // Reads narrow it back with getInt.
               statement.bindLong(5, entity.getReputationCategoryId().intValue());
            }

            if (entity.getProfileTag() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getProfileTag());
            }

            if (entity.getTimeCreatedMs() == null) {
               statement.bindNull(7);
            } else {
               // The creation time is bound as a long. deleteBefore, findAllBefore and
               // findAllAfter compare against this value.
               statement.bindLong(7, entity.getTimeCreatedMs());
            }

            // A zero id is stored as NULL so SQLite assigns a new row id
            statement.bindLong(8, entity.getId());
         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM `local_override_ids` WHERE `_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            statement.bindLong(1, ((RoomLocalOverrideId) entity).getId());
         }
      };
      this.deleteByTimeStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Strict less-than: with cutoff 1000, a row created at 999 is deleted and a row at
            // exactly 1000 is kept. A NULL time_created never compares true, so such rows survive.
            return "DELETE FROM local_override_ids WHERE time_created < ?";
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM local_override_ids";
         }
      };
      this.deleteByPhoneStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Equality on phone_number, so every row carrying that number is deleted, not just
            // one.
            return "DELETE FROM local_override_ids WHERE phone_number = ?";
         }
      };
   }

   /**
    * Returns the row id SQLite reports for the write. For example, an entity with id 0 gets a
    * fresh id such as 5, while an entity with existing id 5 replaces that row and 5 comes back. If
    * the insert throws, endTransaction runs without the success mark, the insert is rolled back
    * and the exception propagates.
    */
   public long insert(RoomLocalOverrideId overrideId) {
      // Room throws here when called from within a suspending transaction; the check runs before
      // any transaction is opened.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long id;
      try {
         id = this.insertAdapter.insertAndReturnId(overrideId);
         // Must come before endTransaction; without it endTransaction rolls the insert back.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return id;
   }

   @Override
   public long insertEntity(Object entity) {
      // Generic entry point from the implemented interface. Passing anything other than a
      // RoomLocalOverrideId throws ClassCastException before any database work.
      return insert((RoomLocalOverrideId) entity);
   }

   @Override
   public void deleteBefore(long expiredMs) {
      this.database.assertNotSuspendingTransaction();
      // The statement is acquired and bound before the transaction opens. The finally block
      // releases it even when execution throws, after the transaction has ended.
      SupportSQLiteStatement statement = this.deleteByTimeStatement.acquire();
      statement.bindLong(1, expiredMs);
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteByTimeStatement.release(statement);
      }

   }

   @Override
   public void deleteByKey(String phoneNumber) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteByPhoneStatement.acquire();
      if (phoneNumber == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, phoneNumber);
      }

      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteByPhoneStatement.release(statement);
      }

   }

   @Override
   public List findAll() {
      String _sql = "SELECT * FROM local_override_ids";
      // Zero bind arguments. The pooled query object is returned to Room's pool in the finally
      // block.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List items;
      try {
         // Column positions are resolved once, before the loop. Each lookup throws if the table
         // lacks the named column, so a schema change surfaces here.
         int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
         int _cursorIndexOfReportedName = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_name");
         int _cursorIndexOfUserComment = CursorUtil.getColumnIndexOrThrow(_cursor, "user_comment");
         int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
         int _cursorIndexOfReputationCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation_category_id");
         int _cursorIndexOfProfileTag = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_tag");
         int _cursorIndexOfTimeCreatedMs = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
         // Presized to the row count so adding items never reallocates.
         List _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpPhoneNumber = null;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
               _tmpPhoneNumber = null;
            } else {
               _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }

            String _tmpReportedName = null;
            if (_cursor.isNull(_cursorIndexOfReportedName)) {
               _tmpReportedName = null;
            } else {
               _tmpReportedName = _cursor.getString(_cursorIndexOfReportedName);
            }

            String _tmpUserComment = null;
            if (_cursor.isNull(_cursorIndexOfUserComment)) {
               _tmpUserComment = null;
            } else {
               _tmpUserComment = _cursor.getString(_cursorIndexOfUserComment);
            }

            String _tmpCategoryName = null;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
               _tmpCategoryName = null;
            } else {
               _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }

            Integer _tmpReputationCategoryId;
            if (_cursor.isNull(_cursorIndexOfReputationCategoryId)) {
               _tmpReputationCategoryId = null;
            } else {
               _tmpReputationCategoryId = _cursor.getInt(_cursorIndexOfReputationCategoryId);
            }

            String _tmpProfileTag = null;
            if (_cursor.isNull(_cursorIndexOfProfileTag)) {
               _tmpProfileTag = null;
            } else {
               _tmpProfileTag = _cursor.getString(_cursorIndexOfProfileTag);
            }

            Long _tmpTimeCreatedMs = null;
            if (_cursor.isNull(_cursorIndexOfTimeCreatedMs)) {
               _tmpTimeCreatedMs = null;
            } else {
               _tmpTimeCreatedMs = _cursor.getLong(_cursorIndexOfTimeCreatedMs);
            }

            // The constructor takes the seven data columns only; _id is not a constructor argument
            // and is set on the next line.
            RoomLocalOverrideId _item = new RoomLocalOverrideId(_tmpPhoneNumber, _tmpReportedName, _tmpUserComment, _tmpCategoryName, _tmpReputationCategoryId, _tmpProfileTag, _tmpTimeCreatedMs);
            // The id is read with getInt and stored through setId, which matches the int-based id
            // binding on insert.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
         }

         items = _result;
      } finally {
         // Closing the cursor and releasing the query happen even if mapping a row throws, so
         // neither leaks.
         _cursor.close();
         _statement.release();
      }

      return items;
   }

   @Override
   public List findAllBefore(long minTime) {
      String _sql = "SELECT * FROM local_override_ids WHERE time_created < ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // Index 1 is the single placeholder in the WHERE clause.
      _statement.bindLong(1, minTime);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List items;
      try {
         int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
         int _cursorIndexOfReportedName = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_name");
         int _cursorIndexOfUserComment = CursorUtil.getColumnIndexOrThrow(_cursor, "user_comment");
         int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
         int _cursorIndexOfReputationCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation_category_id");
         int _cursorIndexOfProfileTag = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_tag");
         int _cursorIndexOfTimeCreatedMs = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
               _tmpPhoneNumber = null;
            } else {
               _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }

            String _tmpReportedName;
            if (_cursor.isNull(_cursorIndexOfReportedName)) {
               _tmpReportedName = null;
            } else {
               _tmpReportedName = _cursor.getString(_cursorIndexOfReportedName);
            }

            String _tmpUserComment;
            if (_cursor.isNull(_cursorIndexOfUserComment)) {
               _tmpUserComment = null;
            } else {
               _tmpUserComment = _cursor.getString(_cursorIndexOfUserComment);
            }

            String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
               _tmpCategoryName = null;
            } else {
               _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }

            Integer _tmpReputationCategoryId;
            if (_cursor.isNull(_cursorIndexOfReputationCategoryId)) {
               _tmpReputationCategoryId = null;
            } else {
               _tmpReputationCategoryId = _cursor.getInt(_cursorIndexOfReputationCategoryId);
            }

            String _tmpProfileTag;
            if (_cursor.isNull(_cursorIndexOfProfileTag)) {
               _tmpProfileTag = null;
            } else {
               _tmpProfileTag = _cursor.getString(_cursorIndexOfProfileTag);
            }

            Long _tmpTimeCreatedMs;
            if (_cursor.isNull(_cursorIndexOfTimeCreatedMs)) {
               _tmpTimeCreatedMs = null;
            } else {
               _tmpTimeCreatedMs = _cursor.getLong(_cursorIndexOfTimeCreatedMs);
            }

            RoomLocalOverrideId _item = new RoomLocalOverrideId(_tmpPhoneNumber, _tmpReportedName, _tmpUserComment, _tmpCategoryName, _tmpReputationCategoryId, _tmpProfileTag, _tmpTimeCreatedMs);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
         }

         items = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return items;
   }

   @Override
   public RoomLocalOverrideId findByKey(String phoneNumber) {
      String _sql = "SELECT * FROM local_override_ids WHERE phone_number = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (phoneNumber == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, phoneNumber);
      }

      this.database.assertNotSuspendingTransaction();
      RoomLocalOverrideId _result = null;
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      try {
         int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
         int _cursorIndexOfReportedName = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_name");
         int _cursorIndexOfUserComment = CursorUtil.getColumnIndexOrThrow(_cursor, "user_comment");
         int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
         int _cursorIndexOfReputationCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation_category_id");
         int _cursorIndexOfProfileTag = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_tag");
         int _cursorIndexOfTimeCreatedMs = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
         // moveToFirst returns false on an empty cursor, leaving _result null.
         if (_cursor.moveToFirst()) {
            String _tmpPhoneNumber = null;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
               _tmpPhoneNumber = null;
            } else {
               _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }

            String _tmpReportedName = null;
            if (_cursor.isNull(_cursorIndexOfReportedName)) {
               _tmpReportedName = null;
            } else {
               _tmpReportedName = _cursor.getString(_cursorIndexOfReportedName);
            }

            String _tmpUserComment = null;
            if (_cursor.isNull(_cursorIndexOfUserComment)) {
               _tmpUserComment = null;
            } else {
               _tmpUserComment = _cursor.getString(_cursorIndexOfUserComment);
            }

            String _tmpCategoryName = null;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
               _tmpCategoryName = null;
            } else {
               _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }

            Integer _tmpReputationCategoryId;
            if (_cursor.isNull(_cursorIndexOfReputationCategoryId)) {
               _tmpReputationCategoryId = null;
            } else {
               _tmpReputationCategoryId = _cursor.getInt(_cursorIndexOfReputationCategoryId);
            }

            String _tmpProfileTag = null;
            if (_cursor.isNull(_cursorIndexOfProfileTag)) {
               _tmpProfileTag = null;
            } else {
               _tmpProfileTag = _cursor.getString(_cursorIndexOfProfileTag);
            }

            Long _tmpTimeCreatedMs = null;
            if (_cursor.isNull(_cursorIndexOfTimeCreatedMs)) {
               _tmpTimeCreatedMs = null;
            } else {
               _tmpTimeCreatedMs = _cursor.getLong(_cursorIndexOfTimeCreatedMs);
            }

            _result = new RoomLocalOverrideId(_tmpPhoneNumber, _tmpReportedName, _tmpUserComment, _tmpCategoryName, _tmpReputationCategoryId, _tmpProfileTag, _tmpTimeCreatedMs);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public List findByKeys(final Set phoneNumbers) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT * FROM local_override_ids WHERE phone_number IN (");
      // The same size fixes both the number of placeholders and the argument count given to
      // acquire; the loop below must bind exactly that many values.
      int _inputSize = phoneNumbers.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
      int _argIndex = 1;

      // _argIndex starts at 1 and advances together with the iterator, so element k of the
      // iteration lands on placeholder k+1.
      for(Iterator iterator = phoneNumbers.iterator(); iterator.hasNext(); ++_argIndex) {
         String _item = (String)iterator.next();
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindString(_argIndex, _item);
         }
      }

      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List items;
      try {
         int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
         int _cursorIndexOfReportedName = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_name");
         int _cursorIndexOfUserComment = CursorUtil.getColumnIndexOrThrow(_cursor, "user_comment");
         int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
         int _cursorIndexOfReputationCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation_category_id");
         int _cursorIndexOfProfileTag = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_tag");
         int _cursorIndexOfTimeCreatedMs = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
               _tmpPhoneNumber = null;
            } else {
               _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }

            String _tmpReportedName;
            if (_cursor.isNull(_cursorIndexOfReportedName)) {
               _tmpReportedName = null;
            } else {
               _tmpReportedName = _cursor.getString(_cursorIndexOfReportedName);
            }

            String _tmpUserComment;
            if (_cursor.isNull(_cursorIndexOfUserComment)) {
               _tmpUserComment = null;
            } else {
               _tmpUserComment = _cursor.getString(_cursorIndexOfUserComment);
            }

            String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
               _tmpCategoryName = null;
            } else {
               _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }

            Integer _tmpReputationCategoryId;
            if (_cursor.isNull(_cursorIndexOfReputationCategoryId)) {
               _tmpReputationCategoryId = null;
            } else {
               _tmpReputationCategoryId = _cursor.getInt(_cursorIndexOfReputationCategoryId);
            }

            String _tmpProfileTag;
            if (_cursor.isNull(_cursorIndexOfProfileTag)) {
               _tmpProfileTag = null;
            } else {
               _tmpProfileTag = _cursor.getString(_cursorIndexOfProfileTag);
            }

            Long _tmpTimeCreatedMs;
            if (_cursor.isNull(_cursorIndexOfTimeCreatedMs)) {
               _tmpTimeCreatedMs = null;
            } else {
               _tmpTimeCreatedMs = _cursor.getLong(_cursorIndexOfTimeCreatedMs);
            }

            RoomLocalOverrideId _item1 = new RoomLocalOverrideId(_tmpPhoneNumber, _tmpReportedName, _tmpUserComment, _tmpCategoryName, _tmpReputationCategoryId, _tmpProfileTag, _tmpTimeCreatedMs);
            _item1.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item1);
         }

         items = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return items;
   }

   @Override
   public List findAllAfter(long minTime) {
      String _sql = "SELECT * FROM local_override_ids WHERE time_created >= ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // Binds the single cutoff placeholder.
      _statement.bindLong(1, minTime);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List items;
      try {
         int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
         int _cursorIndexOfReportedName = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_name");
         int _cursorIndexOfUserComment = CursorUtil.getColumnIndexOrThrow(_cursor, "user_comment");
         int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
         int _cursorIndexOfReputationCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation_category_id");
         int _cursorIndexOfProfileTag = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_tag");
         int _cursorIndexOfTimeCreatedMs = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
               _tmpPhoneNumber = null;
            } else {
               _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }

            String _tmpReportedName;
            if (_cursor.isNull(_cursorIndexOfReportedName)) {
               _tmpReportedName = null;
            } else {
               _tmpReportedName = _cursor.getString(_cursorIndexOfReportedName);
            }

            String _tmpUserComment;
            if (_cursor.isNull(_cursorIndexOfUserComment)) {
               _tmpUserComment = null;
            } else {
               _tmpUserComment = _cursor.getString(_cursorIndexOfUserComment);
            }

            String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
               _tmpCategoryName = null;
            } else {
               _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }

            Integer _tmpReputationCategoryId;
            if (_cursor.isNull(_cursorIndexOfReputationCategoryId)) {
               _tmpReputationCategoryId = null;
            } else {
               _tmpReputationCategoryId = _cursor.getInt(_cursorIndexOfReputationCategoryId);
            }

            String _tmpProfileTag;
            if (_cursor.isNull(_cursorIndexOfProfileTag)) {
               _tmpProfileTag = null;
            } else {
               _tmpProfileTag = _cursor.getString(_cursorIndexOfProfileTag);
            }

            Long _tmpTimeCreatedMs;
            if (_cursor.isNull(_cursorIndexOfTimeCreatedMs)) {
               _tmpTimeCreatedMs = null;
            } else {
               _tmpTimeCreatedMs = _cursor.getLong(_cursorIndexOfTimeCreatedMs);
            }

            RoomLocalOverrideId _item = new RoomLocalOverrideId(_tmpPhoneNumber, _tmpReportedName, _tmpUserComment, _tmpCategoryName, _tmpReputationCategoryId, _tmpProfileTag, _tmpTimeCreatedMs);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
         }

         items = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return items;
   }

   /**
    * Returns the shared immutable list from Collections; any attempt to add to it throws
    * UnsupportedOperationException.
    */
   public static List emptyList() {
      return Collections.emptyList();
   }
}
