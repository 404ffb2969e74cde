package com.quavidex.axolotl.data.dao;

import com.google.common.collect.Collections2;
import app.asset.ReportCategory;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quavidex.api.data.dto.report.SpamReportCategoriesDTO;
import com.quavidex.axolotl.data.telrarex.SpamCategory;

import resources.R;

import logging.AppLog;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import errors.ErrorEvent;

import diagnostics.ErrorReporter;

import app.callerid.manager.ProfileRepository;

/**
 * The storage capsule for the spam categories.
 * The categories fetched from the server are cached together with their language tag,
 * and the cache is used while it is less than a week old and matches the requested language.
 * A default list of SpamCategories is read from a raw resource in case the server fails to return data.
 */
public class SpamCategoriesDao {

    private static final String TAG = SpamCategoriesDao.class.getSimpleName();

    private final SharedPreferences preferences;
    private final Gson gson;

    private final ProfileRepository api;
    private final Context context;

    SpamCategoriesDao(SharedPreferences preferences, Gson gson, ProfileRepository api, Context context) {
        this.gson = gson;
        this.preferences = preferences;
        this.api = api;
        this.context = context;
    }

    /**
     * save the categories list fetched from the server.
     */
    private void cacheCategories(String languageTag, List<SpamCategory> categories) {
        // Stamps the current time so getCachedCategories can expire the entry after a week. Only
        // one language is held at a time, so caching a new tag overwrites the previous one.
        final CachedSpamCategories cachedCategories = new CachedSpamCategories(languageTag, System.currentTimeMillis(), categories);
        // This key must match the one read and removed in getCachedCategories.
        preferences.edit().putString("com.quavidex.axolotl.cache.SpamCategories", gson.toJson(cachedCategories)).apply();
    }

    /**
     * get report categories from server after specifying the language, and cache them.
     */
    private Observable<List<SpamCategory>> fetchCategories(final String languageTag) {
        return api.getSpamCategoriesRemote(languageTag)
                .toObservable()
                .flatMap(new Function<List<ReportCategory>, ObservableSource<ReportCategory>>() {
                    @Override
                    public ObservableSource<ReportCategory> apply(List<ReportCategory> categories) {
                        // An empty list is only reported, not rejected. It still flows through and
                        // is cached as an empty result.
                        if (categories == null || categories.isEmpty()) {
                            ErrorReporter.report(new ErrorEvent(), "Server returns empty list for languageTag:" + languageTag);
                        }

                        return Observable.fromIterable(categories);
                    }
                })
                .map(new Function<ReportCategory, SpamCategory>() {
                    @Override
                    public SpamCategory apply(ReportCategory pCategory) {
                        return new SpamCategory(pCategory.getCategoryId(), pCategory.getName(), pCategory.getSpamType());
                    }
                })
                .toList()
                .doOnSuccess(new Consumer<List<SpamCategory>>() {
                    @Override
                    public void accept(List<SpamCategory> result) {
                        // Runs once the full list is built, so only a complete result is written
                        // to the cache.
                        cacheCategories(languageTag, result);
                    }
                })
                .toObservable();
    }

    /**
     * get cached report categories specifying the language. Returns them if the cache is fresh, otherwise an empty observable.
     */
    @SuppressWarnings("ConstantConditions")
    private Observable<List<SpamCategory>> getCachedCategories(String languageTag) {
        // A null default means nothing has been cached yet.
        String cachedJson = preferences.getString("com.quavidex.axolotl.cache.SpamCategories", null);
        if (cachedJson == null) {
            AppLog.debug(TAG, "Cached json is null");
            return Observable.empty();
        }

        CachedSpamCategories cachedCategory;
        try {
            cachedCategory = gson.fromJson(cachedJson, CachedSpamCategories.class);
        }catch (JsonSyntaxException jex){
            //Something went wrong to deserialize cached category - JSON in cache was corrupted, lets just reset in sharedPreferences and return empty object
            preferences.edit().remove("com.quavidex.axolotl.cache.SpamCategories").apply();
            ErrorReporter.report(new ErrorEvent(), "Cached JsonSyntaxException:" + jex.getLocalizedMessage());
            return Observable.empty();
        }


        // Covers stored content that parses to no object.
        if (cachedCategory == null) {
            ErrorReporter.report(new ErrorEvent(), "Cached report category is null.");
            return Observable.empty();
        }

        // The bound is inclusive: an entry exactly one week old (604,800,000 ms) still counts as
        // fresh.
        boolean checkExpiration = (System.currentTimeMillis() - cachedCategory.timestamp) <= DateUtils.WEEK_IN_MILLIS;
        // The language match ignores case, so "en-US" and "en-us" share one entry. A mismatch is
        // treated like expiry.
        if (!cachedCategory.languageTag.equalsIgnoreCase(languageTag) || !checkExpiration) {
            AppLog.debug(TAG, "Cached report category has expired."
                    + " requestLanguageTag:" + languageTag
                    + ", cachedCategories:" + cachedCategory);

            return Observable.empty();
        }

        // Emits the single cached list and completes, which keeps switchIfEmpty from fetching.
        return Observable.just(cachedCategory.categories);
    }

    private ObservableSource<List<SpamCategory>> fetchRemoteCategories(String languageTag) {
        return fetchCategories(languageTag);
    }

    private SpamReportCategoriesDTO readDefaultCategories() {
        SpamReportCategoriesDTO result = null;

        // try-with-resources closes the raw stream. Any failure, including a parse error, is
        // reported and leaves result null.
        try (BufferedReader jsonReader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.default_spam_categories)))) {
            result = gson.fromJson(jsonReader,SpamReportCategoriesDTO.class);
        } catch (Exception e) {
            ErrorReporter.report(new ErrorEvent(), "Failed to read default list from raw:" + e.getLocalizedMessage());
            AppLog.debugInternal(TAG, e, "Failed to read default list from raw.");
        }

        // Returns null when the raw resource could not be read or parsed.
        return result;
    }

    private List<SpamCategory> toSpamCategories(SpamReportCategoriesDTO categoriesDTO) {
        // Maps each DTO with SpamCategoryMapper and wraps the mapped result in a new ArrayList.
        return new ArrayList<>(Collections2.transform(categoriesDTO.getCategories(), new SpamCategoryMapper(this)));
    }

    /**
     * Get the current report categories.
     * - If there is a cached set of categories and it is within the last week return them
     * - If not, attempt to get the current categories from the server
     */
    public Observable<List<SpamCategory>> getCategories(String languageTag) {
        // defer builds the remote request only when the cache emits nothing. Without it, the fetch
        // would be set up on every call, even on a cache hit.
        return getCachedCategories(languageTag)
                .switchIfEmpty(Observable.defer(() -> fetchRemoteCategories(languageTag)));
    }

    /**
     * Get the default categories in case server failed to return data.
     */
    public Observable<List<SpamCategory>> getDefaultCategories() {
        // fromCallable reads the resource at subscription. A null result from
        // readDefaultCategories makes the stream emit an error instead of a list.
        return Observable.fromCallable(this::readDefaultCategories).map(this::toSpamCategories);
    }

    /**
     * Stored as Gson JSON in preferences; the field names are the JSON keys of entries already on
     * disk.
     */
    public static class CachedSpamCategories {
        String languageTag;
        long timestamp;
        List<SpamCategory> categories;

        CachedSpamCategories(String languageTag, long timestamp, List<SpamCategory> categories) {
            this.languageTag = languageTag;
            this.timestamp = timestamp;
            this.categories = categories;
        }
    }
}
