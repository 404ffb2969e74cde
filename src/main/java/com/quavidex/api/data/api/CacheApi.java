package com.quavidex.api.data.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Downloads the profile cache (the profiles of the most reported numbers), relative to the caller
 * profile base URL. The answer's headers carry the cache settings that ProfileCacheHeaderHandler
 * stores.
 */
public interface CacheApi {
    /**
     * Without a leading slash, the path resolves under the base URL's own path, not its host root.
     */
    @GET("profile_cache")
    Observable<Response<ResponseBody>> downloadProfileCache();
}
