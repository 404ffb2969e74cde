/*
 * Defines the SQLite schema of thirteen tables for a Room database, checks an existing database
 * file against that schema, and hands out DAO objects bound to this database. During
 * initialisation Room calls createOpenHelper, whose RoomOpenHelper delegate creates the tables on
 * a fresh file, drops them on a destructive migration, validates them after migrations, and on
 * open stores the handle and starts invalidation tracking before notifying registered callbacks.
 * createAllTables, dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker
 * each name the same thirteen tables, so a table added to one must be added to all five. The DAO
 * fields are shared across threads and each is filled once under a lock on this object.
 */
package com.quavidex.client.database.db;

import app.callerid.dao.BaseEmptyListDao;
import app.callerid.dao.BaseEmptyListRepository;
import app.callerid.dao.BlockNumberDao;
import app.callerid.dao.BlockNumberDao_Impl;
import app.callerid.dao.CallEventDao;
import app.callerid.dao.CallEventDao_Impl;
import app.callerid.dao.CallLogDao;
import app.callerid.dao.CallLogDao_Impl;
import app.callerid.dao.CallStateKeyDao;
import app.callerid.dao.CallStateKeyDao_Impl;
import app.callerid.dao.CallStateRecordDao;
import app.callerid.dao.CallStateRecordDao_Impl;
import app.callerid.dao.CallerIdDao2;
import app.callerid.dao.CallerIdDao3;
import app.callerid.dao.CallerIdDaoImpl2;
import app.callerid.dao.CaughtThrowableDao;
import app.callerid.dao.ContactDao_Impl;
import app.callerid.dao.EmptyListDaoBase;
import app.callerid.dao.LocalOverrideDao;
import app.callerid.dao.LocalOverrideIdDao2;
import app.callerid.dao.LoggedEventDao;
import app.callerid.dao.OverrideLookupDao;
import app.callerid.dao.PostEventDataDao;
import app.callerid.dao.PostEventDataDao_Impl;
import app.callerid.dao.PosteventDao;
import app.callerid.dao.PosteventDataDao;
import app.callerid.dao.TranslatedStringDao;
import app.callerid.dao.TranslatedStringDao_Impl;

import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: it supplies the open helper, table clearing, type converter
 * requirements, invalidation tracking and the DAO getters that the HiyaRoomDb base type declares.
 */
public final class HiyaRoomDb_Impl extends HiyaRoomDb {
  /**
   * Cached result of callerIdDao(); volatile so a thread that skips the lock in the getter still
   * sees a fully constructed instance written by another thread.
   */
  private volatile CallerIdDao2 callerIdDao;

  /**
   * Cached CallerIdDao3 returned by localOverrideDao(), built as a LocalOverrideDao; volatile for
   * the same unlocked first read as the other DAO fields.
   */
  private volatile CallerIdDao3 translatedStringDao;

  /**
   * Cached OverrideLookupDao returned by getContactDao(), built as a ContactDao_Impl on first use.
   */
  private volatile OverrideLookupDao contactDao;

  /**
   * Cached PosteventDao returned by postEventDao(), built as a PosteventDataDao on first use.
   */
  private volatile PosteventDao callIdentityDao;

  /**
   * Cached TranslatedStringDao returned by translationDao(), built as a TranslatedStringDao_Impl
   * on first use.
   */
  private volatile TranslatedStringDao translationDao;

