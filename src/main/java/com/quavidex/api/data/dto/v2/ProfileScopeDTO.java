/*
 * Records three opt-in flags, identity, registered and reputation, which are gathered in a Builder
 * and serialized by Gson. The builder's constructor is private, so outside code starts one through
 * newBuilder().
 */
package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

public class ProfileScopeDTO {

    public static final class Builder {
        private boolean identity;
        /**
         * Boxed so it stays null when withOptInRegistered is never called, while the other two
         * flags default to false; Gson by default leaves null fields out of its output.
         */
        private Boolean registered;
        private boolean reputation;


        private Builder() {
        }

        public ProfileScopeDTO build() {
            return new ProfileScopeDTO(this);
        }

        public Builder withOptInIdentity(boolean identity) {
            this.identity = identity;
            return this;
        }

        public Builder withOptInRegistered(Boolean registered) {
            this.registered = registered;
            return this;
        }


        public Builder withOptInReputation(boolean reputation) {
            this.reputation = reputation;
            return this;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public boolean isIdentity() {
        return identity;
    }

    public boolean isReputation() {
        return reputation;
    }

    @SerializedName("identity")
    private boolean identity;
    @SerializedName("registered")
    private Boolean registered;
    @SerializedName("reputation")
    private boolean reputation;

    /**
     * Copies the builder's current values, so later changes to the builder leave this instance
     * unchanged.
     */
    private ProfileScopeDTO(
            Builder builder
    ) {
        this.reputation = builder.reputation;
        this.identity = builder.identity;
        this.registered = builder.registered;

    }
}
