/*
 * Android Parcelable holding three non-null strings: image, url and name. writeToParcel writes
 * them in that order and the nested creator reads them back in the same order, so the two
 * sequences must stay aligned. Equality and hashing use all three fields. The mask constructor
 * lets callers default any field to an empty string.
 */
package app.asset;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Attribution2 implements Parcelable {
    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Attribution2> CREATOR = new AttributionCreator();
    private final String image;
    private final String url;
    private final String name;
    public Attribution2(String image, String url, String name) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        this.image = image;
        this.url = url;
        this.name = name;
    }

    // Uses "" for every argument whose bit is set in mask.
    public Attribution2(String image, String url, String name, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so image and name become "" and url is kept.
        this((mask & 1) != 0 ? "" : image, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? "" : name);
    }
    public final String getImage() {
        return image;
    }
    public final String getName() {
        return name;
    }
    public final String getUrl() {
        return url;
    }
    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Attribution2)) {
                return false;
            } else {
                Attribution2 other = (Attribution2) obj;
                if (!Intrinsics.areEqual(image, other.image)) {
                    return false;
                } else if (!Intrinsics.areEqual(url, other.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(name, other.name)) {
                    return false;
                }
            }
        }

        return true;
    }


    @Override
    public int hashCode() {
        // Combines the same three fields as equals, with multiplier 31, so equal instances hash
        // alike.
        return (image.hashCode() * 31 + url.hashCode()) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        // Labels the output "Attribution" rather than the class name.
        return ("Attribution{" + "image='" + image + '\'' + ", url='" + url + '\'')
                + ", name='"
                + name
                + '\''
                + '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is part of the parcel format and must match the reads in
        // createFromParcel.
        out.writeString(image);
        out.writeString(url);
        out.writeString(name);
    }

    public static final class AttributionCreator implements Parcelable.Creator {
        @Override
        public final Attribution2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads map to image, url and
            // name; the values then pass through the constructor's non-null checks.
            return new Attribution2(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Attribution2[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable creator contract
            // expects.
            return new Attribution2[size];
        }
    }
}
