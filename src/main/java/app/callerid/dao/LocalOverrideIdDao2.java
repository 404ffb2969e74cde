package app.callerid.dao;

/**
 * Second Room DAO declared for local_override_ids; the queries run through CallerIdDao3.
 */
public interface LocalOverrideIdDao2 {
}
