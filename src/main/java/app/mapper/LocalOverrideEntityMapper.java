package app.mapper;

import app.asset.LocalOverrideId;
import app.callerid.room.RoomLocalOverrideId;

/**
 * Turns a local_override_ids row back into a local override; a missing category id is -1.
 */
public final class LocalOverrideEntityMapper {
    private LocalOverrideEntityMapper() {
    }

    /**
     * All other columns pass through unchanged, nulls included. The write time that the row keeps
     * is not carried over to the override.
     */
    public static LocalOverrideId toLocalOverrideId(RoomLocalOverrideId entity) {
        return new LocalOverrideId(entity.getPhoneNumber(), entity.getReportedName(), entity.getUserComment(),
                entity.getCategoryName(),
                entity.getReputationCategoryId() == null ? -1 : entity.getReputationCategoryId(),
                entity.getProfileTag());
    }
}
