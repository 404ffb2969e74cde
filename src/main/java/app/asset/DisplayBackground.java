/*
 * Pairs an AssetKind with a url string in an immutable Parcelable value whose two fields are never
 * null; the flattened form is the kind's constant name followed by the url, and
 * DisplayBackgroundCreator reads them back in that same order.
 */
package app.asset;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayBackground implements Parcelable {
    public static final Parcelable.Creator<DisplayBackground> CREATOR = new DisplayBackgroundCreator();
    private final AssetKind type;
    private final String url;

    public static final class DisplayBackgroundCreator implements Parcelable.Creator<DisplayBackground> {
        public final DisplayBackground createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the name first and then the url, matching writeToParcel; AssetKind.valueOf
            // throws if the stored name matches no constant.
            return new DisplayBackground(AssetKind.valueOf(parcel.readString()), parcel.readString());
        }

        public final DisplayBackground[] newArray(int i) {
            return new DisplayBackground[i];
        }
    }

    public DisplayBackground(AssetKind type, String url) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        this.type = type;
        this.url = url;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayBackground)) {
            return false;
        }
        DisplayBackground displayBackground = (DisplayBackground) obj;
        if (this.type != displayBackground.type) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.url, (Object) displayBackground.url)) {
            return false;
        }
        return true;
    }

    public final AssetKind getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Type hash times 31 plus url hash, covering exactly the two fields equals compares, so equal
     * values hash alike.
     */
    public int hashCode() {
        return (this.type.hashCode() * 31) + this.url.hashCode();
    }

    public String toString() {
        return "DisplayBackground(type='" + this.type.name() + "', url='" + this.url + "')";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.type.name());
        parcel.writeString(this.url);
    }

    // Uses the default value for every argument whose bit is set in mask.
    public DisplayBackground(AssetKind type, String url, int mask, DefaultConstructorMarker marker) {
        // Mask 3 sets both bits, giving BG_FILE and an empty url; mask 1 keeps the given url but
        // still replaces type. The null passed for a set bit never reaches the constructor's
        // checks.
        this((mask & 1) != 0 ? AssetKind.BG_FILE : type, (mask & 2) != 0 ? "" : url);
    }
}
