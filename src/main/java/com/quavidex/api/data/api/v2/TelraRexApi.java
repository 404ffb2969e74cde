package com.quavidex.api.data.api.v2;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * The v2 caller profile API, on the same Retrofit as the v3 one: the countries whose numbers are
 * sent hashed.
 */
public interface TelraRexApi {
    /**
     * Only the body is returned: a non-2xx answer fails the stream with an HTTP error.
     */
    @GET("hashing_countries")
    Observable<List<String>> getHashingCountries();
}
