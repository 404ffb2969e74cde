package app.dao;

import T3.l_2;

import com.quavidex.client.database.db.HiyaRoomDb;

public class DbHolder {

    /**
     * Set once in the constructor and never read or exposed by this class.
     */
    private final HiyaRoomDb db;

    public DbHolder(HiyaRoomDb hiyaDb) {
        l_2.f(hiyaDb, "hiyaDb");
        this.db = hiyaDb;
    }

}
