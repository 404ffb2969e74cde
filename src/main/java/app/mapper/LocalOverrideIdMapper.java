package app.mapper;

import app.asset.LocalOverrideId;
import app.callerid.room.RoomLocalOverrideId;

/**
 * Turns a local override into its local_override_ids row, stamped with the time it is written.
 */
public final class LocalOverrideIdMapper {
    private LocalOverrideIdMapper() {
    }

    public static RoomLocalOverrideId toEntity(LocalOverrideId overrideId) {
        // The row's time is the moment of this call, so writing the same override twice stores two
        // different times.
        return new RoomLocalOverrideId(overrideId.getFormattedPhoneNumber(), overrideId.getReportedName(),
                overrideId.getUserComment(), overrideId.getCategoryName(), overrideId.getReputationCategoryId(),
                overrideId.getProfileTag(), System.currentTimeMillis());
    }
}
