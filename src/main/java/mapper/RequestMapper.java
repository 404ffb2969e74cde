/*
 * Converts profile responses into CallerId records and patches them with translated text.
 * mapToCallerId reads the response's profile details, reputation, icon, display fields,
 * attribution and background, turns string codes into enums with fallbacks, and stamps access and
 * expiry times from the current clock. mapFromEventData builds a bare caller ID for a number that
 * has no profile. mapFromTranslation copies a caller ID and swaps in each translated string that
 * is non-empty.
 */
package mapper;

import app.asset.AssetKind;
import app.asset.Attribution2;
import app.asset.CallerId;
import app.asset.DisplayBackground;
import app.asset.EntityType;
import app.asset.LookupSource;
import app.asset.SpamLabel;
import app.asset.Verdict;

import com.quavidex.api.data.dto.v3.EventProfileResponseDTO;
import com.quavidex.api.data.dto.v3.ProfileDetailsDTO;

import java.util.Locale;

/**
 * Builds caller IDs from profile responses, and puts translated display text into them.
 */
public class RequestMapper {
    /** All bits of CallerId's defaults mask but the one of displayPhoneNumber. */
    private static final int ALL_DEFAULTS_BUT_PHONE = 0x7FFFFF & ~0x10000;

    /** The caller ID of a number nothing is known about: only its number is set. */
    public CallerId mapFromEventData(String phoneNumber) {
        // Worked mask: 0x7FFFFF sets the low 23 bits, and clearing 0x10000 (bit 16) leaves
        // 0x7EFFFF, the value passed here.
        return new CallerId(null, 0, null, null, null, null, null, null, null, false, null, null, null, null, null,
                null, phoneNumber, 0L, null, 0L, null, null, false, ALL_DEFAULTS_BUT_PHONE, null);
    }

    /**
     * The profile as a caller ID of the given source, stored under the given number; it expires
     * ttlMillis from now.
     */
    public CallerId mapToCallerId(EventProfileResponseDTO response, long ttlMillis, LookupSource sourceType,
                                  String phoneNumber, String languageTag) {
        // One clock read serves both stamps, so the expiry is exactly ttlMillis after the
        // last-access time; for example, now 1,000 and ttlMillis 60,000 give an expiry of 61,000.
        long now = System.currentTimeMillis();
        ProfileDetailsDTO details = response.getProfileDetails();
        // Unknown or empty codes do not throw: the entity type falls back to UNKNOWN, the
        // reputation level to UNCERTAIN, the icon to NONE and the background kind to BG_FILE,
        // while null attribution fields become empty strings and flagged starts false.
        return new CallerId(valueOf(EntityType.class, details.getEntityType(), EntityType.UNKNOWN),
                details.getReputationCategoryId(), details.getCategoryName(), details.getDisplayCategoryName(),
                details.getLineTypeId(), details.getDisplayLineType(), details.getDisplayLocation(),
                valueOf(Verdict.class, response.getReputationLevel(), Verdict.UNCERTAIN),
                valueOf(SpamLabel.class, response.getProfileIcon(), SpamLabel.NONE), false,
                response.getDisplayName(), response.getDisplayDetail(), response.getDisplayDescription(),
                response.getDisplayImageUrl(),
                new Attribution2(orEmpty(response.getAttributionDTO().getAttributionImage()),
                        orEmpty(response.getAttributionDTO().getAttributionUrl()),
                        orEmpty(response.getAttributionDTO().getAttributionName())),
                response.getProfileTag(), phoneNumber, now + ttlMillis, sourceType, now, languageTag,
                new DisplayBackground(valueOf(AssetKind.class, response.getDisplayBackgroundDTO().getType(), AssetKind.BG_FILE),
                        response.getDisplayBackgroundDTO().getUrl()),
                response.getVerified());
    }

    /**
     * The caller ID with each translated text in place of its key; a text that found no
     * translation (empty) keeps the caller ID's own.
     */
    public CallerId mapFromTranslation(CallerId callerId, String name, String description, String detail,
                                       String location, String categoryName, String displayCategoryName,
                                       String displayLineType) {
        return callerId.copyWith(callerId.getEntityType(), callerId.getReputationCategoryId(),
                or(categoryName, callerId.getCategoryName()), or(displayCategoryName, callerId.getDisplayCategoryName()),
                callerId.getLineTypeId(), or(displayLineType, callerId.getDisplayLineType()),
                or(location, callerId.getDisplayLocation()), callerId.getReputationLevel(), callerId.getProfileIconType(),
                callerId.getFlagged(), or(name, callerId.getDisplayName()), or(detail, callerId.getDisplayDetail()),
                or(description, callerId.getDisplayDescription()), callerId.getDisplayImageUrl(),
                callerId.getAttribution(), callerId.getProfileTag(), callerId.getDisplayPhoneNumber(),
                callerId.getExpiredTimeMillis(), callerId.getSourceType(), callerId.getLastAccessTimeMillis(),
                callerId.getLanguageTag(), callerId.getDisplayBackground(), callerId.getVerified());
    }

    /**
     * Example: a translated name of "" or null keeps the original name, while "Pizza" replaces it.
     */
    private static String or(String translated, String original) {
        return translated == null || translated.isEmpty() ? original : translated;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Names are upper-cased in Locale.ROOT so that a code like "uncertain" matches
     * Verdict.UNCERTAIN whatever the default locale is (under a Turkish locale a plain toUpperCase
     * turns i into a dotted capital); an unmatched name is caught and gives the fallback.
     */
    private static <E extends Enum<E>> E valueOf(Class<E> type, String name, E fallback) {
        try {
            return name == null || name.isEmpty() ? fallback : Enum.valueOf(type, name.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException unknown) {
            return fallback;
        }
    }
}
