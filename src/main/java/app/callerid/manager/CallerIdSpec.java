/*
 * Immutable value holder for the caller-ID configuration that
 * ProfileRepository.setSpec(CallerIdSpec) unpacks field by field. It holds a language tag, three
 * boolean switches, a nullable Boolean connect flag and a CacheDownloadSetting. equals, hashCode
 * and toString all cover the same six fields, so two specs built from the same values compare
 * equal and hash alike. There are no setters, so a changed configuration means building a new
 * instance.
 */
package app.callerid.manager;

import kotlin.jvm.internal.Intrinsics;

import app.settings.CacheDownloadSetting;

public final class CallerIdSpec {
  private final String languageTag;
  private final boolean callerIdCacheEnabled;
  private final boolean callerIdEnabled;
  private final boolean spamDetectionEnabled;
  /**
   * Nullable on purpose: null, true and false are three separate states. ProfileRepository.setSpec
   * stores null as -1 rather than treating it as false.
   */
  private final Boolean hiyaConnectEnabled;
  private final CacheDownloadSetting cacheDownloadSetting;

  /**
   * languageTag and cacheDownloadSetting are checked and throw when null. The Boolean connect flag
   * is the only reference argument allowed to be null.
   */
  public CallerIdSpec(String languageTag, boolean callerIdCacheEnabled, boolean callerIdEnabled, boolean spamDetectionEnabled, Boolean hiyaConnectEnabled, CacheDownloadSetting cacheDownloadSetting) {
    Intrinsics.checkNotNullParameter(languageTag, "languageTag");
    Intrinsics.checkNotNullParameter(cacheDownloadSetting, "cacheDownloadSetting");
    this.languageTag = languageTag;
    this.callerIdCacheEnabled = callerIdCacheEnabled;
    this.callerIdEnabled = callerIdEnabled;
    this.spamDetectionEnabled = spamDetectionEnabled;
    this.hiyaConnectEnabled = hiyaConnectEnabled;
    this.cacheDownloadSetting = cacheDownloadSetting;
  }

  public final CacheDownloadSetting getCacheDownloadSetting() {
    return this.cacheDownloadSetting;
  }

  public final boolean isCallerIdCacheEnabled() {
    return this.callerIdCacheEnabled;
  }

  public final boolean isCallerIdEnabled() {
    return this.callerIdEnabled;
  }

  public final Boolean getHiyaConnectEnabled() {
    return this.hiyaConnectEnabled;
  }

  public final String getLanguageTag() {
    return this.languageTag;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CallerIdSpec)) {
      return false;
    }
    CallerIdSpec callerIdSpec = (CallerIdSpec) obj;
    if (!Intrinsics.areEqual(this.languageTag, callerIdSpec.languageTag)) {
      return false;
    }
    if (this.callerIdCacheEnabled != callerIdSpec.callerIdCacheEnabled) {
      return false;
    }
    if (this.callerIdEnabled != callerIdSpec.callerIdEnabled) {
      return false;
    }
    if (this.spamDetectionEnabled != callerIdSpec.spamDetectionEnabled) {
      return false;
    }
    // Intrinsics.areEqual is null-safe, so two specs that both leave the connect flag null compare
    // equal here, while null against true or false does not.
    if (!Intrinsics.areEqual(this.hiyaConnectEnabled, callerIdSpec.hiyaConnectEnabled)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.cacheDownloadSetting, callerIdSpec.cacheDownloadSetting)) {
      return false;
    }
    return true;
  }

  public final boolean isSpamDetectionEnabled() {
    return this.spamDetectionEnabled;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order equals checks them, multiplying by 31 at each step: h =
    // ((((tag*31 + cache)*31 + enabled)*31 + spam)*31 + connect)*31 + download, with each boolean
    // counting as 1 or 0.
    int hashCode = this.languageTag.hashCode() * 31;
    boolean cacheEnabled = this.callerIdCacheEnabled;
    // spamValue starts at 1 and is reset to 0 only when spam detection is off, so it ends up as
    // spamEnabled ? 1 : 0, the same encoding as the other two flags.
    int spamValue = 1;
    if (cacheEnabled) {
      cacheEnabled = true;
    }
    int withCache = (hashCode + (cacheEnabled ? 1 : 0)) * 31;
    boolean enabled = this.callerIdEnabled;
    if (enabled) {
      enabled = true;
    }
    int withEnabled = (withCache + (enabled ? 1 : 0)) * 31;
    boolean spamEnabled = this.spamDetectionEnabled;
    if (!spamEnabled) {
      spamValue = spamEnabled ? 1 : 0;
    }
    int withSpam = (withEnabled + spamValue) * 31;
    Boolean connectEnabled = this.hiyaConnectEnabled;
    // A null connect flag adds 0, while true and false add Boolean.hashCode, 1231 and 1237, so all
    // three states hash differently.
    int connectHash = 0;
    if (connectEnabled != null) {
      connectHash = connectEnabled.hashCode();
    }
    return ((withSpam + connectHash) * 31) + this.cacheDownloadSetting.hashCode();
  }

  @Override
  public String toString() {
    String tag = this.languageTag;
    boolean cacheEnabled = this.callerIdCacheEnabled;
    boolean enabled = this.callerIdEnabled;
    boolean spamEnabled = this.spamDetectionEnabled;
    Boolean connectEnabled = this.hiyaConnectEnabled;
    CacheDownloadSetting downloadSetting = this.cacheDownloadSetting;
    // Prints null for an unset connect flag and uses CacheDownloadSetting.toString for the last
    // field.
    return "CallerIdSpec(languageTag=" + tag + ", callerIdCacheEnabled=" + cacheEnabled + ", callerIdEnabled=" + enabled + ", spamDetectionEnabled=" + spamEnabled + ", hiyaConnectEnabled=" + connectEnabled + ", cacheDownloadSetting=" + downloadSetting + ")";
  }
}
