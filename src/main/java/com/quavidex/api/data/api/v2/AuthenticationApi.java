package com.quavidex.api.data.api.v2;

import com.quavidex.api.data.dto.v2.AuthenticationTokenResponseDTO;
import com.quavidex.api.data.dto.v2.GrantsDTO;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The authentication API: exchanges grants for an access token.
 */
public interface AuthenticationApi {
    /**
     * An unsuccessful answer fails the stream.
     */
    @POST("auth/token")
    Observable<AuthenticationTokenResponseDTO> authenticate(@Body GrantsDTO grants);

    /**
     * Same request; the whole response comes back, successful or not.
     */
    @POST("auth/token")
    Observable<Response<AuthenticationTokenResponseDTO>> authenticateWithResponse(@Body GrantsDTO grants);
}
