/*
 * Holds the log tag used by StoredRequestDao, computed once at class load as that class's simple
 * name.
 */
package storage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class StoredRequestLog {
  private static final String tag;

  public static final String getTag() {
    return tag;
  }

  static {
    String text = Reflection.getOrCreateKotlinClass(StoredRequestDao.class).getSimpleName();
    Intrinsics.checkNotNull(text);
    tag = text;
  }
}
