package app.callerid.dao;

import app.callerid.room.RoomCallerId;

import java.util.List;
import java.util.Set;

/**
 * Room DAO of the caller_ids table. Reputation levels and source types are stored as enum names.
 */
public interface CallerIdDao2 extends BaseDao<RoomCallerId> {
    void delete(RoomCallerId value);

    void deleteAll();

    /**
     * Source types and levels are passed as enum names, as stored; any other spelling matches no
     * row.
     */
    void deleteBySourceType(String sourceType);

    long countBySourceType(String sourceType);

    void deleteByReputationLevel(String reputationLevel);

    void deleteExpired(long currentTime);

    void deleteOldestBySourceType(String sourceType, long remainCount);

    List<RoomCallerId> findByPhoneNumbersAndSourceTypes(Set<String> phoneNumbers, Set<String> sourceTypes);

    RoomCallerId findByPhoneNumberAndSourceTypes(String phoneNumber, Set<String> sourceTypes);
}
