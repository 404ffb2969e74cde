/*
 * Wraps the database's local override DAO and maps between stored RoomLocalOverrideId rows and
 * LocalOverrideId values keyed by phone number. Reads convert through LocalOverrideEntityMapper,
 * and the single write converts through LocalOverrideIdMapper. Deletions take either one phone key
 * or a timestamp cutoff. Lists keep the order the DAO returns, and the multi-number lookup builds
 * an insertion-ordered map.
 */
package dbop;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.asset.LocalOverrideId;
import app.callerid.room.RoomLocalOverrideId;
import app.mapper.LocalOverrideEntityMapper;
import app.mapper.LocalOverrideIdMapper;
import com.quavidex.client.database.db.HiyaRoomDb;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocalOverrideIdDbOp {
    private final HiyaRoomDb db;

    public LocalOverrideIdDbOp(HiyaRoomDb hiyaRoomDb) {
        Intrinsics.checkNotNullParameter(hiyaRoomDb, "hiyaDb");
        this.db = hiyaRoomDb;
    }

    public void deleteLocalOverrideId(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // Removes the override stored under this phone key; a number with no row is passed to the
        // DAO the same way.
        this.db.localOverrideDao().deleteByKey(phone);
    }

    public void deleteLocalOverridesBeforeTimestamp(long timestamp) {
        this.db.localOverrideDao().deleteBefore(timestamp);
    }

    public List getAllLocalOverrideIds() {
        Iterable iterable = this.db.localOverrideDao().findAll();
        // Presizes the result to the row count when the DAO returns a collection, otherwise to 10,
        // then maps each row in DAO order.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            RoomLocalOverrideId roomLocalOverrideId = (RoomLocalOverrideId) iterator.next();
            collection.add(LocalOverrideEntityMapper.toLocalOverrideId(roomLocalOverrideId));
        }
        // The cast holds because the collection is an ArrayList. No rows give an empty list, not
        // null.
        return (List) collection;
    }

    public LocalOverrideId getLocalOverrideId(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        RoomLocalOverrideId roomLocalOverrideId = this.db.localOverrideDao().findByKey(phone);
        // A missing row yields null instead of throwing, so callers must check for null.
        return roomLocalOverrideId == null ? null : LocalOverrideEntityMapper.toLocalOverrideId(roomLocalOverrideId);
    }

    public Map getLocalOverrideIds(Set phoneNumbers) {
        Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        Iterable iterable = this.db.localOverrideDao().findByKeys(phoneNumbers);
        // LinkedHashMap keeps the DAO's row order. If two rows share a phone number, the later one
        // replaces the earlier entry. Requested numbers with no row are simply absent from the
        // map.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object object : iterable) {
            RoomLocalOverrideId roomLocalOverrideId = (RoomLocalOverrideId) object;
            linkedHashMap.put(roomLocalOverrideId.getPhoneNumber(), LocalOverrideEntityMapper.toLocalOverrideId(roomLocalOverrideId));
        }
        return linkedHashMap;
    }

    public List getLocalOverridesAfterTimestamp(long timestamp) {
        // Same mapping as getAllLocalOverrideIds, applied only to rows the DAO's findAllAfter
        // returns for this timestamp.
        Iterable iterable = this.db.localOverrideDao().findAllAfter(timestamp);
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            RoomLocalOverrideId roomLocalOverrideId = (RoomLocalOverrideId) iterator.next();
            collection.add(LocalOverrideEntityMapper.toLocalOverrideId(roomLocalOverrideId));
        }
        return (List) collection;
    }

    public List getLocalOverridesBeforeTimestamp(long timestamp) {
        // Same mapping again, over the rows the DAO's findAllBefore returns;
        // deleteLocalOverridesBeforeTimestamp takes the same kind of cutoff.
        Iterable iterable = this.db.localOverrideDao().findAllBefore(timestamp);
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            RoomLocalOverrideId roomLocalOverrideId = (RoomLocalOverrideId) iterator.next();
            collection.add(LocalOverrideEntityMapper.toLocalOverrideId(roomLocalOverrideId));
        }
        return (List) collection;
    }

    public void saveLocalOverrideId(LocalOverrideId localOverrideId) {
        Intrinsics.checkNotNullParameter(localOverrideId, "localOverrideId");
        // The value is mapped to its Room entity first; what happens when the phone number already
        // has a row is decided by the DAO's insert.
        this.db.localOverrideDao().insert(LocalOverrideIdMapper.toEntity(localOverrideId));
    }
}
