package app.parcel;

import android.os.Parcelable;

/**
 * Stands for Play services' AbstractSafeParcelable, which no registry here serves: a Parcelable
 * whose contents carry no file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
