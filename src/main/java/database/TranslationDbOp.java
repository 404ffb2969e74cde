/*
 * Reads and writes translations through the database's translation DAO: lookup by key, bulk
 * delete, and bulk save. Each TranslationEntry is mapped to its entity with TranslationMapper
 * before saving. Every call fetches the DAO from the database again instead of keeping it.
 */
package database;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.asset.TranslationEntry;
import app.callerid.dao.BaseDao;
import app.mapper.TranslationMapper;
import com.quavidex.client.database.db.HiyaRoomDb;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class TranslationDbOp {
    private final HiyaRoomDb db;

    public TranslationDbOp(HiyaRoomDb hiyaRoomDb) {
        Intrinsics.checkNotNullParameter(hiyaRoomDb, "hiyaDb");
        this.db = hiyaRoomDb;
    }

    public void deleteAll() {
        this.db.translationDao().deleteAll();
    }

    public String translationFor(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.db.translationDao().getTranslation(key);
    }

    public void saveTranslations(List translated) {
        Intrinsics.checkNotNullParameter(translated, "translated");
        BaseDao baseDao = this.db.translationDao();
        // Presizes the list to the input size when the input is a collection, otherwise to 10. An
        // empty input still reaches insertAll, with an empty list.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(translated, 10));
        Iterator iterator = translated.iterator();
        while (iterator.hasNext()) {
            // Every element must be a TranslationEntry, or the cast throws; because insertAll runs
            // only after the loop, nothing is inserted in that case.
            TranslationEntry translationEntry = (TranslationEntry) iterator.next();
            collection.add(TranslationMapper.toEntity(translationEntry));
        }
        baseDao.insertAll(collection);
    }
}
