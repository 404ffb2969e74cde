package app.callerid.dao;

/**
 * Base of the Room DAOs that insert one entity of their table and return its row id.
 */
public interface AppComponent2 {
    /**
     * Returns the new row's id. Each DAO casts the entity to the type its table takes.
     */
    long insertEntity(Object entity);
}
