/*
 * Uploads a batch of phone number events to the ingestion API and turns the HTTP answer into a
 * Completable that either completes or fails.
 */
package com.quavidex.client.callerid.dao;

import com.quavidex.api.data.api.v2.IngestionApi;
import com.quavidex.api.data.dto.ingestion.PhoneNumberEventDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.util.List;

/**
 * Sends phone events to the ingestion API; an answer that is not a success fails the send.
 */
public class SendPhoneEventDao {
    private final IngestionApi ingestionApi;

    public SendPhoneEventDao(IngestionApi ingestionApi) {
        this.ingestionApi = ingestionApi;
    }

    public Completable sendPhoneEvent$callerid_release(List<PhoneNumberEventDTO> events) {
        // Only an answer that isSuccessful accepts (2xx) completes. For example, a 503 fails with
        // an IOException naming that code, and an error from the observable itself passes through
        // unchanged.
        return Single.fromObservable(ingestionApi.sendPhoneEvents(events)).flatMapCompletable(response ->
                response.isSuccessful() ? Completable.complete()
                        : Completable.error(new IOException("Phone events not accepted: HTTP " + response.code())));
    }
}
