package app.callerid.dao;

import app.callerid.room.TranslatedString;

/**
 * Room DAO of the translated_strings table: one translation per key.
 */
public interface TranslatedStringDao extends BaseDao<TranslatedString> {
    void deleteAll();

    /**
     * Null when the key has no row or its translated text is NULL.
     */
    String getTranslation(String key);
}
