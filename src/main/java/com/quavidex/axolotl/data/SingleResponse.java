/*
 * Carries either one Parcelable result with its class or an error, on top of BaseResponse's own
 * parceled state. The constructor enforces that a success has both result and class. writeToParcel
 * lets the superclass write first and then adds a flag byte, the serialized Class and the result.
 * The Parcel constructor reads in that order and loads the result with that class's loader.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import model.BaseResponse;

/**
 * Model class to reply to request from remote service
 */
public class SingleResponse<T extends Parcelable> extends BaseResponse implements Parcelable {
    private final Parcelable result;
    private final Class typeParameter;

    /**
     * Constructor.
     *
     * @param result        Object that is the entity requested.
     * @param typeParameter class of the result.
     * @param exception     the exception thrown.
     */
    public SingleResponse(final T result, final Class typeParameter, final RemoteHiyaApiException exception) {
        super(exception);
        this.result = result;
        this.typeParameter = typeParameter;
        boolean isResultNull = result == null;
        boolean isTypeParameterNull = typeParameter == null;
        boolean isExceptionNull = exception == null;
        // Without an exception, both result and typeParameter are required. With an exception,
        // only the case where both are non-null is rejected, so either one may still be set.
        if (isExceptionNull) {
            if (isResultNull || isTypeParameterNull) {
                throw new IllegalArgumentException("when exception is null, result and typeParameter must be non-null");
            }
        } else {
            if (!isResultNull && !isTypeParameterNull && !isExceptionNull) {
                throw new IllegalArgumentException("result, typeParameter and exception cannot all be non-null.");
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The result is written only when typeParameter is set, so a result paired with a null
        // typeParameter reads back as null.
        if (typeParameter == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeSerializable(typeParameter);
            dest.writeParcelable(result, flags);
        }
    }

    protected SingleResponse(Parcel in) {
        super(in);
        // super(in) must run first so BaseResponse reads its own data before this flag byte. A
        // flag of 1 means a Class follows, and its loader is used for the result.
        if (in.readByte() == 1) {
            typeParameter = (Class) in.readSerializable();
            result = in.readParcelable(typeParameter.getClassLoader());
        } else {
            result = null;
            typeParameter = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SingleResponse> CREATOR = new Creator<SingleResponse>() {
        @Override
        public SingleResponse createFromParcel(Parcel in) {
            return new SingleResponse(in);
        }

        @Override
        public SingleResponse[] newArray(int size) {
            return new SingleResponse[size];
        }
    };
}
