/*
 * Builds single and batch lookup requests. Each number goes through PhoneWithMetaBuilder with the
 * shared HashingInputCallback, using its own country hint both to read it and as the hashing
 * country. The three opt-in flags become the profile scope through ProfileScopeMapper, and the
 * batch form walks its list in order.
 */
package mapper;

import app.cache.PhoneWithMetaBuilder;

import com.quavidex.api.data.dto.PhoneProfileRequestDTO;
import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.api.data.dto.v3.BatchPhoneProfileRequestDTO;
import com.quavidex.client.callerid.dao.HashingInputCallback;

import java.util.ArrayList;
import java.util.List;

import lookup.RawPhone;

/**
 * Builds the lookup requests for one number and for several; each number is read in its own
 * country hint and hashed where the callback says so.
 */
public class PhoneProfileRequestMapper {
    private final HashingInputCallback hashingInputCallback;

    public PhoneProfileRequestMapper(HashingInputCallback hashingInputCallback) {
        this.hashingInputCallback = hashingInputCallback;
    }

    public PhoneProfileRequestDTO mapToPhoneProfileRequestDTO(boolean callerIdEnabled, boolean spamDetectionEnabled,
                                                              boolean connectEnabled, String phone, String countryHint) {
        // The country hint is passed twice, once to read the number and once as the hashing
        // country, so there is no user-country option here as there is in the event mapper.
        return new PhoneProfileRequestDTO(ProfileScopeMapper.toProfileScope(callerIdEnabled, spamDetectionEnabled,
                connectEnabled), PhoneWithMetaBuilder.buildWithHashing(phone, countryHint, hashingInputCallback, countryHint));
    }

    /** Numbers that cannot be read are left out of the request. */
    public BatchPhoneProfileRequestDTO mapToBatchPhoneProfileRequestDTO(boolean callerIdEnabled,
                                                                        boolean spamDetectionEnabled,
                                                                        boolean connectEnabled, List<RawPhone> phones) {
        // Input order is kept, and an empty list, or one where every number is dropped, still
        // gives a request with an empty phone list.
        List<PhoneWithMetaDTO> phonesWithMeta = new ArrayList<>();
        for (RawPhone phone : phones) {
            PhoneWithMetaDTO meta = PhoneWithMetaBuilder.buildWithHashing(phone.getNumber(), phone.getCountryHint(),
                    hashingInputCallback, phone.getCountryHint());
            if (meta != null) {
                phonesWithMeta.add(meta);
            }
        }
        return new BatchPhoneProfileRequestDTO(ProfileScopeMapper.toProfileScope(callerIdEnabled,
                spamDetectionEnabled, connectEnabled), phonesWithMeta);
    }
}
