package com.quavidex.api.data.api;

import com.quavidex.api.data.dto.SendServiceOptInDTO;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The bootstrap API (v1 on the ingestion host): stores the user's service settings.
 */
public interface BootstrapApi {
    /**
     * userId fills the path segment. The answer carries no body, so only its status counts.
     */
    @POST("users/{userId}/settings")
    Observable<Response<Void>> postUserSettings(@Path("userId") String userId, @Body SendServiceOptInDTO settings);
}
