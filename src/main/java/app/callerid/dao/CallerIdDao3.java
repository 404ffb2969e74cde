/*
 * Declares RoomLocalOverrideId storage: lookups and deletes by string key, finds or deletes around
 * a long bound, and an insert with a long result.
 */
package app.callerid.dao;

import app.callerid.room.RoomLocalOverrideId;

import java.util.List;
import java.util.Set;

public interface CallerIdDao3 extends AppComponent2 {
	List findAllBefore(long value);

	RoomLocalOverrideId findByKey(String key);

	List findAllAfter(long value);

	List findAll();

	void deleteByKey(String key);

	List findByKeys(Set keys);

	void deleteBefore(long value);

	long insert(RoomLocalOverrideId overrideId);
}
