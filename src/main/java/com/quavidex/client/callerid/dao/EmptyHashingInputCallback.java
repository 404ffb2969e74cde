package com.quavidex.client.callerid.dao;

/**
 * Hashes no country's numbers, for lookups keyed by the plain E.164 number.
 */
public class EmptyHashingInputCallback implements HashingInputCallback {
    @Override
    public boolean shouldHash(String regionCode) {
        return false;
    }
}
