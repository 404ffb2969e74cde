/*
 * Holds the HiyaRoomDb passed to its constructor, which rejects a null database.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import com.quavidex.client.database.db.HiyaRoomDb;

public class DbHolder {

    private final HiyaRoomDb db;

    public DbHolder(HiyaRoomDb hiyaDb) {
        Intrinsics.checkNotNullParameter(hiyaDb, "hiyaDb");
        this.db = hiyaDb;
    }

}
