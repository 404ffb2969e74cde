package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavidex.axolotl.data.RemoteHiyaApiException;

/**
 * Parent of the binder responses. It holds the optional exception of an erroneous response; the
 * subclasses write this state first and read it back first.
 */
public abstract class BaseResponse implements Parcelable {

    private final RemoteHiyaApiException exception;

    /**
     * @param exception the cause of an erroneous response, or null for a successful one
     */
    protected BaseResponse(RemoteHiyaApiException exception) {
        this.exception = exception;
    }

    protected BaseResponse(Parcel in) {
        // The exception class's loader is needed to rebuild it in the receiving process. A null
        // written by writeToParcel reads back as null.
        exception = in.readParcelable(RemoteHiyaApiException.class.getClassLoader());
    }

    public RemoteHiyaApiException getException() {
        return exception;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclasses must call this before writing their own fields, because the constructor reads
        // the exception first.
        dest.writeParcelable(exception, flags);
    }
}
