/*
 * Rebuilds a NameVersion from a safe-parcel. It walks field headers until the object's end, keeps
 * fields 1, 2 and 3 and skips any other id, then checks that reading stopped exactly at the end.
 */
package app.solrorio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NameVersionCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int defaultVersion = 0;
    String name = null;
    // Starts at -1, so a parcel without field 3 falls back to defaultVersion; a missing field 2
    // leaves defaultVersion at 0.
    long versionOverride = -1;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        name = SafeParcelReader.createString(parcel, header);
      } else if (fieldId != 2) {
        if (fieldId != 3) {
          SafeParcelReader.skipUnknownField(parcel, header);
        } else {
          versionOverride = SafeParcelReader.readLong(parcel, header);
        }
      } else {
        defaultVersion = SafeParcelReader.readInt(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new NameVersion(name, defaultVersion, versionOverride);
  }

  @Override
  public final Object[] newArray(int size) {
    return new NameVersion[size];
  }
}
