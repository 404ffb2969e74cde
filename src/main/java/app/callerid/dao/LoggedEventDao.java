package app.callerid.dao;

/**
 * Room DAO of the logged_event table; the app declares it but runs no query on it.
 */
public interface LoggedEventDao {
}
