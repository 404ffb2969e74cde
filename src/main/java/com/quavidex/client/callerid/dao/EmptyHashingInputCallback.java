package com.quavidex.client.callerid.dao;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;

/**
 * Hashes no country's numbers, for lookups keyed by the plain E.164 number.
 */
public class EmptyHashingInputCallback extends HashingInputCallback {
    public EmptyHashingInputCallback() {
        // The list is always empty, so shouldHash is false for every region.
        super(() -> Single.just(Collections.emptyList()));
    }
}
