package app.callerid.dao;

/**
 * Room DAO of the block_numbers table; the app declares it but runs no query on it.
 */
public interface BlockNumberDao {
}
