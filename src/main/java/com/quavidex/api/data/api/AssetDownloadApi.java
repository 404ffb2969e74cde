package com.quavidex.api.data.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * Downloads profile images and backgrounds from their full URLs.
 */
public interface AssetDownloadApi {
    /**
     * A non-empty eTag revalidates a cached file: the server answers 304 without a body when it is
     * unchanged. An empty eTag asks for the file itself.
     */
    @GET
    Observable<Response<ResponseBody>> downloadFile(@Url String url, @Header("If-None-Match") String eTag);
}
