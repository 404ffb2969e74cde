/*
 * Copies a translation's key and translated text into a new translated_strings row, and nothing
 * else.
 */
package app.mapper;

import app.asset.TranslationEntry;
import app.callerid.room.TranslatedString;

/**
 * Turns a translation into its translated_strings row.
 */
public final class TranslationMapper {
    private TranslationMapper() {
    }

    public static TranslatedString toEntity(TranslationEntry entry) {
        return new TranslatedString(entry.getKey(), entry.getTranslation());
    }
}
