package mapper;

import com.quavidex.api.data.dto.v2.ProfileScopeDTO;

/**
 * What a profile request asks for: identity when caller ID is on, reputation when spam detection
 * is on, and the registered-number part when connect is on.
 */
final class ProfileScopeMapper {
    private ProfileScopeMapper() {
    }

    static ProfileScopeDTO toProfileScope(boolean callerIdEnabled, boolean spamDetectionEnabled, boolean connectEnabled) {
        // Each flag sets only its own opt-in. With all three false, the scope asks for nothing.
        return ProfileScopeDTO.newBuilder().withOptInIdentity(callerIdEnabled)
                .withOptInReputation(spamDetectionEnabled).withOptInRegistered(connectEnabled).build();
    }
}
