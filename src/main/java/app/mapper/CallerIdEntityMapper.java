/*
 * Rebuilds a CallerId from a RoomCallerId column by column, in the positional order of the
 * CallerId constructor. Null text becomes "", a null category id becomes -1 and null times become
 * 0. Enum names are parsed with valueOf. Attribution and display background are assembled from
 * their own columns.
 */
package app.mapper;

import app.asset.AssetKind;
import app.asset.Attribution2;
import app.asset.CallerId;
import app.asset.DisplayBackground;
import app.asset.EntityType;
import app.asset.LookupSource;
import app.asset.SpamLabel;
import app.asset.Verdict;
import app.callerid.room.RoomCallerId;

/**
 * Turns a caller_ids row back into a caller ID; a null column takes the caller ID's default.
 */
public final class CallerIdEntityMapper {
    private CallerIdEntityMapper() {
    }

    public static CallerId toCallerId(RoomCallerId entity) {
        // Only a null enum column falls back to its default. A stored name that is no longer a
        // constant makes valueOf throw IllegalArgumentException. The tenth argument is a constant
        // false. The has_premium_data column, where CallerIdMapper writes verified, returns as the
        // last argument, with null read as false.
        return new CallerId(
                entity.getEntityType() == null ? EntityType.UNKNOWN : EntityType.valueOf(entity.getEntityType()),
                entity.getReputationCategoryId() == null ? -1 : entity.getReputationCategoryId(),
                orEmpty(entity.getCategoryName()), orEmpty(entity.getDisplayCategoryName()),
                orEmpty(entity.getLineTypeId()), orEmpty(entity.getDisplayLineType()),
                orEmpty(entity.getDisplayLocation()),
                entity.getReputationLevel() == null ? Verdict.UNCERTAIN : Verdict.valueOf(entity.getReputationLevel()),
                entity.getProfileIconType() == null ? SpamLabel.NONE : SpamLabel.valueOf(entity.getProfileIconType()),
                false, orEmpty(entity.getDisplayName()), orEmpty(entity.getDisplayDetail()),
                orEmpty(entity.getDisplayDescription()), orEmpty(entity.getDisplayImageUrl()),
                new Attribution2(orEmpty(entity.getAttributionImage()), orEmpty(entity.getAttributionUrl()),
                        orEmpty(entity.getAttributionName())),
                orEmpty(entity.getProfileTag()), entity.getPhoneNumber(),
                entity.getEntityExpiredTimeMillis() == null ? 0L : entity.getEntityExpiredTimeMillis(),
                entity.getSourceType() == null ? LookupSource.EVENT_PROFILE : LookupSource.valueOf(entity.getSourceType()),
                entity.getLastAccessTimeMillis() == null ? 0L : entity.getLastAccessTimeMillis(),
                orEmpty(entity.getLanguageTag()),
                new DisplayBackground(entity.getDisplayBackgroundAssetType() == null ? AssetKind.BG_FILE
                        : AssetKind.valueOf(entity.getDisplayBackgroundAssetType()), orEmpty(entity.getDisplayBackgroundUrl())),
                Boolean.TRUE.equals(entity.getHasPremiumData()));
    }

    /**
     * Every text column passed through here comes back non-null. The phone number is not passed
     * through it and may stay null.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
