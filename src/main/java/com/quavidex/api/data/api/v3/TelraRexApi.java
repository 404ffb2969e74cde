package com.quavidex.api.data.api.v3;

import com.quavidex.api.data.dto.PhoneProfileRequestDTO;
import com.quavidex.api.data.dto.v3.BatchPhoneProfileRequestDTO;
import com.quavidex.api.data.dto.v3.BatchPhoneProfileResponseDTO;
import com.quavidex.api.data.dto.v3.EventProfileRequestDTO;
import com.quavidex.api.data.dto.v3.EventProfileResponseDTO;
import com.quavidex.api.data.dto.v3.PhoneProfileResponseDTO;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The caller profile API (v3): the profile of the number of a call or message event, of one
 * number, or of several numbers at once. Callers read the cache headers as well as the body.
 */
public interface TelraRexApi {
    /**
     * Response wraps the body so callers can read its cache headers. A non-2xx answer is emitted,
     * not thrown.
     */
    @POST("phone_numbers/eventProfile")
    Observable<Response<EventProfileResponseDTO>> getEventProfileResponse(@Body EventProfileRequestDTO request);

    /**
     * Same wrapping as above, for a single number.
     */
    @POST("phone_numbers/phoneProfile")
    Observable<Response<PhoneProfileResponseDTO>> getPhoneProfileResponse(@Body PhoneProfileRequestDTO request);

    /**
     * The answer body is a JSON array of profiles.
     */
    @POST("phone_numbers/batchPhoneProfile")
    Observable<Response<List<BatchPhoneProfileResponseDTO>>> getBatchPhoneProfileResponse(@Body BatchPhoneProfileRequestDTO request);
}
