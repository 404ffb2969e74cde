/*
 * Holds a refresh token, a ctn value and a type as a mutable GrantInfoDTO. All three fields start
 * as empty strings, and each setter passes its argument to Intrinsics.checkNotNullParameter, which
 * rejects null, so no setter ever stores null.
 */
package com.quavidex.api.data.dto.v2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TokenGrantInfo implements GrantInfoDTO {

    @SerializedName("refreshToken")
    private String refreshToken = "";
    @SerializedName("ctn")
    private String ctn = "";
    @SerializedName("type")
    private String type = "";
    /**
     * REFRESH_TOKEN and CTN equal the serialized names of the first two fields; the type field has
     * no such constant.
     */
    public final static String REFRESH_TOKEN = "refreshToken";
    public final static String CTN = "ctn";

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Holds no state; the marker argument is ignored and only forwards to the private constructor.
     */
    public final static TokenGrantInfo.Companion Companion = new TokenGrantInfo.Companion(null);

    public final String getCtn() {
        return this.ctn;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public String getType() {
        return this.type;
    }

    public final void setCtn(String ctn) {
        Intrinsics.checkNotNullParameter(ctn, "<set-?>");
        this.ctn = ctn;
    }

    public final void setRefreshToken(String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "<set-?>");
        this.refreshToken = refreshToken;
    }

    public void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

}
