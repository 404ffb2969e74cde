/*
 * Robolectric tests that open the app's databases through its own module factories and
 * constructors, then check what they store and return. Room-backed checks run on the io scheduler
 * through offMainThread. The migration test rebuilds the database file by hand at version 25
 * before reopening it through the module. The 17-to-18 check instead runs the migration object
 * directly on an in-memory database.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.asset.CallerId;
import app.asset.LookupSource;
import app.callerid.events.NoOpPerformanceManager;
import app.database.migrations.DatabaseMigrations;
import app.storage.RequestDbHelper;

import auth.CountryCodeProvider;
import auth.CountryIsoSource;

import com.quavidex.client.callerid.dao.LocalOverrideIdDao;
import com.quavidex.client.database.db.HiyaRoomDb;

import dbop.LocalOverrideIdDbOp;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.UserInfoPrefs;

import storage.CallerIdDbOp;
import storage.RequestType;
import storage.StoredRequest;
import storage.StoredRequestDao;
import storage.StoredRequestDbOp;

import model.StoredRequestMapper;

/**
 * The storage layer on the real database files: the caller-ID database as the app builds it, its
 * migration, local overrides and stored requests.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /**
     * The number the caller-ID, contact, override and call-log rows are keyed on.
     */
    private static final String PHONE = "+14155550101";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Opens the caller-ID database through the same module factory the app's graph uses, so the
     * tests see its real version and migrations.
     */
    private static HiyaRoomDb database(Context context) {
        return AnalyticsModule_ProvideAnalyticsDbFactory.provideAnalyticsDb(new AnalyticsModule(context));
    }

    /**
     * Every argument but number, source and expiry is fixed. The display name "Alice" is what
     * checkCallerIdCache reads back.
     */
    private static CallerId callerId(String phone, LookupSource source, long expiredTimeMillis) {
        return new CallerId(null, 0, null, null, null, null, null, null, null, false, "Alice", null, null, null, null,
                "tag", phone, expiredTimeMillis, source, 0L, "en-US", null, false, 0x7FFFFF & ~(1024 | 32768 | 65536 | 131072 | 262144 | 1048576), null);
    }

    /** Room refuses the main thread, so each check runs on the io scheduler as the app's calls do. */
    private static void offMainThread(Runnable work) {
        // blockingAwait rethrows on the test thread whatever the io thread threw, assertion errors
        // included, so a failed check still fails the test.
        Completable.fromRunnable(work).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void cachedCallerIdIsFoundByNumberAndDeletedByItsRules() {
        offMainThread(this::checkCallerIdCache);
    }

    private void checkCallerIdCache() {
        HiyaRoomDb db = database(context);
        // 26 is the version a freshly opened database reports, and the migration test expects the
        // same.
        assertVersion(db, 26);
        CallerIdDbOp cache = AnalyticsModule_ProvideCallerIdStoreFactory.provideCallerIdStore(new AnalyticsModule(context), db);
        // The first entry expires at 1000 ms and the second at Long.MAX_VALUE. A later expiry
        // sweep at 1001 should therefore remove only the first.
        cache.saveCallerIds(List.of(callerId(PHONE, LookupSource.EVENT_PROFILE, 1000L),
                callerId("+14155550102", LookupSource.PROFILE_CACHE, Long.MAX_VALUE)));

        CallerId found = cache.getCallerId(PHONE, Collections.singleton(LookupSource.EVENT_PROFILE));
        assertEquals("Alice", found.getDisplayName());
        // Lookups match on source as well as number: PHONE was saved with EVENT_PROFILE, so asking
        // for PROFILE_CACHE finds nothing.
        assertNull(cache.getCallerId(PHONE, Collections.singleton(LookupSource.PROFILE_CACHE)));

        // 1001 is past the first entry's 1000, so it goes. The second stays and is removed below
        // by its source type instead.
        cache.deleteExpiredCallerIds(1001L);
        assertNull(cache.getCallerId(PHONE, Collections.singleton(LookupSource.EVENT_PROFILE)));
        cache.deleteCallerIdsWithSourceType(Collections.singleton(LookupSource.PROFILE_CACHE));
        assertTrue(cache.getCallerIds(Collections.singleton("+14155550102"),
                Collections.singleton(LookupSource.PROFILE_CACHE)).isEmpty());
    }

    @Test
    public void version25DatabaseMigratesTo26AndKeepsItsContacts() {
        // Reads the current schema from sqlite_master, leaving out SQLite's, Room's and Android's
        // bookkeeping tables. It then strips the is_primary column, so the result serves as the
        // version-25 schema.
        HiyaRoomDb current = database(context);
        List<String> schema = new ArrayList<>();
        try (Cursor cursor = current.getOpenHelper().getReadableDatabase().query(
                "SELECT sql FROM sqlite_master WHERE sql NOT NULL AND name NOT LIKE 'sqlite_%' AND name NOT IN ('room_master_table', 'android_metadata') ORDER BY type DESC")) {
            while (cursor.moveToNext()) {
                schema.add(cursor.getString(0).replace(", `is_primary` INTEGER NOT NULL", ""));
            }
        }
        // Closes this connection before its file is deleted and rebuilt underneath it.
        current.close();
        File file = context.getDatabasePath(AnalyticsModule.DATABASE_NAME);
        SQLiteDatabase.deleteDatabase(file);
        // Written with plain SQLiteDatabase rather than Room, so no migration runs while the old
        // file is built.
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            for (String statement : schema) {
                old.execSQL(statement);
            }
            // One contact without an is_primary column. After migration it must still be there,
            // with is_primary reading 0.
            old.execSQL("INSERT INTO contacts (contact_id, name, photo_uri, phone_number, type, lookUpKey, timestamp, deleted, processed) "
                    + "VALUES (7, 'Bob', '', ?, 2, 'k', 1, 0, 0)", new Object[] {PHONE});
            // setVersion writes the user_version that Room reads on open, so the next open must
            // migrate from 25 to 26.
            old.setVersion(25);
        }

        // Room refuses the main thread, so reopening, and with it the migration, happens on the io
        // scheduler.
        offMainThread(() -> {
            HiyaRoomDb migrated = database(context);
            assertVersion(migrated, 26);
            try (Cursor cursor = migrated.getOpenHelper().getReadableDatabase().query("SELECT name, is_primary FROM contacts")) {
                assertTrue(cursor.moveToFirst());
                assertEquals("Bob", cursor.getString(0));
                assertEquals(0, cursor.getInt(1));
            }
        });
    }

    /** Screened calls have no native id: each of them outlives the 17 to 18 migration, duplicates of a native id don't. */
    @Test
    public void version17CallLogsKeepEveryScreenedCall() {
        // No name is given, so the helper opens a new in-memory database at version 17. Only
        // onCreate runs, which is why onUpgrade can stay empty.
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .callback(new SupportSQLiteOpenHelper.Callback(17) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE call_logs (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, native_call_id INTEGER, "
                                + "screened_call_id TEXT, phone_number TEXT NOT NULL, type INTEGER NOT NULL, country_iso TEXT NOT NULL, "
                                + "date INTEGER NOT NULL, duration INTEGER NOT NULL, call_reason TEXT, screened_call_type TEXT, "
                                + "voicemail_transcription TEXT, voicemail_duration INTEGER, voicemail_played INTEGER, "
                                + "encryption_iv TEXT, encryption_secret TEXT)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build()).getWritableDatabase();
        // Two rows share native id 5, and two have no native id but distinct screened ids. After
        // the migration one id-5 row and both screened rows remain: a count of 3, 2 of them with a
        // screened id.
        for (Object[] call : new Object[][] {{5, null}, {5, null}, {null, "s1"}, {null, "s2"}}) {
            db.execSQL("INSERT INTO call_logs (native_call_id, screened_call_id, phone_number, type, country_iso, date, duration) "
                    + "VALUES (?, ?, ?, 1, 'US', 0, 0)", new Object[] {call[0], call[1], PHONE});
        }

        // The migration runs directly on the raw database, the object type Room passes to it.
        DatabaseMigrations.INSTANCE.getMigration17To18().migrate(db);

        try (Cursor cursor = db.query("SELECT COUNT(*), COUNT(screened_call_id) FROM call_logs")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(3, cursor.getInt(0));
            assertEquals(2, cursor.getInt(1));
        }
    }

    @Test
    public void localOverrideIsFoundUntilRemoved() {
        HiyaRoomDb db = database(context);
        // A country source fixed to US for both network and SIM, so the numbers below are read as
        // US numbers.
        CountryCodeProvider countries = new CountryCodeProvider(new CountryIsoSource() {
            @Override
            public String getNetworkCountry() {
                return "US";
            }

            @Override
            public String getSimCountry() {
                return "US";
            }
        }, new UserInfoPrefs(context.getSharedPreferences("user", Context.MODE_PRIVATE)));
        LocalOverrideIdDao overrides = new LocalOverrideIdDao(new LocalOverrideIdDbOp(db), countries, new NoOpPerformanceManager());

        // The override is saved as "(415) 555-0101" and then read as "4155550101", removed as
        // "415-555-0101" and read again as PHONE. The test thus expects every spelling to reach
        // the same entry.
        overrides.setLocalOverrideId("(415) 555-0101", "US", "Scam", "Bob", 2, "", "tag").subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals("Bob", overrides.getLocalOverrideId$callerid_release("4155550101", "US")
                .subscribeOn(Schedulers.io()).blockingGet().getReportedName());
        overrides.removeLocalOverrideId("415-555-0101", "US").subscribeOn(Schedulers.io()).blockingAwait();
        // After removal, even the +1 form finds nothing.
        assertNull(overrides.getLocalOverrideId$callerid_release(PHONE, "US").subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void storedRequestsAreListedRetriedAndDeleted() {
        StoredRequestDao requests = new StoredRequestDao(new StoredRequestDbOp(new RequestDbHelper(context)), new StoredRequestMapper());
        requests.insertStoredRequest(new StoredRequest(0, RequestType.SendPhoneEvent, "{\"a\":1}", 0)).blockingAwait();
        requests.insertStoredRequest(new StoredRequest(0, RequestType.UserFeedback, "{\"b\":2}", 0)).blockingAwait();

        // The test relies on insertion order here: index 0 must be the SendPhoneEvent row for the
        // final asserts to hold.
        List<StoredRequest> stored = (List<StoredRequest>) requests.getAllStoredRequests().blockingGet();
        assertEquals(2, stored.size());
        // Only the first row's retry count rises, from 0 to 1, and the second row is deleted. That
        // leaves one SendPhoneEvent row with retryCount 1.
        requests.increaseRetryCount(List.of(stored.get(0))).blockingAwait();
        requests.deleteStoredRequests(List.of(stored.get(1))).blockingAwait();

        List<StoredRequest> left = (List<StoredRequest>) requests.getAllStoredRequests().blockingGet();
        assertEquals(1, left.size());
        assertEquals(RequestType.SendPhoneEvent, left.get(0).getType());
        assertEquals(1, left.get(0).getRetryCount());
    }

    /**
     * Reads the SQLite user_version through Room's open helper, opening the database if it is not
     * open yet.
     */
    private static void assertVersion(HiyaRoomDb db, int version) {
        assertEquals(version, db.getOpenHelper().getReadableDatabase().getVersion());
    }
}
