package com.quavidex.client.callerid.dao;

/**
 * Says whose numbers go out hashed: a number whose country is one of the hashed countries is sent
 * as a hash, not as its E.164 form.
 */
public class HashingInputCallback {
    private final HashingCountriesDao hashingCountriesDao;

    public HashingInputCallback(HashingCountriesDao hashingCountriesDao) {
        this.hashingCountriesDao = hashingCountriesDao;
    }

    /**
     * regionCode is the number's country, ISO 3166-1 alpha-2 (e.g. "DE"), or "001" for a
     * non-geographic number.
     */
    public boolean shouldHash(String regionCode) {
        // blockingGet blocks the caller until the countries arrive, which may mean a network
        // fetch; after a failed fetch nothing is hashed.
        return hashingCountriesDao.getHashedCountries().blockingGet().contains(regionCode);
    }
}
