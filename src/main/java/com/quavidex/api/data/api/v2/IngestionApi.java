package com.quavidex.api.data.api.v2;

import com.quavidex.api.data.dto.v2.UserFeedbackDTO;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The ingestion API: takes the user's feedback (spam reports) on a number.
 */
public interface IngestionApi {
    @POST("phone_numbers/feedback")
    Observable<Response<Void>> sendUserFeedback(@Body UserFeedbackDTO userFeedback);
}
