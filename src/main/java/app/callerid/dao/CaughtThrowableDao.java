package app.callerid.dao;

/**
 * Room DAO of the caught_throwables table; the app declares it but runs no query on it.
 */
public interface CaughtThrowableDao {
}
