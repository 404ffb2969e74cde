package postevent;

import T3.l_2;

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
        l_2.f(hiyaRoomDb, "hiyaDb");
        this.db = hiyaRoomDb;
    }

    public PostEventData2 findByRawPhone(String phone) {
        l_2.f(phone, "phone");
        RoomPostEventData roomPostEventData = this.db.postEventDao().findLatestByPhoneNumber(phone);
        return roomPostEventData == null ? null : PostEventMapper.toPostEventData(roomPostEventData);
    }

    public void savePostEventData(PostEventData2 postEventData) {
        l_2.f(postEventData, "postEventData");
        this.db.postEventDao().insert(PostEventMapper.toEntity(postEventData));
    }
}
