/*
 * Converts between stored int flags and booleans and removes null keys from maps. toBoolean reads
 * only 1 as true, and toInt writes true as 1 and false as 0, so a round trip through toInt and
 * toBoolean keeps the value.
 */
package app.cache;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public abstract class ConversionsKt {
  /**
   * Copies each entry with a non-null key into a list of pairs and builds a new map from it,
   * keeping values, null ones included; e.g. {null=1, a=2} gives {a=2}.
   */
  public static final <K, V> Map<K, V> filterNotNullKeys(Map<? extends K, ? extends V> $this$mapToNonNullMap) {
    Intrinsics.checkNotNullParameter($this$mapToNonNullMap, "<this>");
    Map $this$mapTo$iv$iv = $this$mapToNonNullMap;
    Collection destination$iv$iv = (Collection)(new ArrayList());
    Iterator iterator = $this$mapTo$iv$iv.entrySet().iterator();

    while(iterator.hasNext()) {
      Entry it = (Entry)iterator.next();
      Object item$iv$iv = it.getKey();
      Object value = it.getValue();
      if (((K)item$iv$iv) != null) {
        destination$iv$iv.add(TuplesKt.to(item$iv$iv, value));
      }
    }

    return MapsKt.toMap((List)destination$iv$iv);
  }

  /** Maps -1 to null, 1 to true and any other value to false. */
  public static final Boolean toBooleanOrNull(final int $this$toBooleanOrNull) {
    return $this$toBooleanOrNull == -1 ? null : Boolean.valueOf($this$toBooleanOrNull == 1);
  }

  /** Maps 1 to true and any other value, -1 for unset among them, to false. */
  public static final boolean toBoolean(final int $this$toBoolean) {
    return $this$toBoolean == 1;
  }

  /**
   * The inverse of toBoolean for both values: true gives 1, false gives 0.
   */
  public static final int toInt(final boolean $this$toInt) {
    return $this$toInt ? 1 : 0;
  }
}
