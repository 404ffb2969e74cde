/*
 * Builds the caller-ID Room database lazily on first request, keeps that one instance, and wraps a
 * given database in one of three table stores. The database getter is synchronized, while the
 * store methods take the database as an argument, so a provider passes in the instance analyticsDb
 * returned.
 */
package analytics;

import android.content.Context;

import androidx.room.Room;

import app.database.migrations.DatabaseMigrations;

import com.quavidex.client.database.db.HiyaRoomDb;

import database.TranslationDbOp;
import dbop.LocalOverrideIdDbOp;
import storage.CallerIdDbOp;

/**
 * Module of the caller-ID database: the one place that builds it, with every migration to schema
 * 26, and the stores over its tables. The database is built once per module.
 */
public class AnalyticsModule {
    /**
     * File name Room opens in the app's database directory; a different name would open a new,
     * empty database.
     */
    static final String DATABASE_NAME = "caller_id.db";

    private final Context context;
    private HiyaRoomDb database;

    public AnalyticsModule(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two first callers cannot each build a database; later calls return the
     * cached instance.
     */
    synchronized HiyaRoomDb analyticsDb() {
        if (database == null) {
            DatabaseMigrations migrations = DatabaseMigrations.INSTANCE;
            // The application context keeps the database from holding a shorter-lived context;
            // Room needs a path from the file's version to 26 through these steps, or opening an
            // older file fails.
            database = Room.databaseBuilder(context.getApplicationContext(), HiyaRoomDb.class, DATABASE_NAME)
                    .addMigrations(migrations.getMigration1To2(), migrations.getMigration2To3(),
                            migrations.getMigration3To4(), migrations.getMigration4To5(), migrations.getMigration5To6(),
                            migrations.getMigration6To7(), migrations.getMigration7To8(), migrations.getMigration8To9(),
                            migrations.getMigration9To10(), migrations.getMigration10To11(),
                            migrations.getMigration11To12(), migrations.getMigration12To13(),
                            migrations.getMigration13To14(), migrations.getMigration14To15(),
                            migrations.getMigration15To16(), migrations.getMigration16To17(),
                            migrations.getMigration17To18(), migrations.getMigration18To19(),
                            migrations.getMigration19To20(), migrations.getMigration20To21(),
                            migrations.getMigration21To22(), migrations.getMigration22To23(),
                            migrations.getMigration23To24(), migrations.getMigration24To25(),
                            migrations.getMigration25To26())
                    .build();
        }
        return database;
    }

    /**
     * Each call returns a new store over the given database.
     */
    CallerIdDbOp callerIdStore(HiyaRoomDb db) {
        return new CallerIdDbOp(db);
    }

    LocalOverrideIdDbOp localOverrideStore(HiyaRoomDb db) {
        return new LocalOverrideIdDbOp(db);
    }

    TranslationDbOp translationStore(HiyaRoomDb db) {
        return new TranslationDbOp(db);
    }
}
