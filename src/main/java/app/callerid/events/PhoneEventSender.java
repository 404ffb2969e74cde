/*
 * Contract for saving caller ids and overrides; each call returns a Completable that signals
 * completion or failure.
 */
package app.callerid.events;

import app.asset.PostEventData2;

import io.reactivex.rxjava3.core.Completable;

import java.util.Map;

public interface PhoneEventSender {
   Completable saveCallerId(String phone, String countryHint, boolean flag);

   Completable saveOverride(PostEventData2 eventData, Map values);
}
