/*
 * Manages cached caller IDs in the database's caller ID DAO, converting between CallerId values
 * and RoomCallerId rows. Source types and verdicts reach the DAO as their enum name() strings.
 * Lookups filter on a set of source-type names, and deletes issue one DAO call per set element.
 * trimSourceType caps how many rows a source type may keep, with a limit of 2000 for business and
 * event profiles. Saves map each CallerId through CallerIdMapper and insert in bulk, while
 * updateCallerId carries the stored row's sort order into the row it rewrites.
 */
package storage;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.asset.CallerId;
import app.asset.LookupSource;
import app.asset.Verdict;
import app.callerid.dao.BaseDao;
import app.callerid.dao.CallerIdDao2;
import app.callerid.room.RoomCallerId;
import app.mapper.CallerIdEntityMapper;
import app.mapper.CallerIdMapper;
import com.quavidex.client.database.db.HiyaRoomDb;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CallerIdDbOp {
    private final HiyaRoomDb db;

    public CallerIdDbOp(HiyaRoomDb hiyaRoomDb) {
        Intrinsics.checkNotNullParameter(hiyaRoomDb, "hiyaDb");
        this.db = hiyaRoomDb;
    }

    public void deleteAllCallerIds() {
        this.db.callerIdDao().deleteAll();
    }

    public void deleteBusinessProfileLruDataIfNecessary() {
        // Caps BUSINESS_PROFILE rows at 2000 by deleting the oldest surplus.
        this.trimSourceType(LookupSource.BUSINESS_PROFILE, 2000L);
    }

    public void deleteCallerIdsWithReputationLevel(Set levels) {
        Intrinsics.checkNotNullParameter(levels, "level");
        // Issues one delete per verdict name; an empty set makes no DAO call.
        Iterator iterator = levels.iterator();
        while (iterator.hasNext()) {
            Verdict verdict = (Verdict) iterator.next();
            this.db.callerIdDao().deleteByReputationLevel(verdict.name());
        }
    }

    public void deleteCallerIdsWithSourceType(Set types) {
        Intrinsics.checkNotNullParameter(types, "type");
        // Issues one delete per source-type name; an empty set makes no DAO call.
        Iterator iterator = types.iterator();
        while (iterator.hasNext()) {
            LookupSource lookupSource = (LookupSource) iterator.next();
            this.db.callerIdDao().deleteBySourceType(lookupSource.name());
        }
    }

    public void deleteEventProfileLruDataIfNecessary() {
        // Caps EVENT_PROFILE rows at 2000, the same way as business profiles.
        this.trimSourceType(LookupSource.EVENT_PROFILE, 2000L);
    }

    public void deleteExpiredCallerIds(long timestamp) {
        // The timestamp is passed straight through; which rows count as expired is decided by the
        // DAO's deleteExpired.
        this.db.callerIdDao().deleteExpired(timestamp);
    }

    // Keeps at most maxCount entries of the given source type.
    public final void trimSourceType(LookupSource lookupSource, long maxCount) {
        Intrinsics.checkNotNullParameter(lookupSource, "sourceType");
        // Example: 2150 stored rows with maxCount 2000 delete the oldest 150. At 2000 rows or
        // fewer, nothing is deleted.
        long count = this.db.callerIdDao().countBySourceType(lookupSource.name());
        if (count > maxCount) {
            this.db.callerIdDao().deleteOldestBySourceType(lookupSource.name(), count - maxCount);
        }
    }

    public CallerId getCallerId(String phone, Set types) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(types, "types");
        CallerIdDao2 callerIdDao = this.db.callerIdDao();
        // Turns the source types into their names, which toSet then deduplicates before the query.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
        Iterator iterator = types.iterator();
        while (iterator.hasNext()) {
            LookupSource lookupSource = (LookupSource) iterator.next();
            collection.add(lookupSource.name());
        }
        RoomCallerId roomCallerId = callerIdDao.findByPhoneNumberAndSourceTypes(phone, CollectionsKt.toSet(collection));
        // A number with no row among those source types yields null.
        return roomCallerId == null ? null : CallerIdEntityMapper.toCallerId(roomCallerId);
    }

    public Map getCallerIds(Set phoneNumbers, Set types) {
        Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        Intrinsics.checkNotNullParameter(types, "types");
        // Keyed by the row's phone number in DAO order. A later row with the same number replaces
        // the earlier entry, and numbers without rows are absent.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        CallerIdDao2 callerIdDao = this.db.callerIdDao();
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
        Iterator iterator = types.iterator();
        while (iterator.hasNext()) {
            LookupSource lookupSource = (LookupSource) iterator.next();
            collection.add(lookupSource.name());
        }
        Iterable iterable = callerIdDao.findByPhoneNumbersAndSourceTypes(phoneNumbers, CollectionsKt.toSet(collection));
        for (Object object : iterable) {
            RoomCallerId roomCallerId = (RoomCallerId) object;
            linkedHashMap.put(roomCallerId.getPhoneNumber(), CallerIdEntityMapper.toCallerId(roomCallerId));
        }
        return linkedHashMap;
    }

    public void saveCallerId(CallerId callerId) {
        Intrinsics.checkNotNullParameter(callerId, "callerId");
        // Sends a single caller ID through the bulk path as a one-element list, so both paths
        // share the same mapping and insert.
        this.saveCallerIds(CollectionsKt.arrayListOf(new CallerId[]{callerId}));
    }

    public void saveCallerIds(List callerIds) {
        Intrinsics.checkNotNullParameter(callerIds, "callerIds");
        BaseDao baseDao = this.db.callerIdDao();
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(callerIds, 10));
        Iterator iterator = callerIds.iterator();
        while (iterator.hasNext()) {
            CallerId callerId = (CallerId) iterator.next();
            // All elements are mapped before insertAll, so an element that fails the cast stops
            // the save before any row is written.
            collection.add(CallerIdMapper.toEntity(callerId));
        }
        baseDao.insertAll(collection);
    }

    /**
     * Writes the caller ID over the stored row of its number and source type, or adds a row when
     * none is stored.
     */
    public void updateCallerId(CallerId callerId) {
        Intrinsics.checkNotNullParameter(callerId, "callerId");
        // Looks up the stored row by the display phone number, limited to this caller ID's own
        // source type.
        RoomCallerId stored = this.db.callerIdDao().findByPhoneNumberAndSourceTypes(callerId.getDisplayPhoneNumber(),
                Collections.singleton(callerId.getSourceType().name()));
        RoomCallerId entity = CallerIdMapper.toEntity(callerId);
        if (stored != null) {
            // Takes the sort order from the stored row instead of the mapper's value. When no row
            // is stored, the mapper's value stays.
            entity.setSortOrder(stored.getSortOrder());
        }
        // The insert runs in both cases, so the stored-row check only affects the sort order
        // written.
        this.db.callerIdDao().insert(entity);
    }

    public void remove(CallerId callerId) {
        Intrinsics.checkNotNullParameter(callerId, "callerId");
        // The caller ID is mapped to its entity first, and the DAO's delete decides which stored
        // row matches it.
        this.db.callerIdDao().delete(CallerIdMapper.toEntity(callerId));
    }
}
