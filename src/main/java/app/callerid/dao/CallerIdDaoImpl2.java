/*
 * Maps RoomCallerId objects to rows of the caller_ids table through Room. Writes bind 26 fields in
 * column order, and reads rebuild objects column by column. Each write method asserts it is not
 * inside a suspending transaction, opens a transaction, runs one adapter or statement, marks
 * success, and ends the transaction in finally, so a thrown error commits nothing. Prebuilt shared
 * statements are acquired per call and released after the transaction ends, while queries use
 * pooled RoomSQLiteQuery objects that are released with their cursor. The sortOrder accessors of
 * RoomCallerId carry the row's _id on insert, on delete and after a read.
 */
package app.callerid.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.callerid.room.RoomCallerId;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CallerIdDaoImpl2 implements CallerIdDao2 {
  /**
   * Room database that owns the connection and transactions used by every method here; each
   * adapter and shared statement below is built against it.
   */
  private final RoomDatabase database;
  /**
   * Prebuilt DELETE statement reused across calls; every acquire must be paired with a release so
   * the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteBySourceTypeStatement;

  private final SharedSQLiteStatement deleteByReputationLevelStatement;

  /**
   * Writes a RoomCallerId with INSERT OR REPLACE, so a row clashing on a unique or primary key is
   * replaced instead of raising a constraint error.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Removes the single row whose _id equals the object's sortOrder value.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  /**
   * Removes rows whose expiry time lies before a given bound; used by deleteExpired.
   */
  private final SharedSQLiteStatement deleteExpiredStatement;

  /**
   * Trims one source type by removing its least recently accessed rows; used by
   * deleteOldestBySourceType.
   */
  private final SharedSQLiteStatement deleteOldestStatement;

  /**
   * Builds every adapter and shared statement once per instance so later calls can reuse them
   * instead of rebuilding SQL.
   */
  public CallerIdDaoImpl2(final RoomDatabase database) {
    this.database = database;
    // The column list fixes the bind positions used below: position n in bind must match the nth
    // column named in the query, with _id last at position 26.
    this.insertionAdapter = new EntityInsertionAdapter<RoomCallerId>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in _id when the bound value is 0, so an object whose sortOrder
        // is 0 is written without the literal id 0.
        return "INSERT OR REPLACE INTO `caller_ids` (`entity_type`,`phone_number`,`reputation_level`,`has_premium_data`,`display_name`,`display_location`,`display_image_url`,`attribution_image`,`attribution_url`,`attribution_name`,`profile_tag`,`display_line_type`,`entity_expired_time_millis`,`source_type`,`last_access_time_millis`,`profile_icon_type`,`reputation_category_id`,`category_name`,`display_category_name`,`line_type_id`,`display_detail`,`display_description`,`language_tag`,`display_background_url`,`display_background_assettype`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RoomCallerId value) {
        if (value.getEntityType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntityType());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNumber());
        }
        if (value.getReputationLevel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReputationLevel());
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL, which the readers below reverse.
        final Integer _tmp;
        if (value.getHasPremiumData() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHasPremiumData() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplayName());
        }
        if (value.getDisplayLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayLocation());
        }
        if (value.getDisplayImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayImageUrl());
        }
        if (value.getAttributionImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttributionImage());
        }
        if (value.getAttributionUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAttributionUrl());
        }
        if (value.getAttributionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttributionName());
        }
        if (value.getProfileTag() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProfileTag());
        }
        if (value.getDisplayLineType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayLineType());
        }
        // Expiry and last access times are bound as longs; these are the columns compared by
        // deleteExpired and ordered by deleteOldestBySourceType.
        if (value.getEntityExpiredTimeMillis() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getEntityExpiredTimeMillis());
        }
        if (value.getSourceType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSourceType());
        }
        if (value.getLastAccessTimeMillis() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLastAccessTimeMillis());
        }
        if (value.getProfileIconType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProfileIconType());
        }
        if (value.getReputationCategoryId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getReputationCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCategoryName());
        }
        if (value.getDisplayCategoryName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDisplayCategoryName());
        }
        if (value.getLineTypeId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLineTypeId());
        }
        if (value.getDisplayDetail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDisplayDetail());
        }
        if (value.getDisplayDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDisplayDescription());
        }
        if (value.getLanguageTag() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLanguageTag());
        }
        if (value.getDisplayBackgroundUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDisplayBackgroundUrl());
        }
        if (value.getDisplayBackgroundAssetType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDisplayBackgroundAssetType());
        }
        // sortOrder is a primitive value bound unconditionally into the _id slot, where the nullif
        // above turns 0 into NULL.
        stmt.bindLong(26, value.getSortOrder());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RoomCallerId>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `caller_ids` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomCallerId value) {
        // Only the _id key is bound, so no other field of the object affects which row is deleted;
        // when no row has that id, nothing is removed.
        stmt.bindLong(1, value.getSortOrder());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of caller_ids is removed.
        final String _query = "DELETE FROM caller_ids";
        return _query;
      }
    };
    this.deleteBySourceTypeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The single placeholder is the source type; binding NULL here matches no rows, since
        // source_type = NULL is never true in SQL.
        final String _query = "DELETE FROM caller_ids WHERE source_type = ?";
        return _query;
      }
    };
    this.deleteByReputationLevelStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM caller_ids WHERE reputation_level = ?";
        return _query;
      }
    };
    this.deleteExpiredStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Strict less-than: a row whose expiry equals the bound survives, and a NULL expiry never
        // compares true, so such rows are never removed by this statement.
        final String _query = "DELETE FROM caller_ids WHERE entity_expired_time_millis < ?";
        return _query;
      }
    };
    this.deleteOldestStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The subquery picks the _ids of the given source type in ascending last access time,
        // capped by LIMIT, and the outer DELETE removes exactly those rows; SQLite sorts NULL
        // first in ascending order, so rows with no access time go before any dated ones.
        final String _query = "DELETE FROM caller_ids WHERE _id\n        IN(SELECT _id FROM caller_ids WHERE source_type = ? ORDER BY last_access_time_millis LIMIT ?)";
        return _query;
      }
    };
  }

  /**
   * Returns Collections.emptyList(), an immutable shared empty list; any attempt to add to it
   * throws UnsupportedOperationException.
   */
  public static List emptyList() {
        return Collections.emptyList();
    }

  /**
   * Untyped entry point required by the interface; the cast throws ClassCastException for any
   * value that is not a RoomCallerId, before any database work starts.
   */
  @Override
  public long insert(final Object value) {
    return insertCallerId((RoomCallerId) value);
  }

  /**
   * Returns the row id reported by insertAndReturnId. If the adapter throws, endTransaction runs
   * without setTransactionSuccessful having been called, so nothing from this call is committed.
   */
  public long insertCallerId(final RoomCallerId value) {
    // Room rejects a blocking call made from inside a suspending transaction on this thread; the
    // check runs before the transaction opens, so a failure leaves nothing half done.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    final long _result;
    try {
      _result = this.insertionAdapter.insertAndReturnId(value);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _result;
  }

  /**
   * All items go through one transaction, so a failure on any element rolls back the elements
   * already written in this call; an empty iterable just commits an empty transaction.
   */
  @Override
  public void insertAll(final Iterable value) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(value);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Deletes the row matching the object's sortOrder as _id, inside its own transaction.
   */
  @Override
  public void delete(final RoomCallerId value) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.deletionAdapter.handle(value);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Removes every row of the given source type; a null argument binds NULL, which matches nothing,
   * so null deletes no rows.
   */
  @Override
  public void deleteBySourceType(final String sourceType) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteBySourceTypeStatement.acquire();
    int _argIndex = 1;
    if (sourceType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sourceType);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteBySourceTypeStatement.release(_stmt);
    }
  }

  /**
   * Counts rows of one source type. The query object comes from Room's pool and is released in
   * finally together with the cursor, so each call returns it whether or not reading succeeds.
   */
  @Override
  public long countBySourceType(final String sourceType) {
    final String _sql = "SELECT COUNT(*) from caller_ids WHERE source_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sourceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceType);
    }
    database.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means no cancellation signal
    // is attached.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) yields one row even when nothing matches, so the first column holds the count and
      // the zero fallback only covers an empty cursor. Example: three rows of the type give 3, and
      // a null sourceType gives 0 because source_type = NULL matches nothing.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes every row with the given reputation level; a null argument binds NULL and therefore
   * deletes nothing.
   */
  @Override
  public void deleteByReputationLevel(final String reputationLevel) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteByReputationLevelStatement.acquire();
    int _argIndex = 1;
    if (reputationLevel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reputationLevel);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByReputationLevelStatement.release(_stmt);
    }
  }

  /**
   * Deletes rows whose expiry time is before currentTime. Example: with currentTime 1000, a row
   * expiring at 999 is removed, while rows expiring at 1000 or with no expiry stay.
   */
  @Override
  public void deleteExpired(final long currentTime) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteExpiredStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, currentTime);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteExpiredStatement.release(_stmt);
    }
  }

  /**
   * remainCount is bound as the LIMIT of the subquery, so it is the number of rows removed, not
   * the number kept. Example: with 10 rows of the type and remainCount 3, the three least recently
   * accessed rows are deleted and seven stay.
   */
  @Override
  public void deleteOldestBySourceType(final String sourceType, final long remainCount) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteOldestStatement.acquire();
    int _argIndex = 1;
    // A null source type binds NULL, so the subquery selects no ids and nothing is deleted.
    if (sourceType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sourceType);
    }
    _argIndex = 2;
    // SQLite treats a negative LIMIT as no limit, which would remove every row of the type, while
    // 0 removes none.
    _stmt.bindLong(_argIndex, remainCount);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteOldestStatement.release(_stmt);
    }
  }

  /**
   * Returns every row whose phone number is in phoneNumbers and whose source type is in
   * sourceTypes, as a new list that is empty when nothing matches. A null set throws
   * NullPointerException at size() before the query runs.
   */
  @Override
  public List<RoomCallerId> findByPhoneNumbersAndSourceTypes(final Set<String> phoneNumbers,
      final Set<String> sourceTypes) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT * FROM caller_ids WHERE phone_number IN(");
    final int _inputSize = phoneNumbers.size();
    // One placeholder is appended per element. Example: two phone numbers and three source types
    // build phone_number IN(?,?) AND source_type IN(?,?,?), with five arguments in all.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND source_type IN(");
    final int _inputSize_1 = sourceTypes.size();
    StringUtil.appendPlaceholders(_sb, _inputSize_1);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The argument count must equal the placeholders written above, or binding past the end of the
    // pooled query fails.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Phone numbers take positions 1 to n in the set's iteration order; a null element binds NULL,
    // which IN never matches.
    int _argIndex = 1;
    for (String _item : phoneNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Source types start right after the phone numbers, whatever the first loop left in _argIndex;
    // with two numbers and three types they take positions 3, 4 and 5.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : sourceTypes) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    database.assertNotSuspendingTransaction();
    // The cursor is opened only after every argument is bound; the finally below closes it and
    // releases the pooled query.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the row loop; a column missing from the
      // result throws instead of returning -1, so a schema mismatch surfaces here.
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfReputationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation_level");
      final int _cursorIndexOfHasPremiumData = CursorUtil.getColumnIndexOrThrow(_cursor, "has_premium_data");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location");
      final int _cursorIndexOfDisplayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image_url");
      final int _cursorIndexOfAttributionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution_image");
      final int _cursorIndexOfAttributionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution_url");
      final int _cursorIndexOfAttributionName = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution_name");
      final int _cursorIndexOfProfileTag = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_tag");
      final int _cursorIndexOfDisplayLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_line_type");
      final int _cursorIndexOfEntityExpiredTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_expired_time_millis");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
      final int _cursorIndexOfLastAccessTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "last_access_time_millis");
      final int _cursorIndexOfProfileIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_icon_type");
      final int _cursorIndexOfReputationCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation_category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfDisplayCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_category_name");
      final int _cursorIndexOfLineTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_type_id");
      final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "display_detail");
      final int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "display_description");
      final int _cursorIndexOfLanguageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "language_tag");
      final int _cursorIndexOfDisplayBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "display_background_url");
      final int _cursorIndexOfDisplayBackgroundAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_background_assettype");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // Sized to the cursor's row count so the list need not grow while rows are added.
      final List<RoomCallerId> _result = new ArrayList<RoomCallerId>(_cursor.getCount());
      // Each row becomes a new RoomCallerId; every nullable column reads as null when it holds SQL
      // NULL and otherwise through the getter for its type.
      while(_cursor.moveToNext()) {
        final String _tmpEntityType;
        if (_cursor.isNull(_cursorIndexOfEntityType)) {
          _tmpEntityType = null;
        } else {
          _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpReputationLevel;
        if (_cursor.isNull(_cursorIndexOfReputationLevel)) {
          _tmpReputationLevel = null;
        } else {
          _tmpReputationLevel = _cursor.getString(_cursorIndexOfReputationLevel);
        }
        // Reverses the write mapping: NULL stays null, 0 becomes false and any other integer
        // becomes true, so a stored 2 reads as true.
        final Boolean _tmpHasPremiumData;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHasPremiumData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHasPremiumData);
        }
        if (_tmp == null) {
          _tmpHasPremiumData = null;
        } else {
          _tmpHasPremiumData = _tmp != 0;
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayLocation;
        if (_cursor.isNull(_cursorIndexOfDisplayLocation)) {
          _tmpDisplayLocation = null;
        } else {
          _tmpDisplayLocation = _cursor.getString(_cursorIndexOfDisplayLocation);
        }
        final String _tmpDisplayImageUrl;
        if (_cursor.isNull(_cursorIndexOfDisplayImageUrl)) {
          _tmpDisplayImageUrl = null;
        } else {
          _tmpDisplayImageUrl = _cursor.getString(_cursorIndexOfDisplayImageUrl);
        }
        final String _tmpAttributionImage;
        if (_cursor.isNull(_cursorIndexOfAttributionImage)) {
          _tmpAttributionImage = null;
        } else {
          _tmpAttributionImage = _cursor.getString(_cursorIndexOfAttributionImage);
        }
        final String _tmpAttributionUrl;
        if (_cursor.isNull(_cursorIndexOfAttributionUrl)) {
          _tmpAttributionUrl = null;
        } else {
          _tmpAttributionUrl = _cursor.getString(_cursorIndexOfAttributionUrl);
        }
        final String _tmpAttributionName;
        if (_cursor.isNull(_cursorIndexOfAttributionName)) {
          _tmpAttributionName = null;
        } else {
          _tmpAttributionName = _cursor.getString(_cursorIndexOfAttributionName);
        }
        final String _tmpProfileTag;
        if (_cursor.isNull(_cursorIndexOfProfileTag)) {
          _tmpProfileTag = null;
        } else {
          _tmpProfileTag = _cursor.getString(_cursorIndexOfProfileTag);
        }
        final String _tmpDisplayLineType;
        if (_cursor.isNull(_cursorIndexOfDisplayLineType)) {
          _tmpDisplayLineType = null;
        } else {
          _tmpDisplayLineType = _cursor.getString(_cursorIndexOfDisplayLineType);
        }
        // Times are read into Long so a NULL column stays null instead of turning into 0 as a bare
        // getLong would.
        final Long _tmpEntityExpiredTimeMillis;
        if (_cursor.isNull(_cursorIndexOfEntityExpiredTimeMillis)) {
          _tmpEntityExpiredTimeMillis = null;
        } else {
          _tmpEntityExpiredTimeMillis = _cursor.getLong(_cursorIndexOfEntityExpiredTimeMillis);
        }
        final String _tmpSourceType;
        if (_cursor.isNull(_cursorIndexOfSourceType)) {
          _tmpSourceType = null;
        } else {
          _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
        }
        final Long _tmpLastAccessTimeMillis;
        if (_cursor.isNull(_cursorIndexOfLastAccessTimeMillis)) {
          _tmpLastAccessTimeMillis = null;
        } else {
          _tmpLastAccessTimeMillis = _cursor.getLong(_cursorIndexOfLastAccessTimeMillis);
        }
        final String _tmpProfileIconType;
        if (_cursor.isNull(_cursorIndexOfProfileIconType)) {
          _tmpProfileIconType = null;
        } else {
          _tmpProfileIconType = _cursor.getString(_cursorIndexOfProfileIconType);
        }
        // The category id is read with getInt into an Integer, keeping NULL as null.
        final Integer _tmpReputationCategoryId;
        if (_cursor.isNull(_cursorIndexOfReputationCategoryId)) {
          _tmpReputationCategoryId = null;
        } else {
          _tmpReputationCategoryId = _cursor.getInt(_cursorIndexOfReputationCategoryId);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpDisplayCategoryName;
        if (_cursor.isNull(_cursorIndexOfDisplayCategoryName)) {
          _tmpDisplayCategoryName = null;
        } else {
          _tmpDisplayCategoryName = _cursor.getString(_cursorIndexOfDisplayCategoryName);
        }
        final String _tmpLineTypeId;
        if (_cursor.isNull(_cursorIndexOfLineTypeId)) {
          _tmpLineTypeId = null;
        } else {
          _tmpLineTypeId = _cursor.getString(_cursorIndexOfLineTypeId);
        }
        final String _tmpDisplayDetail;
        if (_cursor.isNull(_cursorIndexOfDisplayDetail)) {
          _tmpDisplayDetail = null;
        } else {
          _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
        }
        final String _tmpDisplayDescription;
        if (_cursor.isNull(_cursorIndexOfDisplayDescription)) {
          _tmpDisplayDescription = null;
        } else {
          _tmpDisplayDescription = _cursor.getString(_cursorIndexOfDisplayDescription);
        }
        final String _tmpLanguageTag;
        if (_cursor.isNull(_cursorIndexOfLanguageTag)) {
          _tmpLanguageTag = null;
        } else {
          _tmpLanguageTag = _cursor.getString(_cursorIndexOfLanguageTag);
        }
        final String _tmpDisplayBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfDisplayBackgroundUrl)) {
          _tmpDisplayBackgroundUrl = null;
        } else {
          _tmpDisplayBackgroundUrl = _cursor.getString(_cursorIndexOfDisplayBackgroundUrl);
        }
        final String _tmpDisplayBackgroundAssetType;
        if (_cursor.isNull(_cursorIndexOfDisplayBackgroundAssetType)) {
          _tmpDisplayBackgroundAssetType = null;
        } else {
          _tmpDisplayBackgroundAssetType = _cursor.getString(_cursorIndexOfDisplayBackgroundAssetType);
        }
        final RoomCallerId _item_2;
        // The constructor takes the 25 data columns in table order; _id is not one of its
        // arguments and is set separately below.
        _item_2 = new RoomCallerId(_tmpEntityType,_tmpPhoneNumber,_tmpReputationLevel,_tmpHasPremiumData,_tmpDisplayName,_tmpDisplayLocation,_tmpDisplayImageUrl,_tmpAttributionImage,_tmpAttributionUrl,_tmpAttributionName,_tmpProfileTag,_tmpDisplayLineType,_tmpEntityExpiredTimeMillis,_tmpSourceType,_tmpLastAccessTimeMillis,_tmpProfileIconType,_tmpReputationCategoryId,_tmpCategoryName,_tmpDisplayCategoryName,_tmpLineTypeId,_tmpDisplayDetail,_tmpDisplayDescription,_tmpLanguageTag,_tmpDisplayBackgroundUrl,_tmpDisplayBackgroundAssetType);
        // _id is read with getInt and stored through setSortOrder, the same property the insert
        // and delete adapters bind as _id.
        _item_2.setSortOrder(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item_2);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even if mapping a row throws partway through
      // the loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row for one phone number among the given source types, or null when none
   * match. With no ORDER BY, which row comes first among several matches is not fixed by the
   * query.
   */
  @Override
  public RoomCallerId findByPhoneNumberAndSourceTypes(final String phoneNumber,
      final Set<String> sourceTypes) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT * FROM caller_ids WHERE phone_number = ");
    _sb.append("?");
    _sb.append(" and source_type IN(");
    // A null sourceTypes set throws NullPointerException here, before any query object is taken
    // from the pool.
    final int _inputSize = sourceTypes.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The phone number takes position 1 and the source types positions 2 onward. Example: three
    // source types give four arguments, with the types bound at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null phoneNumber binds NULL, which = never matches, so the method then returns null.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    _argIndex = 2;
    for (String _item : sourceTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.assertNotSuspendingTransaction();
    // As in the list query, the cursor is not copied into memory and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfReputationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation_level");
      final int _cursorIndexOfHasPremiumData = CursorUtil.getColumnIndexOrThrow(_cursor, "has_premium_data");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "display_location");
      final int _cursorIndexOfDisplayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "display_image_url");
      final int _cursorIndexOfAttributionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution_image");
      final int _cursorIndexOfAttributionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution_url");
      final int _cursorIndexOfAttributionName = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution_name");
      final int _cursorIndexOfProfileTag = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_tag");
      final int _cursorIndexOfDisplayLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_line_type");
      final int _cursorIndexOfEntityExpiredTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_expired_time_millis");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
      final int _cursorIndexOfLastAccessTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "last_access_time_millis");
      final int _cursorIndexOfProfileIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_icon_type");
      final int _cursorIndexOfReputationCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "reputation_category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfDisplayCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_category_name");
      final int _cursorIndexOfLineTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "line_type_id");
      final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "display_detail");
      final int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "display_description");
      final int _cursorIndexOfLanguageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "language_tag");
      final int _cursorIndexOfDisplayBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "display_background_url");
      final int _cursorIndexOfDisplayBackgroundAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_background_assettype");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final RoomCallerId _result;
      // Only the first row is mapped; any further matching rows are left unread and dropped when
      // the cursor closes.
      if (_cursor.moveToFirst()) {
        final String _tmpEntityType;
        if (_cursor.isNull(_cursorIndexOfEntityType)) {
          _tmpEntityType = null;
        } else {
          _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpReputationLevel;
        if (_cursor.isNull(_cursorIndexOfReputationLevel)) {
          _tmpReputationLevel = null;
        } else {
          _tmpReputationLevel = _cursor.getString(_cursorIndexOfReputationLevel);
        }
        // Same integer-to-Boolean mapping as the list query: NULL stays null and any nonzero value
        // reads as true.
        final Boolean _tmpHasPremiumData;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHasPremiumData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHasPremiumData);
        }
        if (_tmp == null) {
          _tmpHasPremiumData = null;
        } else {
          _tmpHasPremiumData = _tmp != 0;
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayLocation;
        if (_cursor.isNull(_cursorIndexOfDisplayLocation)) {
          _tmpDisplayLocation = null;
        } else {
          _tmpDisplayLocation = _cursor.getString(_cursorIndexOfDisplayLocation);
        }
        final String _tmpDisplayImageUrl;
        if (_cursor.isNull(_cursorIndexOfDisplayImageUrl)) {
          _tmpDisplayImageUrl = null;
        } else {
          _tmpDisplayImageUrl = _cursor.getString(_cursorIndexOfDisplayImageUrl);
        }
        final String _tmpAttributionImage;
        if (_cursor.isNull(_cursorIndexOfAttributionImage)) {
          _tmpAttributionImage = null;
        } else {
          _tmpAttributionImage = _cursor.getString(_cursorIndexOfAttributionImage);
        }
        final String _tmpAttributionUrl;
        if (_cursor.isNull(_cursorIndexOfAttributionUrl)) {
          _tmpAttributionUrl = null;
        } else {
          _tmpAttributionUrl = _cursor.getString(_cursorIndexOfAttributionUrl);
        }
        final String _tmpAttributionName;
        if (_cursor.isNull(_cursorIndexOfAttributionName)) {
          _tmpAttributionName = null;
        } else {
          _tmpAttributionName = _cursor.getString(_cursorIndexOfAttributionName);
        }
        final String _tmpProfileTag;
        if (_cursor.isNull(_cursorIndexOfProfileTag)) {
          _tmpProfileTag = null;
        } else {
          _tmpProfileTag = _cursor.getString(_cursorIndexOfProfileTag);
        }
        final String _tmpDisplayLineType;
        if (_cursor.isNull(_cursorIndexOfDisplayLineType)) {
          _tmpDisplayLineType = null;
        } else {
          _tmpDisplayLineType = _cursor.getString(_cursorIndexOfDisplayLineType);
        }
        final Long _tmpEntityExpiredTimeMillis;
        if (_cursor.isNull(_cursorIndexOfEntityExpiredTimeMillis)) {
          _tmpEntityExpiredTimeMillis = null;
        } else {
          _tmpEntityExpiredTimeMillis = _cursor.getLong(_cursorIndexOfEntityExpiredTimeMillis);
        }
        final String _tmpSourceType;
        if (_cursor.isNull(_cursorIndexOfSourceType)) {
          _tmpSourceType = null;
        } else {
          _tmpSourceType = _cursor.getString(_cursorIndexOfSourceType);
        }
        final Long _tmpLastAccessTimeMillis;
        if (_cursor.isNull(_cursorIndexOfLastAccessTimeMillis)) {
          _tmpLastAccessTimeMillis = null;
        } else {
          _tmpLastAccessTimeMillis = _cursor.getLong(_cursorIndexOfLastAccessTimeMillis);
        }
        final String _tmpProfileIconType;
        if (_cursor.isNull(_cursorIndexOfProfileIconType)) {
          _tmpProfileIconType = null;
        } else {
          _tmpProfileIconType = _cursor.getString(_cursorIndexOfProfileIconType);
        }
        final Integer _tmpReputationCategoryId;
        if (_cursor.isNull(_cursorIndexOfReputationCategoryId)) {
          _tmpReputationCategoryId = null;
        } else {
          _tmpReputationCategoryId = _cursor.getInt(_cursorIndexOfReputationCategoryId);
        }
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpDisplayCategoryName;
        if (_cursor.isNull(_cursorIndexOfDisplayCategoryName)) {
          _tmpDisplayCategoryName = null;
        } else {
          _tmpDisplayCategoryName = _cursor.getString(_cursorIndexOfDisplayCategoryName);
        }
        final String _tmpLineTypeId;
        if (_cursor.isNull(_cursorIndexOfLineTypeId)) {
          _tmpLineTypeId = null;
        } else {
          _tmpLineTypeId = _cursor.getString(_cursorIndexOfLineTypeId);
        }
        final String _tmpDisplayDetail;
        if (_cursor.isNull(_cursorIndexOfDisplayDetail)) {
          _tmpDisplayDetail = null;
        } else {
          _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
        }
        final String _tmpDisplayDescription;
        if (_cursor.isNull(_cursorIndexOfDisplayDescription)) {
          _tmpDisplayDescription = null;
        } else {
          _tmpDisplayDescription = _cursor.getString(_cursorIndexOfDisplayDescription);
        }
        final String _tmpLanguageTag;
        if (_cursor.isNull(_cursorIndexOfLanguageTag)) {
          _tmpLanguageTag = null;
        } else {
          _tmpLanguageTag = _cursor.getString(_cursorIndexOfLanguageTag);
        }
        final String _tmpDisplayBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfDisplayBackgroundUrl)) {
          _tmpDisplayBackgroundUrl = null;
        } else {
          _tmpDisplayBackgroundUrl = _cursor.getString(_cursorIndexOfDisplayBackgroundUrl);
        }
        final String _tmpDisplayBackgroundAssetType;
        if (_cursor.isNull(_cursorIndexOfDisplayBackgroundAssetType)) {
          _tmpDisplayBackgroundAssetType = null;
        } else {
          _tmpDisplayBackgroundAssetType = _cursor.getString(_cursorIndexOfDisplayBackgroundAssetType);
        }
        _result = new RoomCallerId(_tmpEntityType,_tmpPhoneNumber,_tmpReputationLevel,_tmpHasPremiumData,_tmpDisplayName,_tmpDisplayLocation,_tmpDisplayImageUrl,_tmpAttributionImage,_tmpAttributionUrl,_tmpAttributionName,_tmpProfileTag,_tmpDisplayLineType,_tmpEntityExpiredTimeMillis,_tmpSourceType,_tmpLastAccessTimeMillis,_tmpProfileIconType,_tmpReputationCategoryId,_tmpCategoryName,_tmpDisplayCategoryName,_tmpLineTypeId,_tmpDisplayDetail,_tmpDisplayDescription,_tmpLanguageTag,_tmpDisplayBackgroundUrl,_tmpDisplayBackgroundAssetType);
        // As with the list query, the _id goes into sortOrder so the returned object can be passed
        // straight to delete.
        _result.setSortOrder(_cursor.getInt(_cursorIndexOfId));
      } else {
        // No match yields null rather than an exception, so callers must check the result before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen on every path, including when no row
      // matched.
      _cursor.close();
      _statement.release();
    }
  }
}
