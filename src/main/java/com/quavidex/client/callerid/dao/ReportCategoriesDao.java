/*
 * Fetches spam report categories from the phones API and turns each DTO into a ReportCategory.
 */
package com.quavidex.client.callerid.dao;

import app.asset.ReportCategory;

import com.quavidex.api.data.api.PhonesApi;
import com.quavidex.api.data.dto.report.SpamReportCategoryDTO;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the report categories, named in the given language, from the phones API.
 */
public class ReportCategoriesDao {
    private final PhonesApi phonesApi;

    public ReportCategoriesDao(PhonesApi phonesApi) {
        this.phonesApi = phonesApi;
    }

    public Single<List<ReportCategory>> fetch(String languageTag) {
        // Single.fromObservable takes the observable's single item: an empty observable fails with
        // NoSuchElementException, and more than one item fails with IllegalArgumentException.
        return Single.fromObservable(phonesApi.getReportCategories(languageTag)).map(answer -> {
            List<ReportCategory> categories = new ArrayList<>();
            for (SpamReportCategoryDTO category : answer.getCategories()) {
                // Each category is labelled with languageTag as passed, so every name carries the
                // tag of the request.
                categories.add(new ReportCategory(category.getId(), languageTag, category.getNameSection().getName(),
                        category.getSpamType()));
            }
            return categories;
        });
    }
}