  /**
   * Builds the SupportSQLiteOpenHelper Room uses for every connection, wrapping a RoomOpenHelper
   * so schema creation, migration checks and open callbacks all run through the delegate below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The argument 26 is the schema version Room compares with the version stored in the file to
    // decide between onCreate, a migration, or a destructive rebuild.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(26) {
      // Runs only on a brand-new file; IF NOT EXISTS keeps each statement harmless if a table is
      // already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // _id uses AUTOINCREMENT, so SQLite never reuses a row id, even after rows are deleted;
        // phone_number is the only NOT NULL data column and every other column may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `caller_ids` (`entity_type` TEXT, `phone_number` TEXT NOT NULL, `reputation_level` TEXT, `has_premium_data` INTEGER, `display_name` TEXT, `display_location` TEXT, `display_image_url` TEXT, `attribution_image` TEXT, `attribution_url` TEXT, `attribution_name` TEXT, `profile_tag` TEXT, `display_line_type` TEXT, `entity_expired_time_millis` INTEGER, `source_type` TEXT, `last_access_time_millis` INTEGER, `profile_icon_type` TEXT, `reputation_category_id` INTEGER, `category_name` TEXT, `display_category_name` TEXT, `line_type_id` TEXT, `display_detail` TEXT, `display_description` TEXT, `language_tag` TEXT, `display_background_url` TEXT, `display_background_assettype` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Non-unique index, so caller_ids may hold several rows for one phone_number while lookups
        // by number stay indexed.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_caller_ids_phone_number` ON `caller_ids` (`phone_number`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_override_ids` (`phone_number` TEXT NOT NULL, `reported_name` TEXT, `user_comment` TEXT, `category_name` TEXT, `reputation_category_id` INTEGER, `profile_tag` TEXT, `time_created` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unique index: a second insert with the same phone_number fails or replaces, depending on
        // the conflict strategy of the DAO call, so at most one override row exists per number.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_override_ids_phone_number` ON `local_override_ids` (`phone_number`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `translated_strings` (`key` TEXT NOT NULL, `translated_text` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_translated_strings_key` ON `translated_strings` (`key`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `postevent_data` (`type` TEXT NOT NULL, `direction` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `country_hint` TEXT NOT NULL, `duration` INTEGER NOT NULL, `termination` TEXT NOT NULL, `call_disposition` TEXT NOT NULL, `is_contact` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `profile_tag` TEXT NOT NULL, `verification_status` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_postevent_data_phone_number` ON `postevent_data` (`phone_number`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `block_numbers` (`phone_number` TEXT NOT NULL, `normalized_number` TEXT NOT NULL, `created_time_millis` INTEGER NOT NULL, `is_partial` INTEGER NOT NULL, `country_calling_code` INTEGER, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Uniqueness covers the pair, so one normalized_number can appear twice, once with
        // is_partial 0 and once with is_partial 1, but a third row with either flag again is
        // rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_block_numbers_normalized_number_is_partial` ON `block_numbers` (`normalized_number`, `is_partial`)");
        // native_call_id and screened_call_id are nullable, and both get unique indexes below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `native_call_id` INTEGER, `screened_call_id` TEXT, `phone_number` TEXT NOT NULL, `type` INTEGER NOT NULL, `country_iso` TEXT NOT NULL, `date` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `call_reason` TEXT, `screened_call_type` TEXT, `voicemail_transcription` TEXT, `voicemail_duration` INTEGER, `voicemail_played` INTEGER, `encryption_iv` TEXT, `encryption_secret` TEXT)");
        // SQLite treats NULLs as distinct in a unique index, so any number of rows may have NULL
        // native_call_id, while two rows with the same non-null value, for example 17, conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_call_logs_native_call_id` ON `call_logs` (`native_call_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_call_logs_screened_call_id` ON `call_logs` (`screened_call_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_identity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_number` TEXT NOT NULL, `date` INTEGER NOT NULL, `call_log_id` INTEGER, `display_name` TEXT, `display_detail` TEXT, `display_description` TEXT, `display_category_name` TEXT, `display_location` TEXT, `reputation` TEXT, `image_url` TEXT, `entity_type` TEXT, `line_type` TEXT, `line_type_id` TEXT, `verified` INTEGER NOT NULL, `has_premium_data` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_number` TEXT NOT NULL, `country_code` TEXT NOT NULL, `direction` TEXT NOT NULL, `call_disposition` TEXT NOT NULL, `profile_tag` TEXT NOT NULL, `verification_status` TEXT NOT NULL, `client_tag` TEXT NOT NULL, `termination` TEXT NOT NULL, `is_contact` INTEGER NOT NULL, `send_attempt` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `name_displayed` INTEGER NOT NULL, `duration_in_seconds` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `caught_throwables` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `message` TEXT, `stack_trace` TEXT, `exception_type` TEXT, `inner_exception` TEXT, `frame` TEXT NOT NULL, `app_launched_timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `logged_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `message` TEXT NOT NULL, `params` TEXT, `exception_type` TEXT, `inner_exception` TEXT, `frame` TEXT NOT NULL, `app_launched_timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_state_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `state` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `state_key` TEXT NOT NULL)");
        // The key table's primary key is TEXT without AUTOINCREMENT, so the inserting code must
        // supply every id itself.
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_state_key` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contact_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `photo_uri` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `type` INTEGER NOT NULL, `lookUpKey` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `is_primary` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_phone_number` ON `contacts` (`phone_number`)");
        // room_master_table holds one row with id 42 whose identity_hash Room reads on open to
        // confirm the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must equal the first hash passed to RoomOpenHelper after the delegate; if
        // one changes without the other, opening an existing file fails the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed91eba40067ea34b3e97012538dc814')");
      }

      // Used for a destructive migration: drops every data table but leaves room_master_table,
      // which createAllTables then overwrites with INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `caller_ids`");
        db.execSQL("DROP TABLE IF EXISTS `local_override_ids`");
        db.execSQL("DROP TABLE IF EXISTS `translated_strings`");
        db.execSQL("DROP TABLE IF EXISTS `postevent_data`");
        db.execSQL("DROP TABLE IF EXISTS `block_numbers`");
        db.execSQL("DROP TABLE IF EXISTS `call_logs`");
        db.execSQL("DROP TABLE IF EXISTS `call_identity`");
        db.execSQL("DROP TABLE IF EXISTS `call_event`");
        db.execSQL("DROP TABLE IF EXISTS `caught_throwables`");
        db.execSQL("DROP TABLE IF EXISTS `logged_event`");
        db.execSQL("DROP TABLE IF EXISTS `call_state_record`");
        db.execSQL("DROP TABLE IF EXISTS `call_state_key`");
        db.execSQL("DROP TABLE IF EXISTS `contacts`");
        // mCallbacks may be null when no callbacks were registered; the index loop walks the list
        // in registration order and reads its size only once.
        if (HiyaRoomDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = HiyaRoomDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            HiyaRoomDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to registered
      // callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (HiyaRoomDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = HiyaRoomDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            HiyaRoomDb_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored first because invalidation tracking and callback code may reach the
        // database through it.
        HiyaRoomDb_Impl.this.mDatabase = db;
        // Sets up change tracking on this connection before callbacks run, so queries they issue
        // already report table changes.
        HiyaRoomDb_Impl.this.internalInitInvalidationTracker(db);
        if (HiyaRoomDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = HiyaRoomDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            HiyaRoomDb_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // No work is needed after migrations; validation is done separately in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Removes full-text-search sync triggers before migration steps run, so steps that alter
      // tables are not blocked by triggers Room recreates afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each table actually in the file with the expected definition, in the same order
      // as createAllTables, and stops at the first mismatch with a message holding the entity
      // class name and both table descriptions.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity 26 equals the number of caller_ids columns put below; it only sizes the map
        // and is not a check.
        final HashMap<String, TableInfo.Column> _columnsCallerIds = new HashMap<String, TableInfo.Column>(26);
        _columnsCallerIds.put("entity_type", new TableInfo.Column("entity_type", "TEXT", false, 0, null, 1));
        // TableInfo.Column arguments are name, type affinity, NOT NULL flag, position in the
        // primary key (0 means not part of it), default value and where the definition came from;
        // phone_number is therefore TEXT, NOT NULL, not a key column.
        _columnsCallerIds.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        _columnsCallerIds.put("reputation_level", new TableInfo.Column("reputation_level", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("has_premium_data", new TableInfo.Column("has_premium_data", "INTEGER", false, 0, null, 1));
        _columnsCallerIds.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("display_location", new TableInfo.Column("display_location", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("display_image_url", new TableInfo.Column("display_image_url", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("attribution_image", new TableInfo.Column("attribution_image", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("attribution_url", new TableInfo.Column("attribution_url", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("attribution_name", new TableInfo.Column("attribution_name", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("profile_tag", new TableInfo.Column("profile_tag", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("display_line_type", new TableInfo.Column("display_line_type", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("entity_expired_time_millis", new TableInfo.Column("entity_expired_time_millis", "INTEGER", false, 0, null, 1));
        _columnsCallerIds.put("source_type", new TableInfo.Column("source_type", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("last_access_time_millis", new TableInfo.Column("last_access_time_millis", "INTEGER", false, 0, null, 1));
        _columnsCallerIds.put("profile_icon_type", new TableInfo.Column("profile_icon_type", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("reputation_category_id", new TableInfo.Column("reputation_category_id", "INTEGER", false, 0, null, 1));
        _columnsCallerIds.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("display_category_name", new TableInfo.Column("display_category_name", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("line_type_id", new TableInfo.Column("line_type_id", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("display_detail", new TableInfo.Column("display_detail", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("display_description", new TableInfo.Column("display_description", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("language_tag", new TableInfo.Column("language_tag", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("display_background_url", new TableInfo.Column("display_background_url", "TEXT", false, 0, null, 1));
        _columnsCallerIds.put("display_background_assettype", new TableInfo.Column("display_background_assettype", "TEXT", false, 0, null, 1));
        // Primary key position 1 with NOT NULL true marks _id as the only key column, matching
        // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in the CREATE statement.
        _columnsCallerIds.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        // No foreign keys are declared for any table, so every foreign-key set is empty and each
        // comparison expects none in the file.
        final HashSet _foreignKeysCallerIds = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCallerIds = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders; false here matches the
        // plain CREATE INDEX, so a file holding a unique index of this name would fail validation.
        _indicesCallerIds.add(new TableInfo.Index("index_caller_ids_phone_number", false, Arrays.asList("phone_number"), Arrays.asList("ASC")));
        final TableInfo _infoCallerIds = new TableInfo("caller_ids", _columnsCallerIds, _foreignKeysCallerIds, _indicesCallerIds);
        final TableInfo _existingCallerIds = TableInfo.read(db, "caller_ids");
        // Fails on any difference in column names, affinity, nullability, key position, foreign
        // keys or indexes, so editing the CREATE statement without editing this description, or
        // the reverse, makes every existing install fail to open.
        if (! _infoCallerIds.equals(_existingCallerIds)) {
          // Returning a failed result stops validation here and the later tables are not checked;
          // the text combines the table name, the entity class, and the expected and found
          // descriptions for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "caller_ids(com.quavidex.client.database.table.room.RoomCallerId).\n"
                  + " Expected:\n" + _infoCallerIds + "\n"
                  + " Found:\n" + _existingCallerIds);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalOverrideIds = new HashMap<String, TableInfo.Column>(8);
        _columnsLocalOverrideIds.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        _columnsLocalOverrideIds.put("reported_name", new TableInfo.Column("reported_name", "TEXT", false, 0, null, 1));
        _columnsLocalOverrideIds.put("user_comment", new TableInfo.Column("user_comment", "TEXT", false, 0, null, 1));
        _columnsLocalOverrideIds.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        _columnsLocalOverrideIds.put("reputation_category_id", new TableInfo.Column("reputation_category_id", "INTEGER", false, 0, null, 1));
        _columnsLocalOverrideIds.put("profile_tag", new TableInfo.Column("profile_tag", "TEXT", false, 0, null, 1));
        _columnsLocalOverrideIds.put("time_created", new TableInfo.Column("time_created", "INTEGER", false, 0, null, 1));
        _columnsLocalOverrideIds.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysLocalOverrideIds = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesLocalOverrideIds = new HashSet<TableInfo.Index>(1);
        // The unique flag true must match CREATE UNIQUE INDEX for local_override_ids, otherwise
        // this check fails even if the columns agree.
        _indicesLocalOverrideIds.add(new TableInfo.Index("index_local_override_ids_phone_number", true, Arrays.asList("phone_number"), Arrays.asList("ASC")));
        final TableInfo _infoLocalOverrideIds = new TableInfo("local_override_ids", _columnsLocalOverrideIds, _foreignKeysLocalOverrideIds, _indicesLocalOverrideIds);
        final TableInfo _existingLocalOverrideIds = TableInfo.read(db, "local_override_ids");
        if (! _infoLocalOverrideIds.equals(_existingLocalOverrideIds)) {
          return new RoomOpenHelper.ValidationResult(false, "local_override_ids(com.quavidex.client.database.table.room.RoomLocalOverrideId).\n"
                  + " Expected:\n" + _infoLocalOverrideIds + "\n"
                  + " Found:\n" + _existingLocalOverrideIds);
        }
        final HashMap<String, TableInfo.Column> _columnsTranslatedStrings = new HashMap<String, TableInfo.Column>(3);
        _columnsTranslatedStrings.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsTranslatedStrings.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
        _columnsTranslatedStrings.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysTranslatedStrings = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTranslatedStrings = new HashSet<TableInfo.Index>(1);
        // Unique index on key, matching the CREATE UNIQUE INDEX, so each translation key maps to
        // at most one row.
        _indicesTranslatedStrings.add(new TableInfo.Index("index_translated_strings_key", true, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoTranslatedStrings = new TableInfo("translated_strings", _columnsTranslatedStrings, _foreignKeysTranslatedStrings, _indicesTranslatedStrings);
        final TableInfo _existingTranslatedStrings = TableInfo.read(db, "translated_strings");
        if (! _infoTranslatedStrings.equals(_existingTranslatedStrings)) {
          return new RoomOpenHelper.ValidationResult(false, "translated_strings(com.quavidex.client.database.table.room.RoomTranslatedString).\n"
                  + " Expected:\n" + _infoTranslatedStrings + "\n"
                  + " Found:\n" + _existingTranslatedStrings);
        }
        final HashMap<String, TableInfo.Column> _columnsPostEvents = new HashMap<String, TableInfo.Column>(12);
        _columnsPostEvents.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsPostEvents.put("direction", new TableInfo.Column("direction", "TEXT", true, 0, null, 1));
        _columnsPostEvents.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        _columnsPostEvents.put("country_hint", new TableInfo.Column("country_hint", "TEXT", true, 0, null, 1));
        _columnsPostEvents.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsPostEvents.put("termination", new TableInfo.Column("termination", "TEXT", true, 0, null, 1));
        _columnsPostEvents.put("call_disposition", new TableInfo.Column("call_disposition", "TEXT", true, 0, null, 1));
        _columnsPostEvents.put("is_contact", new TableInfo.Column("is_contact", "INTEGER", true, 0, null, 1));
        _columnsPostEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsPostEvents.put("profile_tag", new TableInfo.Column("profile_tag", "TEXT", true, 0, null, 1));
        _columnsPostEvents.put("verification_status", new TableInfo.Column("verification_status", "TEXT", true, 0, null, 1));
        _columnsPostEvents.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysPostEvents = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPostEvents = new HashSet<TableInfo.Index>(1);
        _indicesPostEvents.add(new TableInfo.Index("index_postevent_data_phone_number", true, Arrays.asList("phone_number"), Arrays.asList("ASC")));
        final TableInfo _infoPostEvents = new TableInfo("postevent_data", _columnsPostEvents, _foreignKeysPostEvents, _indicesPostEvents);
        final TableInfo _existingPostEvents = TableInfo.read(db, "postevent_data");
        if (! _infoPostEvents.equals(_existingPostEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "postevent_data(com.quavidex.client.database.table.room.RoomPostEventData).\n"
                  + " Expected:\n" + _infoPostEvents + "\n"
                  + " Found:\n" + _existingPostEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsBlockNumbers = new HashMap<String, TableInfo.Column>(6);
        _columnsBlockNumbers.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        _columnsBlockNumbers.put("normalized_number", new TableInfo.Column("normalized_number", "TEXT", true, 0, null, 1));
        _columnsBlockNumbers.put("created_time_millis", new TableInfo.Column("created_time_millis", "INTEGER", true, 0, null, 1));
        _columnsBlockNumbers.put("is_partial", new TableInfo.Column("is_partial", "INTEGER", true, 0, null, 1));
        _columnsBlockNumbers.put("country_calling_code", new TableInfo.Column("country_calling_code", "INTEGER", false, 0, null, 1));
        _columnsBlockNumbers.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysBlockNumbers = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBlockNumbers = new HashSet<TableInfo.Index>(1);
        // The column list and both ASC orders must appear in the same sequence as the CREATE
        // statement; a file with the index on (is_partial, normalized_number) would be reported as
        // a mismatch.
        _indicesBlockNumbers.add(new TableInfo.Index("index_block_numbers_normalized_number_is_partial", true, Arrays.asList("normalized_number", "is_partial"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoBlockNumbers = new TableInfo("block_numbers", _columnsBlockNumbers, _foreignKeysBlockNumbers, _indicesBlockNumbers);
        final TableInfo _existingBlockNumbers = TableInfo.read(db, "block_numbers");
        if (! _infoBlockNumbers.equals(_existingBlockNumbers)) {
          return new RoomOpenHelper.ValidationResult(false, "block_numbers(com.quavidex.client.database.table.room.RoomBlockNumber).\n"
                  + " Expected:\n" + _infoBlockNumbers + "\n"
                  + " Found:\n" + _existingBlockNumbers);
        }
        // call_logs uses id rather than _id as its key column, so its first entry sets position 1
        // on id.
        final HashMap<String, TableInfo.Column> _columnsCallLogs = new HashMap<String, TableInfo.Column>(15);
        _columnsCallLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCallLogs.put("native_call_id", new TableInfo.Column("native_call_id", "INTEGER", false, 0, null, 1));
        _columnsCallLogs.put("screened_call_id", new TableInfo.Column("screened_call_id", "TEXT", false, 0, null, 1));
        _columnsCallLogs.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        _columnsCallLogs.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsCallLogs.put("country_iso", new TableInfo.Column("country_iso", "TEXT", true, 0, null, 1));
        _columnsCallLogs.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsCallLogs.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsCallLogs.put("call_reason", new TableInfo.Column("call_reason", "TEXT", false, 0, null, 1));
        _columnsCallLogs.put("screened_call_type", new TableInfo.Column("screened_call_type", "TEXT", false, 0, null, 1));
        _columnsCallLogs.put("voicemail_transcription", new TableInfo.Column("voicemail_transcription", "TEXT", false, 0, null, 1));
        _columnsCallLogs.put("voicemail_duration", new TableInfo.Column("voicemail_duration", "INTEGER", false, 0, null, 1));
        _columnsCallLogs.put("voicemail_played", new TableInfo.Column("voicemail_played", "INTEGER", false, 0, null, 1));
        _columnsCallLogs.put("encryption_iv", new TableInfo.Column("encryption_iv", "TEXT", false, 0, null, 1));
        _columnsCallLogs.put("encryption_secret", new TableInfo.Column("encryption_secret", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCallLogs = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCallLogs = new HashSet<TableInfo.Index>(2);
        // Both unique indexes on call_logs are listed, and the set must contain exactly these two;
        // an extra index in the file also counts as a mismatch.
        _indicesCallLogs.add(new TableInfo.Index("index_call_logs_native_call_id", true, Arrays.asList("native_call_id"), Arrays.asList("ASC")));
        _indicesCallLogs.add(new TableInfo.Index("index_call_logs_screened_call_id", true, Arrays.asList("screened_call_id"), Arrays.asList("ASC")));
        final TableInfo _infoCallLogs = new TableInfo("call_logs", _columnsCallLogs, _foreignKeysCallLogs, _indicesCallLogs);
        final TableInfo _existingCallLogs = TableInfo.read(db, "call_logs");
        if (! _infoCallLogs.equals(_existingCallLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "call_logs(com.quavidex.client.database.table.room.CallLogEntity).\n"
                  + " Expected:\n" + _infoCallLogs + "\n"
                  + " Found:\n" + _existingCallLogs);
        }
        final HashMap<String, TableInfo.Column> _columnsCallIdentity = new HashMap<String, TableInfo.Column>(16);
        _columnsCallIdentity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCallIdentity.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        _columnsCallIdentity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsCallIdentity.put("call_log_id", new TableInfo.Column("call_log_id", "INTEGER", false, 0, null, 1));
        _columnsCallIdentity.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsCallIdentity.put("display_detail", new TableInfo.Column("display_detail", "TEXT", false, 0, null, 1));
        _columnsCallIdentity.put("display_description", new TableInfo.Column("display_description", "TEXT", false, 0, null, 1));
        _columnsCallIdentity.put("display_category_name", new TableInfo.Column("display_category_name", "TEXT", false, 0, null, 1));
        _columnsCallIdentity.put("display_location", new TableInfo.Column("display_location", "TEXT", false, 0, null, 1));
        _columnsCallIdentity.put("reputation", new TableInfo.Column("reputation", "TEXT", false, 0, null, 1));
        _columnsCallIdentity.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsCallIdentity.put("entity_type", new TableInfo.Column("entity_type", "TEXT", false, 0, null, 1));
        _columnsCallIdentity.put("line_type", new TableInfo.Column("line_type", "TEXT", false, 0, null, 1));
        _columnsCallIdentity.put("line_type_id", new TableInfo.Column("line_type_id", "TEXT", false, 0, null, 1));
        _columnsCallIdentity.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, 1));
        _columnsCallIdentity.put("has_premium_data", new TableInfo.Column("has_premium_data", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCallIdentity = new HashSet(0);
        // call_identity has no indexes, so an empty set is expected; an index added to the file by
        // hand would fail validation.
        final HashSet<TableInfo.Index> _indicesCallIdentity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallIdentity = new TableInfo("call_identity", _columnsCallIdentity, _foreignKeysCallIdentity, _indicesCallIdentity);
        final TableInfo _existingCallIdentity = TableInfo.read(db, "call_identity");
        if (! _infoCallIdentity.equals(_existingCallIdentity)) {
          return new RoomOpenHelper.ValidationResult(false, "call_identity(com.quavidex.client.database.table.room.CallIdentityEntity).\n"
                  + " Expected:\n" + _infoCallIdentity + "\n"
                  + " Found:\n" + _existingCallIdentity);
        }
        final HashMap<String, TableInfo.Column> _columnsCallEvent = new HashMap<String, TableInfo.Column>(14);
        _columnsCallEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCallEvent.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        _columnsCallEvent.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, 1));
        _columnsCallEvent.put("direction", new TableInfo.Column("direction", "TEXT", true, 0, null, 1));
        _columnsCallEvent.put("call_disposition", new TableInfo.Column("call_disposition", "TEXT", true, 0, null, 1));
        _columnsCallEvent.put("profile_tag", new TableInfo.Column("profile_tag", "TEXT", true, 0, null, 1));
        _columnsCallEvent.put("verification_status", new TableInfo.Column("verification_status", "TEXT", true, 0, null, 1));
        _columnsCallEvent.put("client_tag", new TableInfo.Column("client_tag", "TEXT", true, 0, null, 1));
        _columnsCallEvent.put("termination", new TableInfo.Column("termination", "TEXT", true, 0, null, 1));
        _columnsCallEvent.put("is_contact", new TableInfo.Column("is_contact", "INTEGER", true, 0, null, 1));
        _columnsCallEvent.put("send_attempt", new TableInfo.Column("send_attempt", "INTEGER", true, 0, null, 1));
        _columnsCallEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsCallEvent.put("name_displayed", new TableInfo.Column("name_displayed", "INTEGER", true, 0, null, 1));
        _columnsCallEvent.put("duration_in_seconds", new TableInfo.Column("duration_in_seconds", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCallEvent = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCallEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallEvent = new TableInfo("call_event", _columnsCallEvent, _foreignKeysCallEvent, _indicesCallEvent);
        final TableInfo _existingCallEvent = TableInfo.read(db, "call_event");
        if (! _infoCallEvent.equals(_existingCallEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "call_event(com.quavidex.client.database.table.room.CallEventEntity).\n"
                  + " Expected:\n" + _infoCallEvent + "\n"
                  + " Found:\n" + _existingCallEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsCaughtThrowables = new HashMap<String, TableInfo.Column>(8);
        _columnsCaughtThrowables.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCaughtThrowables.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsCaughtThrowables.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsCaughtThrowables.put("stack_trace", new TableInfo.Column("stack_trace", "TEXT", false, 0, null, 1));
        _columnsCaughtThrowables.put("exception_type", new TableInfo.Column("exception_type", "TEXT", false, 0, null, 1));
        _columnsCaughtThrowables.put("inner_exception", new TableInfo.Column("inner_exception", "TEXT", false, 0, null, 1));
        _columnsCaughtThrowables.put("frame", new TableInfo.Column("frame", "TEXT", true, 0, null, 1));
        _columnsCaughtThrowables.put("app_launched_timestamp", new TableInfo.Column("app_launched_timestamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCaughtThrowables = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCaughtThrowables = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaughtThrowables = new TableInfo("caught_throwables", _columnsCaughtThrowables, _foreignKeysCaughtThrowables, _indicesCaughtThrowables);
        final TableInfo _existingCaughtThrowables = TableInfo.read(db, "caught_throwables");
        if (! _infoCaughtThrowables.equals(_existingCaughtThrowables)) {
          return new RoomOpenHelper.ValidationResult(false, "caught_throwables(com.quavidex.client.database.table.room.CaughtThrowable).\n"
                  + " Expected:\n" + _infoCaughtThrowables + "\n"
                  + " Found:\n" + _existingCaughtThrowables);
        }
        final HashMap<String, TableInfo.Column> _columnsLoggedEvent = new HashMap<String, TableInfo.Column>(8);
        _columnsLoggedEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLoggedEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsLoggedEvent.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsLoggedEvent.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, 1));
        _columnsLoggedEvent.put("exception_type", new TableInfo.Column("exception_type", "TEXT", false, 0, null, 1));
        _columnsLoggedEvent.put("inner_exception", new TableInfo.Column("inner_exception", "TEXT", false, 0, null, 1));
        _columnsLoggedEvent.put("frame", new TableInfo.Column("frame", "TEXT", true, 0, null, 1));
        _columnsLoggedEvent.put("app_launched_timestamp", new TableInfo.Column("app_launched_timestamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysLoggedEvent = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesLoggedEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoggedEvent = new TableInfo("logged_event", _columnsLoggedEvent, _foreignKeysLoggedEvent, _indicesLoggedEvent);
        final TableInfo _existingLoggedEvent = TableInfo.read(db, "logged_event");
        if (! _infoLoggedEvent.equals(_existingLoggedEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "logged_event(com.quavidex.client.database.table.room.LoggedEvent).\n"
                  + " Expected:\n" + _infoLoggedEvent + "\n"
                  + " Found:\n" + _existingLoggedEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsCallStateRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsCallStateRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCallStateRecord.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsCallStateRecord.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsCallStateRecord.put("state_key", new TableInfo.Column("state_key", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCallStateRecord = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCallStateRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallStateRecord = new TableInfo("call_state_record", _columnsCallStateRecord, _foreignKeysCallStateRecord, _indicesCallStateRecord);
        final TableInfo _existingCallStateRecord = TableInfo.read(db, "call_state_record");
        if (! _infoCallStateRecord.equals(_existingCallStateRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "call_state_record(com.quavidex.client.database.table.room.CallStateRecordEntity).\n"
                  + " Expected:\n" + _infoCallStateRecord + "\n"
                  + " Found:\n" + _existingCallStateRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsCallStateKey = new HashMap<String, TableInfo.Column>(1);
        // The only column of call_state_key is both TEXT and primary key position 1, matching
        // PRIMARY KEY(`id`) in the CREATE statement.
        _columnsCallStateKey.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysCallStateKey = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCallStateKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallStateKey = new TableInfo("call_state_key", _columnsCallStateKey, _foreignKeysCallStateKey, _indicesCallStateKey);
        final TableInfo _existingCallStateKey = TableInfo.read(db, "call_state_key");
        if (! _infoCallStateKey.equals(_existingCallStateKey)) {
          return new RoomOpenHelper.ValidationResult(false, "call_state_key(com.quavidex.client.database.table.room.CallStateKeyEntity).\n"
                  + " Expected:\n" + _infoCallStateKey + "\n"
                  + " Found:\n" + _existingCallStateKey);
        }
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(11);
        _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContacts.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", true, 0, null, 1));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsContacts.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", true, 0, null, 1));
        _columnsContacts.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        _columnsContacts.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsContacts.put("lookUpKey", new TableInfo.Column("lookUpKey", "TEXT", true, 0, null, 1));
        _columnsContacts.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsContacts.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsContacts.put("processed", new TableInfo.Column("processed", "INTEGER", true, 0, null, 1));
        _columnsContacts.put("is_primary", new TableInfo.Column("is_primary", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysContacts = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(1);
        _indicesContacts.add(new TableInfo.Index("index_contacts_phone_number", false, Arrays.asList("phone_number"), Arrays.asList("ASC")));
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(com.quavidex.client.database.table.room.ContactEntity).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // Reached only when all thirteen tables matched, so Room proceeds with the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ed91eba40067ea34b3e97012538dc814", "74185f8c8adb1b1695160a2cc29425ae");
    // Passes the context, file name and the RoomOpenHelper callback from the
    // DatabaseConfiguration; with a null name the SQLite helper opens an in-memory database
    // instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory in the configuration decides which SQLite implementation backs the helper; this
    // class only provides the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes all rows from every table in one transaction, then checkpoints the write-ahead log and
   * vacuums to shrink the file; the tables themselves and room_master_table stay.
   */
  @Override
  public void clearAllTables() {
    // Fails fast if called on the main thread, since the deletes and VACUUM can block for a long
    // time.
    super.assertNotMainThread();
    // Opening the writable database here may trigger creation or migration through the delegate
    // above before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes commit together or not at all; if one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `caller_ids`");
      _db.execSQL("DELETE FROM `local_override_ids`");
      _db.execSQL("DELETE FROM `translated_strings`");
      _db.execSQL("DELETE FROM `postevent_data`");
      _db.execSQL("DELETE FROM `block_numbers`");
      _db.execSQL("DELETE FROM `call_logs`");
      _db.execSQL("DELETE FROM `call_identity`");
      _db.execSQL("DELETE FROM `call_event`");
      _db.execSQL("DELETE FROM `caught_throwables`");
      _db.execSQL("DELETE FROM `logged_event`");
      _db.execSQL("DELETE FROM `call_state_record`");
      _db.execSQL("DELETE FROM `call_state_key`");
      _db.execSQL("DELETE FROM `contacts`");
      // DELETE does not reset AUTOINCREMENT counters, so new rows keep ids above those of the
      // deleted rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed before the cleanup steps
      // below.
      super.endTransaction();
      // A FULL checkpoint copies the log back into the main file so VACUUM works on the current
      // data; the returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller was already
      // inside an outer transaction and endTransaction above closed only the nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations are declared, so the list is empty for any given spec map and schema
   * changes rely on migrations supplied when the database is built, or on a destructive rebuild.
   */
  @Override
  public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * With no automatic migrations, no migration spec classes are required and an empty set is
   * returned.
   */
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  /**
   * Maps each DAO class to the list its own static method returns; Room reads this map to check
   * that the type converters those DAOs need were registered with the database.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The key is the DAO interface and the value comes from the implementation class created for
    // it in callerIdDao().
    _typeConvertersMap.put(CallerIdDao2.class, CallerIdDaoImpl2.emptyList());
    _typeConvertersMap.put(CallerIdDao3.class, LocalOverrideDao.emptyList());
    _typeConvertersMap.put(OverrideLookupDao.class, ContactDao_Impl.emptyList());
    _typeConvertersMap.put(PosteventDao.class, PosteventDataDao.emptyList());
    _typeConvertersMap.put(CallLogDao.class, CallLogDao_Impl.emptyList());
    _typeConvertersMap.put(BlockNumberDao.class, BlockNumberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostEventDataDao.class, PostEventDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallEventDao.class, CallEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CaughtThrowableDao.class, BaseEmptyListDao.emptyList());
    _typeConvertersMap.put(LoggedEventDao.class, EmptyListDaoBase.emptyList());
    _typeConvertersMap.put(CallStateRecordDao.class, CallStateRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallStateKeyDao.class, CallStateKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalOverrideIdDao2.class, BaseEmptyListRepository.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the unlocked read returns quickly once the field is set, and the
   * lock makes sure at most one instance is built even if several threads call at once.
   */
  @Override
  public CallerIdDao2 callerIdDao() {
    // This first read needs no lock because the field is volatile and is only ever changed from
    // null to an instance.
    if (callerIdDao != null) {
      return callerIdDao;
    } else {
      // Locks on the database object, the same monitor the other DAO getters use, so their first
      // creations are serialised against each other too.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the instance
        // between the first check and acquiring the lock.
        if(callerIdDao == null) {
          callerIdDao = new CallerIdDaoImpl2(this);
        }
        return callerIdDao;
      }
    }
  }

