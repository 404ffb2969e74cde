/*
 * Immutable value holding an OS release string, an OS code name and a rooted flag. The constructor
 * rejects nulls, and equals, hashCode and toString are all built from these three fields. Equality
 * accepts any SessionData.OsInfo and reads the other side through its getters.
 */
package app.device;

final class OsDataValue extends SessionData.OsInfo {
  private final String osRelease;
  private final String osCodeName;
  private final boolean isRooted;

  /**
   * Each null string fails with an exception that names its field, so no instance ever holds a
   * null.
   */
  OsDataValue(String osRelease, String osCodeName, boolean isRooted) {
    if (osRelease == null) {
      throw new NullPointerException("Null osRelease");
    } else {
      this.osRelease = osRelease;
      if (osCodeName == null) {
        throw new NullPointerException("Null osCodeName");
      } else {
        this.osCodeName = osCodeName;
        this.isRooted = isRooted;
      }
    }
  }

  @Override
  public boolean isRooted() {
    return this.isRooted;
  }

  @Override
  public String getOsCodeName() {
    return this.osCodeName;
  }

  @Override
  public String getOsRelease() {
    return this.osRelease;
  }

  @Override
  public boolean equals(Object obj) {
    boolean z = true;
    if (obj == this) {
      return true;
    }
    // Any OsInfo implementation can compare equal, not only this class, because the other side is
    // read through its getters.
    if (!(obj instanceof SessionData.OsInfo)) {
      return false;
    }
    SessionData.OsInfo osData = (SessionData.OsInfo) obj;
    if (!this.osRelease.equals(osData.getOsRelease()) || !this.osCodeName.equals(osData.getOsCodeName()) ||
        this.isRooted != osData.isRooted()) {
      z = false;
    }
    return z;
  }

  @Override
  public int hashCode() {
    // The fields are folded together with XOR and the multiplier 1000003. The values 1231 and 1237
    // are the ones Boolean.hashCode returns for true and false.
    return
        ((((1000003 ^ this.osRelease.hashCode()) * 1000003) ^ this.osCodeName.hashCode()) * 1000003) ^
            (this.isRooted ? 1231 : 1237);
  }

  @Override
  public String toString() {
    return "OsData{osRelease=" + this.osRelease + ", osCodeName=" + this.osCodeName + ", isRooted=" +
        this.isRooted + "}";
  }
}
