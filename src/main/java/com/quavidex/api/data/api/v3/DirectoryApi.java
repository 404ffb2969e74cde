/*
 * Retrofit interface: trackEvent posts one TrackEventsDTO as the body and emits the bare Response,
 * so callers must check its status code themselves.
 */
package com.quavidex.api.data.api.v3;

import com.quavidex.api.data.dto.places.v3.TrackEventsDTO;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The directory API (v3): takes track events.
 */
public interface DirectoryApi {
    @POST("track_events")
    Observable<Response<Void>> trackEvent(@Body TrackEventsDTO trackEvents);
}
