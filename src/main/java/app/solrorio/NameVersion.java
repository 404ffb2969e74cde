/*
 * Parcelable pair of a name and a version, where the version is defaultVersion unless
 * versionOverride holds something other than -1. equals, hashCode and toString use the name and
 * this effective version, not the raw fields. writeToParcel writes safe-parcel fields 1 to 3,
 * which NameVersionCreator reads back by the same ids.
 */
package app.solrorio;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import app.objects.ObjectHelper;

import app.parcel.ParcelWriter;

/**
 * Holds a name and a version.
 */
public class NameVersion extends ParcelableBase {
  public static final Parcelable.Creator<NameVersion> CREATOR = new NameVersionCreator();
  private final String name;
  private final int defaultVersion;
  private final long versionOverride;

  public NameVersion(String name, int defaultVersion, long versionOverride) {
    this.name = name;
    this.defaultVersion = defaultVersion;
    this.versionOverride = versionOverride;
  }

  public String getName() {
    return this.name;
  }

  public long getVersion() {
    long version = this.versionOverride;
    // -1 means no override was given
    if (version == -1) {
      version = (long) this.defaultVersion;
    }
    return version;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof NameVersion) {
      NameVersion nameVersion = (NameVersion) obj;
      // Example: ("a", 5, -1) and ("a", 0, 5) are equal because both have version 5. Two null
      // names also match.
      if (((getName() != null && getName().equals(nameVersion.getName())) || (getName() == null && nameVersion.getName() == null)) && getVersion() == nameVersion.getVersion()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ObjectHelper.hashCodeOf(getName(), Long.valueOf(getVersion()));
  }

  @Override
  public final String toString() {
    ObjectHelper.ToStringHelper helper = ObjectHelper.toStringHelper(this);
    helper.add("name", getName());
    helper.add("version", Long.valueOf(getVersion()));
    return helper.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 1, getName(), false);
    ParcelWriter.writeInt(parcel, 2, this.defaultVersion);
    // Field 3 carries the effective version, so ("a", 5, -1) is read back as ("a", 5, 5), which is
    // still equal to the original.
    ParcelWriter.writeLong(parcel, 3, getVersion());
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
