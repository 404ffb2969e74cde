/*
 * Defines the Room schema migrations for this SQLite database, one Migration per version step from
 * 1 to 26, each running raw SQL through execSQL. The 25 migrations are static constants built when
 * the class loads. Each is exposed through the singleton INSTANCE by its own getter, and the class
 * holds no other state. Room picks migrations by their start and end versions, not by field order,
 * so a version-5 database runs 5→6, then 6→7, and so on up to 26. Steps that change constraints
 * copy a table into a _temp table, drop the original and rename the copy, because SQLite's ALTER
 * TABLE cannot change an existing column's constraints.
 */
package app.database.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.asset.EntityType;
import app.asset.Verdict;

public final class DatabaseMigrations {
    /**
     * Static fields initialize in textual order, so this runs before any Migration field below is
     * assigned. That is harmless only because the empty constructor reads none of them, and the
     * getters read the fields after class initialization has finished.
     */
    public static final DatabaseMigrations INSTANCE = new DatabaseMigrations();
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS makes this a no-op when the table already exists, and that table keeps
            // its old shape. The inline UNIQUE allows one row per phone number, and `_id` has no
            // AUTOINCREMENT; 2→3 rebuilds the table with both.
            database.execSQL("CREATE TABLE IF NOT EXISTS local_override_ids (`_id` INTEGER PRIMARY KEY , `phone_number` TEXT NOT NULL UNIQUE, `reported_name` TEXT, `user_comment` TEXT, `category_name` TEXT, `reputation_category_id` INTEGER, `profile_tag` TEXT)");
        }
    };
    private static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every column except the generated id is NOT NULL with no default, so an insert at
            // this version must supply all eleven values.
            database.execSQL("CREATE TABLE IF NOT EXISTS call_event (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_number` TEXT NOT NULL, `country_code` TEXT NOT NULL, `direction` TEXT NOT NULL, `call_disposition` TEXT NOT NULL, `profile_tag` TEXT NOT NULL, `verification_status` TEXT NOT NULL, `client_tag` TEXT NOT NULL, `termination` TEXT NOT NULL, `is_contact` INTEGER NOT NULL, `send_attempt` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        }
    };
    private static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // call_state_key's text id is its primary key, so each key string appears there at
            // most once, while call_state_record may hold many rows with the same state_key.
            database.execSQL("CREATE TABLE IF NOT EXISTS call_state_record (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`state` TEXT NOT NULL,`timestamp` INTEGER NOT NULL,`state_key` TEXT NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS call_state_key (`id` TEXT PRIMARY KEY NOT NULL)");
        }
    };
    private static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No default is given, so existing caller_ids rows read NULL here rather than 0.
            database.execSQL("ALTER TABLE caller_ids ADD COLUMN `has_premium_data` INTEGER");
            // A NOT NULL column added to a table that may hold rows needs a default, so existing
            // identities start at 0; the UPDATE that follows needs this column and raises matching
            // rows to 1. TRIM with ' ' strips only spaces, so a name of '   ' becomes '' and is
            // skipped, but a name of only tabs still counts. The constants are spliced in through
            // their string form, so stored entity_type and reputation text must equal that form
            // exactly to match.
            database.execSQL("ALTER TABLE call_identity ADD COLUMN `has_premium_data` INTEGER NOT NULL DEFAULT 0");
            // Mark existing named person identities with a good or uncertain reputation as premium
            database.execSQL("UPDATE call_identity SET has_premium_data=1 WHERE `entity_type` == '" + EntityType.PERSON + "' " + "AND display_name IS NOT NULL AND TRIM(display_name,' ') != '' " + "AND (`reputation` = '" + Verdict.OK + "' or `reputation` = '" + Verdict.UNCERTAIN + "')");
        }
    };
    private static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every existing call_event row reads 0 through the default.
            database.execSQL("ALTER TABLE call_event ADD COLUMN `name_displayed` INTEGER NOT NULL DEFAULT 0");
        }
    };
    private static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // As in 21→22, existing events get 0 seconds rather than NULL.
            database.execSQL("ALTER TABLE call_event ADD COLUMN `duration_in_seconds` INTEGER NOT NULL DEFAULT 0");
        }
    };
    private static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Only deleted and processed have defaults; every other column except id is NOT NULL
            // and must be supplied on insert.
            database.execSQL("CREATE TABLE IF NOT EXISTS contacts (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contact_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `photo_uri` TEXT NOT NULL, `phone_number` TEXT NOT NULL,`type` INTEGER NOT NULL, `lookUpKey` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `deleted` INTEGER DEFAULT 0 NOT NULL, `processed` INTEGER DEFAULT 0 NOT NULL)");
        }
    };
    private static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // A non-unique index, so several contacts rows may share a phone number while lookups
            // by number still avoid a full scan.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_contacts_phone_number` ON contacts (`phone_number`)");
        }
    };
    private static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The default gives every existing contacts row is_primary 0.
            database.execSQL("ALTER TABLE contacts ADD COLUMN `is_primary` INTEGER NOT NULL DEFAULT 0");
        }
    };
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Three tables go through the same steps: create a _temp table with the target
            // constraints, copy the rows, drop the old table and rename the copy. SELECT * copies
            // by position, not name, so the old table must have exactly these columns in this
            // order. A count mismatch makes the INSERT throw, and a different order puts values in
            // the wrong columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS caller_ids_temp (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entity_type` TEXT, `phone_number` TEXT NOT NULL, `reputation_level` TEXT, `display_name` TEXT, `display_location` TEXT, `display_image_url` TEXT, `attribution_image` TEXT, `attribution_url` TEXT, `attribution_name` TEXT, `profile_tag` TEXT, `display_line_type` TEXT, `entity_expired_time_millis` INTEGER, `source_type` TEXT, `last_access_time_millis` INTEGER, `profile_icon_type` TEXT, `reputation_category_id` INTEGER, `category_name` TEXT, `display_category_name` TEXT, `line_type_id` TEXT, `display_detail` TEXT, `display_description` TEXT)");
            // The unique index is built on the empty copy before any rows arrive, so two old rows
            // with the same phone number make the INSERT fail and stop the migration. The rename
            // carries the index over to caller_ids.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_caller_ids_phone_number` ON caller_ids_temp (`phone_number`)");
            database.execSQL("INSERT INTO caller_ids_temp  SELECT * FROM caller_ids");
            database.execSQL("DROP TABLE caller_ids");
            database.execSQL("ALTER TABLE caller_ids_temp RENAME TO caller_ids");
            // The local_override_ids made by 1→2 has these same seven columns in this order, so
            // the positional copy lines up. Its inline UNIQUE also means the copied rows cannot
            // break the new index.
            database.execSQL("CREATE TABLE IF NOT EXISTS local_override_ids_temp (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_number` TEXT NOT NULL, `reported_name` TEXT, `user_comment` TEXT, `category_name` TEXT, `reputation_category_id` INTEGER, `profile_tag` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_override_ids_phone_number` ON local_override_ids_temp (`phone_number`)");
            database.execSQL("INSERT INTO local_override_ids_temp  SELECT * FROM local_override_ids");
            database.execSQL("DROP TABLE local_override_ids");
            database.execSQL("ALTER TABLE local_override_ids_temp RENAME TO local_override_ids");
            // Backticks quote key because KEY is an SQLite keyword.
            database.execSQL("CREATE TABLE IF NOT EXISTS translated_strings_temp (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `translated_text` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_translated_strings_key` ON translated_strings_temp (`key`)");
            database.execSQL("INSERT INTO translated_strings_temp  SELECT * FROM translated_strings");
            database.execSQL("DROP TABLE translated_strings");
            database.execSQL("ALTER TABLE translated_strings_temp RENAME TO translated_strings");
        }
    };
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE caller_ids ADD COLUMN `language_tag` TEXT");
        }
    };
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Swaps the unique index from 2→3 for a non-unique one with the same name, so
            // caller_ids may hold several rows per number after this step. With no IF EXISTS, this
            // DROP throws if the index is missing.
            database.execSQL("DROP INDEX index_caller_ids_phone_number;");
            database.execSQL("CREATE INDEX `index_caller_ids_phone_number` ON caller_ids (`phone_number`)");
        }
    };
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS postevent_data (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `direction` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `country_hint` TEXT NOT NULL, `duration` INTEGER NOT NULL, `is_missed` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, `is_contact` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `profile_tag` TEXT NOT NULL, `block_reason` INTEGER NOT NULL)");
            // This index allows at most one postevent_data row per phone number.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_postevent_data_phone_number` ON postevent_data (`phone_number`)");
        }
    };
    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE caller_ids ADD COLUMN `display_background_url` TEXT");
            database.execSQL("ALTER TABLE caller_ids ADD COLUMN `display_background_assettype` TEXT");
        }
    };
    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS block_numbers (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_number` TEXT NOT NULL, `normalized_number` TEXT NOT NULL, `created_time_millis` INTEGER NOT NULL, `is_partial` INTEGER NOT NULL, `country_calling_code` INTEGER)");
            // Uniqueness covers the pair, so a number may appear twice when is_partial differs.
            // For example, ('555', 0) and ('555', 1) can coexist, but a second ('555', 0) is
            // rejected.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_block_numbers_normalized_number_is_partial` ON block_numbers (`normalized_number`, `is_partial`)");
        }
    };
    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE local_override_ids ADD COLUMN `time_created` INTEGER");
        }
    };
    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The old rows are dropped, not copied, so postevent_data is empty after this step;
            // the 5→6 table must exist because the DROP has no IF EXISTS.
            database.execSQL("DROP TABLE postevent_data");
            // Compared with 5→6, termination, call_disposition and verification_status replace
            // is_missed, is_blocked and block_reason. The unique index is recreated because DROP
            // TABLE removed it.
            database.execSQL("CREATE TABLE IF NOT EXISTS postevent_data (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `direction` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `country_hint` TEXT NOT NULL, `duration` INTEGER NOT NULL, `termination` TEXT NOT NULL, `call_disposition` TEXT NOT NULL, `is_contact` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `profile_tag` TEXT NOT NULL, `verification_status` TEXT NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_postevent_data_phone_number` ON postevent_data (`phone_number`)");
        }
    };
    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // A UNIQUE index in SQLite still allows any number of NULLs, so only rows that carry a
            // screened_call_id are limited to one per value.
            database.execSQL("CREATE TABLE IF NOT EXISTS call_logs (`native_call_id` INTEGER, `screened_call_id` TEXT, `phone_number` TEXT NOT NULL, `type` INTEGER NOT NULL, `country_iso` TEXT NOT NULL, `date` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `call_reason` TEXT, `screened_call_type` TEXT, `voicemail_transcription` TEXT, `voicemail_duration` INTEGER, `encryption_iv` TEXT, `encryption_secret` TEXT, `display_name` TEXT, `display_detail` TEXT, `display_description` TEXT, `reputation` TEXT, `image_url` TEXT, `entity_type` TEXT, `line_type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_call_logs_screened_call_id` on call_logs (`screened_call_id`)");
        }
    };
    private static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // This column is added before 12→13, which copies voicemail_played by name; existing
            // rows read NULL.
            database.execSQL("ALTER TABLE call_logs ADD COLUMN `voicemail_played` INTEGER");
            // call_log_id is nullable and has no declared foreign key, so SQLite enforces no link
            // to call_logs rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS call_identity (`phone_number` TEXT NOT NULL, `date` INTEGER NOT NULL, `call_log_id` INTEGER, `display_name` TEXT, `display_detail` TEXT, `display_description` TEXT, `reputation` TEXT, `image_url` TEXT, `entity_type` TEXT, `line_type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
    };
    private static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The seven identity columns, from display_name to line_type, are not copied, so their
            // values are lost in this rebuild.
            database.execSQL("CREATE TABLE IF NOT EXISTS call_logs_temp (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `native_call_id` INTEGER, `screened_call_id` TEXT, `phone_number` TEXT NOT NULL, `type` INTEGER NOT NULL, `country_iso` TEXT NOT NULL, `date` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `call_reason` TEXT, `screened_call_type` TEXT, `voicemail_transcription` TEXT, `voicemail_duration` INTEGER, `voicemail_played` INTEGER, `encryption_iv` TEXT, `encryption_secret` TEXT)");
            // id is left out of the list, so each copied row gets a fresh AUTOINCREMENT id and the
            // old ids are not kept. Naming the columns makes this copy independent of column
            // order.
            database.execSQL("INSERT INTO call_logs_temp (native_call_id, screened_call_id, phone_number, type, country_iso, date, duration, call_reason, screened_call_type, voicemail_transcription, voicemail_duration, voicemail_played, encryption_iv, encryption_secret) SELECT native_call_id, screened_call_id, phone_number, type, country_iso, date, duration, call_reason, screened_call_type, voicemail_transcription, voicemail_duration, voicemail_played, encryption_iv, encryption_secret FROM call_logs");
            database.execSQL("DROP TABLE call_logs");
            database.execSQL("ALTER TABLE call_logs_temp RENAME TO call_logs");
            // Dropping the old table removed its index, so it is rebuilt here. The values were
            // already unique, so the build cannot fail.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_call_logs_screened_call_id` ON call_logs (`screened_call_id`)");
        }
    };
    private static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE call_identity ADD COLUMN `display_category_name` TEXT");
            database.execSQL("ALTER TABLE call_identity ADD COLUMN `display_location` TEXT");
            database.execSQL("ALTER TABLE call_identity ADD COLUMN `line_type_id` TEXT");
            // The other three columns read NULL for existing identities, while verified needs
            // DEFAULT 0 to be NOT NULL and so starts at 0.
            database.execSQL("ALTER TABLE call_identity ADD COLUMN `verified` INTEGER DEFAULT 0 NOT NULL");
        }
    };
    private static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS caught_throwables (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `message` TEXT, `stack_trace` TEXT)");
        }
    };
    private static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Unlike in caught_throwables, message is NOT NULL here.
            database.execSQL("CREATE TABLE IF NOT EXISTS logged_event (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `message` TEXT NOT NULL, `params` TEXT)");
        }
    };
    private static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // frame is NOT NULL with no default, which is why the copy below must supply a value
            // for it.
            database.execSQL("CREATE TABLE IF NOT EXISTS caught_throwables_temp (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER DEFAULT 0 NOT NULL, `message` TEXT, `stack_trace` TEXT,`exception_type` TEXT, `inner_exception` TEXT, `frame` TEXT NOT NULL, `app_launched_timestamp` INTEGER DEFAULT 0 NOT NULL)");
            // Old rows keep their id and get '' for the three new text columns.
            // app_launched_timestamp is not listed, so it takes its default. Example: (7, t, 'm',
            // 's') becomes (7, t, 'm', 's', '', '', '', 0).
            database.execSQL("INSERT INTO caught_throwables_temp (id, timestamp, message, stack_trace, exception_type, inner_exception, frame) SELECT id, timestamp, message, stack_trace, '', '', '' FROM caught_throwables");
            database.execSQL("DROP TABLE caught_throwables");
            database.execSQL("ALTER TABLE caught_throwables_temp RENAME TO caught_throwables");
            database.execSQL("CREATE TABLE IF NOT EXISTS logged_event_temp (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER DEFAULT 0 NOT NULL, `message` TEXT NOT NULL, `params` TEXT,`exception_type` TEXT, `inner_exception` TEXT, `frame` TEXT NOT NULL, `app_launched_timestamp` INTEGER DEFAULT 0 NOT NULL)");
            database.execSQL("INSERT INTO logged_event_temp (id, timestamp, message, params, exception_type, inner_exception, frame) SELECT id, timestamp, message, params, '', '', '' FROM logged_event");
            database.execSQL("DROP TABLE logged_event");
            database.execSQL("ALTER TABLE logged_event_temp RENAME TO logged_event");
        }
    };
    private static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS call_logs_temp (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `native_call_id` INTEGER, `screened_call_id` TEXT, `phone_number` TEXT NOT NULL, `type` INTEGER NOT NULL, `country_iso` TEXT NOT NULL, `date` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `call_reason` TEXT, `screened_call_type` TEXT, `voicemail_transcription` TEXT, `voicemail_duration` INTEGER, `voicemail_played` INTEGER, `encryption_iv` TEXT, `encryption_secret` TEXT)");
            // GROUP BY native_call_id keeps one row per native id, which is what lets the unique
            // index below be built; without it, duplicate native ids in existing rows would make
            // index creation fail. SQLite picks which row survives for each group, and rows with a
            // null native id are each kept as a group of their own.
            database.execSQL("INSERT INTO call_logs_temp (native_call_id, screened_call_id, phone_number, type, country_iso, date, duration, call_reason, screened_call_type, voicemail_transcription, voicemail_duration, voicemail_played, encryption_iv, encryption_secret) SELECT native_call_id, screened_call_id, phone_number, type, country_iso, date, duration, call_reason, screened_call_type, voicemail_transcription, voicemail_duration, voicemail_played, encryption_iv, encryption_secret FROM call_logs group by native_call_id, CASE WHEN native_call_id IS NULL THEN id END");
            // Worked example of the grouping: rows with (id, native_call_id) of (1, 5), (2, 5),
            // (3, NULL) and (4, NULL) form groups {5}, {NULL, 3} and {NULL, 4}. Three rows are
            // copied, each with a fresh id, since id is not in the list.
            database.execSQL("DROP TABLE call_logs");
            database.execSQL("ALTER TABLE call_logs_temp RENAME TO call_logs");
            // DROP TABLE removed the old indexes, so IF NOT EXISTS does not skip these, and
            // building them after the rename puts them on the final call_logs.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_call_logs_native_call_id ON call_logs(native_call_id)");
            // The old unique index kept screened_call_id values distinct, and the grouping only
            // removes rows, so this index builds on the copy.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_call_logs_screened_call_id ON call_logs(screened_call_id)");
        }
    };

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private DatabaseMigrations() {
    }

    /**
     * Each getter returns the same static Migration object on every call instead of building a new
     * one.
     */
    public final Migration getMigration1To2() {
        return MIGRATION_1_2;
    }

    public final Migration getMigration2To3() {
        return MIGRATION_2_3;
    }

    public final Migration getMigration3To4() {
        return MIGRATION_3_4;
    }

    public final Migration getMigration4To5() {
        return MIGRATION_4_5;
    }

    public final Migration getMigration5To6() {
        return MIGRATION_5_6;
    }

    public final Migration getMigration6To7() {
        return MIGRATION_6_7;
    }

    public final Migration getMigration7To8() {
        return MIGRATION_7_8;
    }

    public final Migration getMigration8To9() {
        return MIGRATION_8_9;
    }

    public final Migration getMigration9To10() {
        return MIGRATION_9_10;
    }

    public final Migration getMigration10To11() {
        return MIGRATION_10_11;
    }

    public final Migration getMigration11To12() {
        return MIGRATION_11_12;
    }

    public final Migration getMigration12To13() {
        return MIGRATION_12_13;
    }

    public final Migration getMigration13To14() {
        return MIGRATION_13_14;
    }

    public final Migration getMigration14To15() {
        return MIGRATION_14_15;
    }

    public final Migration getMigration15To16() {
        return MIGRATION_15_16;
    }

    public final Migration getMigration16To17() {
        return MIGRATION_16_17;
    }

    public final Migration getMigration17To18() {
        return MIGRATION_17_18;
    }

    public final Migration getMigration18To19() {
        return MIGRATION_18_19;
    }

    public final Migration getMigration19To20() {
        return MIGRATION_19_20;
    }

    public final Migration getMigration20To21() {
        return MIGRATION_20_21;
    }

    public final Migration getMigration21To22() {
        return MIGRATION_21_22;
    }

    public final Migration getMigration22To23() {
        return MIGRATION_22_23;
    }

    public final Migration getMigration23To24() {
        return MIGRATION_23_24;
    }

    public final Migration getMigration24To25() {
        return MIGRATION_24_25;
    }

    /**
     * 25→26 is the highest step here; a later version needs a new Migration field and getter
     * following the same pattern.
     */
    public final Migration getMigration25To26() {
        return MIGRATION_25_26;
    }
}
