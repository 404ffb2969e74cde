/*
 * Flattens a CallerId into a RoomCallerId, storing each enum by name() and splitting attribution
 * and display background into their own columns. CallerIdEntityMapper reverses it.
 */
package app.mapper;

import app.asset.CallerId;
import app.callerid.room.RoomCallerId;

/**
 * Turns a caller ID into its caller_ids row; enums are stored by name, verified as has_premium_data.
 */
public final class CallerIdMapper {
    private CallerIdMapper() {
    }

    public static RoomCallerId toEntity(CallerId callerId) {
        // Every enum getter, the attribution and the display background must be non-null, or
        // name() or a nested getter throws NullPointerException. Arguments are positional, so
        // their order must match the RoomCallerId constructor.
        return new RoomCallerId(callerId.getEntityType().name(), callerId.getDisplayPhoneNumber(),
                callerId.getReputationLevel().name(), callerId.getVerified(), callerId.getDisplayName(),
                callerId.getDisplayLocation(), callerId.getDisplayImageUrl(), callerId.getAttribution().getImage(),
                callerId.getAttribution().getUrl(), callerId.getAttribution().getName(), callerId.getProfileTag(),
                callerId.getDisplayLineType(), callerId.getExpiredTimeMillis(), callerId.getSourceType().name(),
                callerId.getLastAccessTimeMillis(), callerId.getProfileIconType().name(),
                callerId.getReputationCategoryId(), callerId.getCategoryName(), callerId.getDisplayCategoryName(),
                callerId.getLineTypeId(), callerId.getDisplayDetail(), callerId.getDisplayDescription(),
                callerId.getLanguageTag(), callerId.getDisplayBackground().getUrl(),
                callerId.getDisplayBackground().getType().name());
    }
}
