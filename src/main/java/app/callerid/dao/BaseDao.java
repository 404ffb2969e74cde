package app.callerid.dao;

/**
 * Inserts shared by the Room DAOs of the caller-ID tables; both replace a row whose key exists.
 */
public interface BaseDao<T> {
    /**
     * Takes Object and the implementations cast it, so a value of the wrong type throws
     * ClassCastException.
     */
    long insert(Object value);

    void insertAll(Iterable<T> values);
}
