/*
 * Declares one abstract accessor for each DAO the database serves, and callers get their DAOs only
 * through these methods.
 */
package com.quavidex.client.database.db;

import androidx.room.RoomDatabase;

import app.callerid.dao.CallerIdDao2;
import app.callerid.dao.CallerIdDao3;
import app.callerid.dao.OverrideLookupDao;
import app.callerid.dao.PosteventDao;
import app.callerid.dao.TranslatedStringDao;

/**
 * The app's Room database (schema version 26); Room generates HiyaRoomDb_Impl from it.
 */
public abstract class HiyaRoomDb extends RoomDatabase {
    public abstract CallerIdDao2 callerIdDao();

    /**
     * The accessor names differ from the DAO types they return; for example, localOverrideDao
     * returns CallerIdDao3 and getContactDao returns OverrideLookupDao.
     */
    public abstract CallerIdDao3 localOverrideDao();

    public abstract PosteventDao postEventDao();

    public abstract TranslatedStringDao translationDao();

    public abstract OverrideLookupDao getContactDao();
}
