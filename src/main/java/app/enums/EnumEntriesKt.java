/*
 * Wraps an enum's constants array in an ordinal-indexed list view after rejecting a null array.
 */
package app.enums;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public abstract class EnumEntriesKt {
  public static final EnumEntries enumEntries(Enum[] entries) {
    Intrinsics.checkNotNullParameter(entries, "entries");

    return new EnumEntriesList(entries);
  }
}
