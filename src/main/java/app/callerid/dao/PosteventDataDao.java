/*
 * Writes and reads per-call records in an SQLite table managed by Room. Each record holds type,
 * direction, phone number, country hint, duration, termination, call disposition, contact flag,
 * timestamp, profile tag and verification status. Inserts run inside their own transaction through
 * an INSERT OR REPLACE adapter and return the row id. The lookup returns, for a given number, the
 * row with the greatest timestamp. One CategoryConverter instance turns the CallDisposition2 value
 * into a stored string on write and back into a CallDisposition2 on read.
 */
package app.callerid.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.asset.CallDisposition2;
import app.callerid.room.RoomPostEventData;
import app.database.migrations.CategoryConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

public final class PosteventDataDao implements PosteventDao {
   private final RoomDatabase database;
   private final EntityInsertionAdapter insertAdapter;
   private final EntityDeletionOrUpdateAdapter deleteAdapter;
   /**
    * Shared by the insert binding (reached through PosteventDataDao.this) and by the read path, so
    * both directions use the same string mapping.
    */
   private final CategoryConverter converter;

   public PosteventDataDao(RoomDatabase database) {
      this.converter = new CategoryConverter();
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter(database) {
         @Override
         public String createQuery() {
            // Twelve placeholders bound at indexes 1 to 12 in this column order; any column change
            // must be mirrored in bindEntity and in the column lookups of the read method.
            return "INSERT OR REPLACE INTO `postevent_data` (`type`,`direction`,`phone_number`,`country_hint`,`duration`,`termination`,`call_disposition`,`is_contact`,`timestamp`,`profile_tag`,`verification_status`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            bindEntity(statement, (RoomPostEventData) entity);
         }

         // Duration, contact flag and timestamp are primitives and are always bound as numbers.
         // The remaining text fields become NULL when absent.
         public void bindEntity(SupportSQLiteStatement statement, RoomPostEventData entity) {
            if (entity.getEventType() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getEventType());
            }

            if (entity.getEventDirection() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getEventDirection());
            }

            if (entity.getPhoneNumber() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getPhoneNumber());
            }

            if (entity.getCountryHint() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getCountryHint());
            }

            statement.bindLong(5, entity.getDuration());
            if (entity.getTermination() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getTermination());
            }

            // The disposition is stored as the converter's string form. When the converter returns
            // null, the column is stored as NULL.
            String _tmp = PosteventDataDao.this.converter.convertToString(entity.getCallDisposition());
            if (_tmp == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, _tmp);
            }

            // The boolean is stored as 1 or 0. The read path treats any nonzero value as true.
            statement.bindLong(8, (long)(entity.isContact() ? 1 : 0));
            statement.bindLong(9, entity.getTimestamp());
            if (entity.getProfileTag() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getProfileTag());
            }

            if (entity.getVerificationStatus() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getVerificationStatus());
            }

            // A zero id is stored as NULL so SQLite assigns a new row id
            statement.bindLong(12, entity.getId());
         }
      };
      // Keyed only on _id, so it removes at most one row.
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM `postevent_data` WHERE `_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            statement.bindLong(1, ((RoomPostEventData) entity).getId());
         }
      };
   }

   /**
    * Returns the row id SQLite reports. A zero id gets a fresh id, while an existing nonzero id
    * replaces that row. If the insert throws, the transaction ends without the success mark and is
    * rolled back.
    */
   public long insert(RoomPostEventData data) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      long id;
      try {
         id = this.insertAdapter.insertAndReturnId(data);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return id;
   }

   @Override
   public long insertEntity(Object entity) {
      // Interface entry point; a non-RoomPostEventData argument throws ClassCastException before
      // any database work.
      return insert((RoomPostEventData) entity);
   }

   @Override
   public RoomPostEventData findLatestByPhoneNumber(String phoneNumber) {
      String _sql = "SELECT * FROM postevent_data WHERE phone_number = ? ORDER BY timestamp desc";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (phoneNumber == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, phoneNumber);
      }

      this.database.assertNotSuspendingTransaction();
      RoomPostEventData _result = null;
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      try {
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
         int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
         int _cursorIndexOfCountryHint = CursorUtil.getColumnIndexOrThrow(_cursor, "country_hint");
         int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
         int _cursorIndexOfTermination = CursorUtil.getColumnIndexOrThrow(_cursor, "termination");
         int _cursorIndexOfCallDisposition = CursorUtil.getColumnIndexOrThrow(_cursor, "call_disposition");
         int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
         int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
         int _cursorIndexOfProfileTag = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_tag");
         int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verification_status");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
         if (_cursor.moveToFirst()) {
            String _tmpEventType = null;
            if (_cursor.isNull(_cursorIndexOfType)) {
               _tmpEventType = null;
            } else {
               _tmpEventType = _cursor.getString(_cursorIndexOfType);
            }

            String _tmpEventDirection = null;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
               _tmpEventDirection = null;
            } else {
               _tmpEventDirection = _cursor.getString(_cursorIndexOfDirection);
            }

            String _tmpPhoneNumber = null;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
               _tmpPhoneNumber = null;
            } else {
               _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }

            String _tmpCountryHint = null;
            if (_cursor.isNull(_cursorIndexOfCountryHint)) {
               _tmpCountryHint = null;
            } else {
               _tmpCountryHint = _cursor.getString(_cursorIndexOfCountryHint);
            }

            // Read without a null check, because inserts always bind a number here.
            int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            String _tmpTermination = null;
            if (_cursor.isNull(_cursorIndexOfTermination)) {
               _tmpTermination = null;
            } else {
               _tmpTermination = _cursor.getString(_cursorIndexOfTermination);
            }

            String _tmpCallDispositionValue;
            if (_cursor.isNull(_cursorIndexOfCallDisposition)) {
               _tmpCallDispositionValue = null;
            } else {
               _tmpCallDispositionValue = _cursor.getString(_cursorIndexOfCallDisposition);
            }

            // The converter is called even when the column was NULL, receiving null as its input.
            CallDisposition2 _tmpCallDisposition = this.converter.convertToCallDisposition(_tmpCallDispositionValue);
            // Any nonzero stored value maps to true, matching the 1/0 written on insert.
            boolean _tmpIsContact = _cursor.getInt(_cursorIndexOfIsContact) != 0;
            long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            String _tmpProfileTag = null;
            if (_cursor.isNull(_cursorIndexOfProfileTag)) {
               _tmpProfileTag = null;
            } else {
               _tmpProfileTag = _cursor.getString(_cursorIndexOfProfileTag);
            }

            String _tmpVerificationStatus = null;
            if (_cursor.isNull(_cursorIndexOfVerificationStatus)) {
               _tmpVerificationStatus = null;
            } else {
               _tmpVerificationStatus = _cursor.getString(_cursorIndexOfVerificationStatus);
            }

            _result = new RoomPostEventData(_tmpEventType, _tmpEventDirection, _tmpPhoneNumber, _tmpCountryHint, _tmpDuration, _tmpTermination, _tmpCallDisposition, _tmpIsContact, _tmpTimestamp, _tmpProfileTag, _tmpVerificationStatus);
            // The id is not part of the constructor and is attached afterwards with getInt.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
         }
      } finally {
         // Runs even if mapping throws, so the cursor is closed and the pooled query returned.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Returns the shared immutable list from Collections; adding to it throws
    * UnsupportedOperationException.
    */
   public static List emptyList() {
      return Collections.emptyList();
   }
}
