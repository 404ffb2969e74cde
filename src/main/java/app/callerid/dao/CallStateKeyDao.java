package app.callerid.dao;

/**
 * Room DAO of the call_state_key table; the app declares it but runs no query on it.
 */
public interface CallStateKeyDao {
}
