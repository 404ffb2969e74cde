package app.callerid.events;

import app.asset.PostEventData;

import io.reactivex.rxjava3.core.Completable;

import java.util.Map;

/**
 * Both operations report completion or failure through a Completable.
 */
public interface PhoneEventSender {
   Completable saveCallerId(String phone, String countryHint, boolean flag);

   Completable saveOverride(PostEventData eventData, Map values);
}
