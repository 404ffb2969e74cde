/*
 * Turns an EventData2 into an EventProfileRequestDTO. The event's direction, type, contact flag,
 * time and phone go into an ingestion event, the verification status becomes an optional
 * network-info block, and the three opt-in flags become the profile scope through
 * ProfileScopeMapper. PhoneWithMetaBuilder builds the phone with the shared HashingInputCallback.
 * CountryCodeProvider is consulted only when the caller asks to hash by the user's country, and
 * toPai handles the network-info step.
 */
package mapper;

import app.asset.EventData2;
import app.asset.VerificationStatus;
import app.cache.PhoneWithMetaBuilder;

import auth.CountryCodeProvider;

import com.quavidex.api.data.dto.ingestion.EventProfileEventDTO;
import com.quavidex.api.data.dto.v2.NetworkInfoDTO;
import com.quavidex.api.data.dto.v2.PaiDTO;
import com.quavidex.api.data.dto.v2.ProfileScopeDTO;
import com.quavidex.api.data.dto.v3.EventProfileRequestDTO;
import com.quavidex.client.callerid.dao.HashingInputCallback;

import time.TimeProvider;

/**
 * Builds the event profile request for a call or message event, and the caller-verification (PAI)
 * part of events.
 */
public class EventProfileRequestMapper {
    private final HashingInputCallback hashingInputCallback;
    private final CountryCodeProvider countryCodeProvider;

    public EventProfileRequestMapper(HashingInputCallback hashingInputCallback, CountryCodeProvider countryCodeProvider) {
        this.hashingInputCallback = hashingInputCallback;
        this.countryCodeProvider = countryCodeProvider;
    }

    /**
     * The event's number is read in its country hint; hashByUserCountryCode decides whether the
     * user's country or the hint is the fallback country.
     */
    public EventProfileRequestDTO mapToEventProfileRequestDTO(boolean callerIdEnabled, boolean spamDetectionEnabled,
                                                              boolean connectEnabled, EventData2 eventData,
                                                              boolean hashByUserCountryCode) {
        // Example: with hashByUserCountryCode true, the provider's country is passed as the
        // hashing country while the number is still read with the event's country hint; with
        // false, the hint is used for both.
        String countryCode = hashByUserCountryCode ? countryCodeProvider.getCountryCode() : eventData.getCountryHint();
        EventProfileEventDTO.Builder event = new EventProfileEventDTO.Builder()
                .setDirection(eventData.getDirection().getValue())
                .setType(eventData.getEventType().getValue())
                .setIsContact(eventData.isContact())
                .setTimestamp(TimeProvider.toTimestamp(eventData.getTimeStampMillis()))
                .setPhone(PhoneWithMetaBuilder.buildWithHashing(eventData.getPhoneNumber(), eventData.getCountryHint(),
                        hashingInputCallback, countryCode));
        // A null status gives no PAI, so the event then carries no network info at all rather than
        // a No-TN-Validation block.
        PaiDTO pai = toPai(eventData.getVerificationStatus());
        if (pai != null) {
            event.setNetworkInfoDTO(new NetworkInfoDTO(pai, false));
        }
        return new EventProfileRequestDTO(ProfileScopeMapper.toProfileScope(callerIdEnabled, spamDetectionEnabled,
                connectEnabled), event.build());
    }

    /** The verification status as the network's verstat value, or null when there is none. */
    public PaiDTO toPai(VerificationStatus status) {
        if (status == null) {
            return null;
        }
        // Any status other than PASSED or FAILED maps to No-TN-Validation.
        switch (status) {
            case PASSED:
                return new PaiDTO("TN-Validation-Passed");
            case FAILED:
                return new PaiDTO("TN-Validation-Failed");
            default:
                return new PaiDTO("No-TN-Validation");
        }
    }
}
