/*
 * Maps PostEventData2 and RoomPostEventData both ways, field for field. Enums go out with name()
 * and come back with valueOf, and the other fields are copied unchanged.
 */
package app.mapper;

import app.asset.CallDirection;
import app.asset.CallTermination;
import app.asset.EventType;
import app.asset.PostEventData2;
import app.asset.VerificationStatus;
import app.callerid.room.RoomPostEventData;

/**
 * Converts post-call events to and from postevent_data rows; enums are stored by name.
 */
public final class PostEventMapper {
    private PostEventMapper() {
    }

    public static RoomPostEventData toEntity(PostEventData2 data) {
        // A null event type, direction, termination or verification status throws
        // NullPointerException at name().
        return new RoomPostEventData(data.getEventType().name(), data.getDirection().name(), data.getPhoneNumber(),
                data.getCountryHint(), data.getDuration(), data.getTermination().name(), data.getCallDisposition(),
                data.isContact(), data.getTimeStamp(), data.getProfileTag(), data.getVerificationStatus().name());
    }

    public static PostEventData2 toPostEventData(RoomPostEventData entity) {
        // valueOf has no fallback. A null column throws NullPointerException, and a name that is
        // no longer a constant throws IllegalArgumentException, so such a row cannot be read back.
        return new PostEventData2(EventType.valueOf(entity.getEventType()),
                CallDirection.valueOf(entity.getEventDirection()), entity.getPhoneNumber(), entity.getCountryHint(),
                entity.getDuration(), CallTermination.valueOf(entity.getTermination()), entity.getCallDisposition(),
                entity.isContact(), entity.getTimestamp(), entity.getProfileTag(),
                VerificationStatus.valueOf(entity.getVerificationStatus()));
    }
}
