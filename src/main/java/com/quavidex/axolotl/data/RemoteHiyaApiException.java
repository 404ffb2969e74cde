/*
 * Turns a thrown exception into a parcelable pair of an int error code and a message string. The
 * constructor picks the code from the first matching exception type in a fixed instanceof chain
 * and keeps the cause's localized message. The Parcel constructor, reached through CREATOR,
 * rebuilds both fields in write order.
 */
package com.quavidex.axolotl.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavidex.axolotl.exception.ConnectionUnavailableException;
import com.quavidex.axolotl.exception.DetailsNotAvailableException;
import com.quavidex.axolotl.exception.ExcessiveRequestsException;
import com.quavidex.axolotl.exception.FeatureUnavailableException;
import com.quavidex.axolotl.exception.InvalidLatLngException;
import com.quavidex.axolotl.exception.InvalidParameterException;
import com.quavidex.axolotl.exception.ServiceConnectionException;
import com.quavidex.axolotl.exception.ServiceUnavailableException;
import com.quavidex.axolotl.exception.SetupIncompleteException;
import com.quavidex.axolotl.exception.UserPermissionException;

/**
 * Parcelable form of an exception, carrying an error code and a message.
 */
public class RemoteHiyaApiException implements Parcelable {

    /**
     * Values 0 through 9 come from the constructor; 4 covers both ServiceUnavailableException and
     * every unmatched type, so a receiver cannot tell them apart.
     */
    private int errorCode;
    private String message;

    /**
     * Constructor. Maps the type of the cause to an error code; unknown types get code 4.
     *
     * @param cause issue identified.
     */
    public RemoteHiyaApiException(Throwable cause) {
        if (cause instanceof ConnectionUnavailableException) {
            this.errorCode = 0;
        } else if (cause instanceof ExcessiveRequestsException) {
            this.errorCode = 1;
        } else if (cause instanceof InvalidLatLngException) {
            // The checks run top to bottom and the first match wins. For example, a cause that is
            // an instance of both InvalidLatLngException and InvalidParameterException would get
            // 7, not 2.
            this.errorCode = 7;
        } else if (cause instanceof InvalidParameterException) {
            this.errorCode = 2;
        } else if (cause instanceof ServiceConnectionException) {
            this.errorCode = 3;
        } else if (cause instanceof ServiceUnavailableException) {
            this.errorCode = 4;
        } else if (cause instanceof SetupIncompleteException) {
            this.errorCode = 5;
        } else if (cause instanceof UserPermissionException) {
            this.errorCode = 6;
        } else if (cause instanceof DetailsNotAvailableException) {
            this.errorCode = 8;
        } else if (cause instanceof FeatureUnavailableException) {
            this.errorCode = 9;
        } else {
            this.errorCode = 4;
        }
        // A null cause passes every instanceof test as false and reaches this call, which throws
        // NullPointerException. A cause with no message stores null, which writeString carries.
        this.message = cause.getLocalizedMessage();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeString(message);

    }

    protected RemoteHiyaApiException(Parcel in) {
        errorCode = in.readInt();
        message = in.readString();

    }

    public static final Creator<RemoteHiyaApiException> CREATOR = new Creator<RemoteHiyaApiException>() {
        @Override
        public RemoteHiyaApiException createFromParcel(Parcel in) {
            return new RemoteHiyaApiException(in);
        }

        @Override
        public RemoteHiyaApiException[] newArray(int size) {
            return new RemoteHiyaApiException[size];
        }
    };
}
