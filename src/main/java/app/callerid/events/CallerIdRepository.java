package app.callerid.events;

import app.asset.EventData2;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface CallerIdRepository {
    /**
     * The event's country hint is resolved before the lookup; includeOverride merges in the local
     * override.
     */
    Single getEventCallerId(EventData2 eventData, boolean hashByUserCountryCode, boolean includeOverride);

    /**
     * Looks up the caller id of a phone number, optionally combined with its
     * local override.
     */
    Maybe getCallerId(String phone, String countryHint, boolean includeOverride);

    /**
     * Looks up many numbers in one call; includeOverrides also merges their local overrides.
     */
    Single getCallerIds(List phoneNumbers, boolean includeOverrides);
}
