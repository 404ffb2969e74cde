package app.callerid.dao;

/**
 * Room DAO of the postevent_data table; the app declares it but runs no query on it.
 */
public interface PostEventDataDao {
}
