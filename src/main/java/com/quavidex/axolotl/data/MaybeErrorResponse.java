package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseResponse;

/**
 * Response without payload that may carry a {@link RemoteHiyaApiException}.
 */
public class MaybeErrorResponse extends BaseResponse implements Parcelable {

    /**
     * Erroneous response constructor.
     *
     * @param e the exception that is the cause of the erroneous response
     */
    public MaybeErrorResponse(RemoteHiyaApiException e) {
        super(e);
    }

    /**
     * This class carries no fields of its own, so the parcel holds only the base response state.
     * The Parcel constructor reads it back the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MaybeErrorResponse> CREATOR = new Creator<MaybeErrorResponse>() {
        @Override
        public MaybeErrorResponse createFromParcel(Parcel source) {
            return new MaybeErrorResponse(source);
        }

        @Override
        public MaybeErrorResponse[] newArray(int size) {
            return new MaybeErrorResponse[size];
        }
    };

    /**
     * Delegates entirely to BaseResponse, matching writeToParcel.
     */
    protected MaybeErrorResponse(Parcel in) {
        super(in);
    }
}
