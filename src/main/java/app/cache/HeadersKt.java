/*
 * Reads caching data from OkHttp response headers: the Cache-Control max-age in milliseconds,
 * whether caching is allowed, and the ETag. Both Cache-Control helpers split the header on commas,
 * trim each token and pick tokens containing max-age=, then parse the digits after it.
 */
package app.cache;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.logging.AppLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import okhttp3.Headers;

import com.google.common.base.Strings;

public abstract class HeadersKt {
  /**
   * Returns -1 when the header is absent or empty, 0 when no token has max-age=, otherwise the
   * seconds times 1000, e.g. public, max-age=300 gives 300000. With several such tokens the last
   * one parsed wins; a parse error stops the loop and keeps any value set before it.
   */
  public static final long getTTLFromCacheHeaderInMillis(Headers $this$maxAgeMillis) {
    String cacheControl;
    Intrinsics.checkNotNullParameter($this$maxAgeMillis, "<this>");
    cacheControl = $this$maxAgeMillis.get("Cache-Control");
    long maxAge = 0L;
    if (Strings.isNullOrEmpty(cacheControl)) {
      maxAge = -1L;
    } else {
      Iterable trimmedTokens;
      Iterable $this$map$iv;
      Collection destination$iv$iv;
      if (cacheControl != null) {
        $this$map$iv = (Iterable)StringsKt.split((CharSequence)cacheControl, new String[]{","}, false, 0);
        destination$iv$iv = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10)));
        Iterator iterator = $this$map$iv.iterator();

        while(iterator.hasNext()) {
          Object item$iv$iv = iterator.next();
          String it = (String)item$iv$iv;
          String trimmed = StringsKt.trim(it).toString();
          destination$iv$iv.add(trimmed);
        }

        trimmedTokens = (Iterable)destination$iv$iv;
      } else {
        trimmedTokens = null;
      }

      Iterable tokens = trimmedTokens;
      if (tokens != null) {
        try {
          Iterator tokenIterator = tokens.iterator();

          while(tokenIterator.hasNext()) {
            Object item$iv = tokenIterator.next();
            String it = (String)item$iv;
            if (StringsKt.contains(it, "max-age=", false)) {
              // 8 is the length of max-age=, so the substring starts at the number; any trailing
              // text makes parseLong throw.
              String maxAgeValue = it.substring(StringsKt.indexOf((CharSequence)it, "max-age=", 0, false) + 8);
              Intrinsics.checkNotNullExpressionValue(maxAgeValue, "this as java.lang.String).substring(startIndex)");
              maxAge = Long.parseLong(maxAgeValue) * (long)1000;
            }
          }
        } catch (Throwable e) {
          AppLog.errorInternal("HeadersExt", e, "Cache-Control:max-age is not parsable");
        }
      }
    }

    return maxAge;
  }

  /**
   * Returns false only when the first max-age token parses to 0, e.g. private, max-age=0. A
   * missing or empty header, no max-age token, or an unparsable value all give true.
   */
  public static final boolean cacheAllowed(Headers $this$allowsCaching) {
    int kept;
    CharSequence value;
    CharSequence cacheControl = (CharSequence)$this$allowsCaching.get("Cache-Control");
    if (cacheControl != null && cacheControl.length() != 0) {
      kept = 0;
    } else {
      kept = 1;
    }

    if (kept != 0) {
      return true;
    } else {
      value = cacheControl;
      Iterable $this$map$iv = (Iterable)StringsKt.split(value, new String[]{","}, false, 0);
      Collection destination$iv$iv = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10)));
      Iterator iterator = $this$map$iv.iterator();

      while(iterator.hasNext()) {
        Object item$iv$iv = iterator.next();
        String it = (String)item$iv$iv;
        String trimmed = StringsKt.trim(it).toString();
        destination$iv$iv.add(trimmed);
      }

      Iterable tokens = (Iterable)destination$iv$iv;

      try {
        Iterator tokenIterator = tokens.iterator();

        while(tokenIterator.hasNext()) {
          Object item$iv = tokenIterator.next();
          String it = (String)item$iv;
          if (StringsKt.contains(it, "max-age=", false)) {
            String maxAgeValue = it.substring(StringsKt.indexOf((CharSequence)it, "max-age=", 0, false) + 8);
            Intrinsics.checkNotNullExpressionValue(maxAgeValue, "this as java.lang.String).substring(startIndex)");
            return Long.parseLong(maxAgeValue) != (long)0;
          }
        }

        return true;
      } catch (Throwable e) {
        AppLog.errorInternal("HeadersExt", e, "Cache-Control:max-age is not parsable");
        return true;
      }
    }
  }

  /**
   * Returns the header value as given, or an empty string when it is absent, which suits the
   * non-null eTag parameters of AssetCache.
   */
  public static final String getETag(Headers $this$eTag) {
    Intrinsics.checkNotNullParameter($this$eTag, "<this>");
    String eTag = $this$eTag.get("ETag");
    return eTag == null ? "" : eTag;
  }
}