  /**
   * Returns the CallerIdDao3 held in translatedStringDao, creating a LocalOverrideDao on first
   * call with the same double-checked pattern.
   */
  @Override
  public CallerIdDao3 localOverrideDao() {
    if (translatedStringDao != null) {
      return translatedStringDao;
    } else {
      synchronized(this) {
        if(translatedStringDao == null) {
          translatedStringDao = new LocalOverrideDao(this);
        }
        return translatedStringDao;
      }
    }
  }

  /**
   * Returns the PosteventDao held in callIdentityDao, creating a PosteventDataDao bound to this
   * database on first call.
   */
  @Override
  public PosteventDao postEventDao() {
    if (callIdentityDao != null) {
      return callIdentityDao;
    } else {
      synchronized(this) {
        if(callIdentityDao == null) {
          callIdentityDao = new PosteventDataDao(this);
        }
        return callIdentityDao;
      }
    }
  }

  /**
   * Returns the TranslatedStringDao, creating a TranslatedStringDao_Impl on first call under the
   * shared lock.
   */
  @Override
  public TranslatedStringDao translationDao() {
    if (translationDao != null) {
      return translationDao;
    } else {
      synchronized(this) {
        if(translationDao == null) {
          translationDao = new TranslatedStringDao_Impl(this);
        }
        return translationDao;
      }
    }
  }

  /**
   * Returns the OverrideLookupDao held in contactDao, creating a ContactDao_Impl on first call;
   * later calls return that same object.
   */
  @Override
  public OverrideLookupDao getContactDao() {
    if (contactDao != null) {
      return contactDao;
    } else {
      synchronized(this) {
        if(contactDao == null) {
          contactDao = new ContactDao_Impl(this);
        }
        return contactDao;
      }
    }
  }

  /**
   * Builds the tracker that tells observers which tables changed after a write, so queries
   * watching those tables can run again.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text-search shadow tables and no views exist in this schema, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here can be observed; a table added to createAllTables but left off this
    // list would not report its changes to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "caller_ids","local_override_ids","translated_strings","postevent_data","block_numbers","call_logs","call_identity","call_event","caught_throwables","logged_event","call_state_record","call_state_key","contacts");
  }
}
