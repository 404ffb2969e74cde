package com.quavidex.api.data.api;

import com.quavidex.api.data.dto.report.SpamReportCategoriesDTO;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The phones API (v1): the categories a user can report a number under, named in a language.
 */
public interface PhonesApi {
    /**
     * Only the body is returned, so a non-2xx answer fails the stream instead of being emitted.
     */
    @GET("report_categories")
    Observable<SpamReportCategoriesDTO> getReportCategories(@Query("languageTag") String languageTag);
}
