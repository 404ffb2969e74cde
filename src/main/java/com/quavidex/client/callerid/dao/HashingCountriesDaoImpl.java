package com.quavidex.client.callerid.dao;

import com.quavidex.api.data.api.v2.TelraRexApi;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;

/**
 * The hashed countries as the caller profile API lists them, fetched once. Until a fetch
 * succeeds, no country is hashed.
 */
public class HashingCountriesDaoImpl implements HashingCountriesDao {
    private final TelraRexApi telraRexApi;
    /**
     * The field is volatile, so a list set on one thread is seen by readers on other threads.
     */
    private volatile List<String> hashedCountries;

    public HashingCountriesDaoImpl(TelraRexApi telraRexApi) {
        this.telraRexApi = telraRexApi;
    }

    @Override
    public Single<List<String>> getHashedCountries() {
        List<String> known = hashedCountries;
        if (known != null) {
            return Single.just(known);
        }
        // A failed fetch yields an empty list and caches nothing, so the next call fetches again.
        // Concurrent first calls may each fetch.
        return Single.fromObservable(telraRexApi.getHashingCountries())
                .doOnSuccess(countries -> hashedCountries = countries)
                .onErrorReturnItem(Collections.emptyList());
    }
}
