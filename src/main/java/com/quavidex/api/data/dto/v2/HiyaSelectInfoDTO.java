package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serialized DTO whose fields default to empty strings, so getters never return null unless
 * deserialization writes one.
 */
public final class HiyaSelectInfoDTO {
    public final static String PARTNER_DISPLAY_NAME = "partnerDisplayName";
    public final static String PARTNER_ID = "partnerId";

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Companion holds no state; the DefaultConstructorMarker constructor argument is ignored and only
     * forwards to the private constructor.
     */
    public final static Companion Companion = new Companion(null);

    @SerializedName(PARTNER_DISPLAY_NAME)
    private String partnerDisplayName = "";

    public final String getPartnerDisplayName() {
        return partnerDisplayName;
    }

    public final void setPartnerDisplayName(String partnerDisplayName) {
        // Intrinsics.checkNotNullParameter rejects a null argument before assignment, keeping the field non-null through the
        // setter.
        Intrinsics.checkNotNullParameter(partnerDisplayName, "<set-?>");
        this.partnerDisplayName = partnerDisplayName;
    }

    @SerializedName(PARTNER_ID)
    private String partnerId = "";

    public final String getPartnerId() {
        return partnerId;
    }

    public final void setPartnerId(String partnerId) {
        Intrinsics.checkNotNullParameter(partnerId, "<set-?>");
        this.partnerId = partnerId;
    }
}
