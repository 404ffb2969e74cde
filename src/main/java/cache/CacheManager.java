/*
 * Wraps CallerIdDao, TranslationDao and CacheApi in Completables. The delete methods hand back the
 * DAOs' Completables as they are. downloadProfileCache turns the API's Observable into a Single,
 * then checks the response, stores its cache headers, parses the body with Gson and maps each
 * entry through RequestMapper, all before the DAO replaces the stored profiles. Nothing runs until
 * a caller subscribes.
 */
package cache;

import app.asset.CallerId;
import app.asset.LookupSource;
import app.cache.HeadersKt;

import com.google.gson.Gson;
import com.quavidex.api.data.api.CacheApi;
import com.quavidex.api.data.dto.v3.BatchPhoneProfileResponseDTO;
import com.quavidex.client.callerid.dao.CallerIdDao;
import com.quavidex.client.callerid.dao.ProfileCacheHeaderHandler;
import com.quavidex.client.callerid.dao.TranslationDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mapper.RequestMapper;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The caller-ID caches as a whole: downloads the profile cache (the profiles of the most reported
 * numbers) into the caller-ID cache, and deletes it or the stored translations.
 */
public class CacheManager {
    private final CallerIdDao callerIdDao;
    private final TranslationDao translationDao;
    private final CacheApi cacheApi;
    private final ProfileCacheHeaderHandler headerHandler;
    private final RequestMapper requestMapper;
    private final Gson gson;

    public CacheManager(CallerIdDao callerIdDao, TranslationDao translationDao, CacheApi cacheApi,
                        ProfileCacheHeaderHandler headerHandler, RequestMapper requestMapper, Gson gson) {
        this.callerIdDao = callerIdDao;
        this.translationDao = translationDao;
        this.cacheApi = cacheApi;
        this.headerHandler = headerHandler;
        this.requestMapper = requestMapper;
        this.gson = gson;
    }

    public Completable deleteAllTranslations() {
        return translationDao.deleteAllTranslations$callerid_release();
    }

    public Completable deleteAllProfileCache() {
        return callerIdDao.deleteAllProfileCache();
    }

    /**
     * Replaces the stored profile cache with the downloaded one, and keeps the cache limits its
     * headers carry. A failed download leaves the stored cache as it was.
     */
    public Completable downloadProfileCache() {
        // toCallerIds runs while the andThen argument is built, before deleteAllProfileCache is
        // subscribed, so a failed response or parse errors the Completable with the old profiles
        // still stored.
        return Single.fromObservable(cacheApi.downloadProfileCache())
                .flatMapCompletable(response -> callerIdDao.deleteAllProfileCache()
                        .andThen(callerIdDao.saveCallerIds(toCallerIds(response))));
    }

    private List<CallerId> toCallerIds(Response<ResponseBody> response) throws IOException {
        // Any status outside 2xx, including 304, becomes an IOException such as "Failed to
        // download the profile cache: HTTP 404".
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("Failed to download the profile cache: HTTP " + response.code());
        }
        // The headers are stored before the body is parsed, so they stay stored even if parsing
        // then fails.
        headerHandler.handle$callerid_release(response.headers());
        // The same TTL goes to every entry; it is -1 when the response has no Cache-Control
        // header.
        long ttlMillis = HeadersKt.getTTLFromCacheHeaderInMillis(response.headers());
        BatchPhoneProfileResponseDTO[] entries = gson.fromJson(response.body().charStream(),
                BatchPhoneProfileResponseDTO[].class);
        List<CallerId> callerIds = new ArrayList<>();
        for (BatchPhoneProfileResponseDTO entry : entries) {
            // Each CallerId is tagged PROFILE_CACHE and gets the device's current language tag,
            // for example "en-US".
            callerIds.add(requestMapper.mapToCallerId(entry.getResult().getProfile(), ttlMillis,
                    LookupSource.PROFILE_CACHE, entry.getPhoneNumber(), Locale.getDefault().toLanguageTag()));
        }
        return callerIds;
    }
}
