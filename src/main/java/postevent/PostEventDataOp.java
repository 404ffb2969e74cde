/*
 * Stores and looks up post-event data in the Room database, converting between PostEventData2 and
 * the stored RoomPostEventData through PostEventMapper both ways.
 */
package postevent;

import kotlin.jvm.internal.Intrinsics;

import app.asset.PostEventData2;
import app.callerid.room.RoomPostEventData;
import app.mapper.PostEventMapper;
import com.quavidex.client.database.db.HiyaRoomDb;

/**
 * Reads and writes post-event data by phone number. findByPhone returns null when nothing is
 * stored for that number.
 */
public final class PostEventDataOp {
    private final HiyaRoomDb db;

    public PostEventDataOp(HiyaRoomDb hiyaRoomDb) {
        Intrinsics.checkNotNullParameter(hiyaRoomDb, "hiyaDb");
        this.db = hiyaRoomDb;
    }

    public PostEventData2 findByRawPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // The phone string goes to the DAO exactly as given, with no normalizing here, and only
        // the latest matching row comes back.
        RoomPostEventData roomPostEventData = this.db.postEventDao().findLatestByPhoneNumber(phone);
        // A missing row skips mapping, so the caller gets null.
        return roomPostEventData == null ? null : PostEventMapper.toPostEventData(roomPostEventData);
    }

    public void savePostEventData(PostEventData2 postEventData) {
        Intrinsics.checkNotNullParameter(postEventData, "postEventData");
        // Saved entries are read back through findLatestByPhoneNumber.
        this.db.postEventDao().insert(PostEventMapper.toEntity(postEventData));
    }
}
