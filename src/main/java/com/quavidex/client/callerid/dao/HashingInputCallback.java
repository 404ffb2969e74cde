package com.quavidex.client.callerid.dao;

/**
 * Says whose numbers go out hashed: a number whose country needs hashing is sent as a hash, not
 * as its E.164 form.
 */
public interface HashingInputCallback {
    /**
     * regionCode is the number's country, ISO 3166-1 alpha-2 (e.g. "DE"), or "001" for a
     * non-geographic number.
     */
    boolean shouldHash(String regionCode);
}
