package com.quavidex.api.data.api;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Posts stored requests to the full URL each uploader was given; the body is serialized by its
 * runtime type.
 */
public interface GenericApi {
    @POST
    Observable<Response<Void>> post(@Url String url, @Body Object body);
}
