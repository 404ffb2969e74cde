package com.quavidex.client.callerid.dao;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The countries (ISO 3166 alpha-2 codes) whose numbers are sent hashed.
 */
public interface HashingCountriesDao {
    /**
     * The codes are matched exactly against region codes by contains, so case matters.
     */
    Single<List<String>> getHashedCountries();
}
