/*
 * Presents a fixed array of enum constants as a read-only list whose lookups use each constant's
 * ordinal as its array index instead of scanning. The contains and indexOf overrides return the
 * not-found result for non-enum arguments and otherwise defer to the element helpers.
 */
package app.enums;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
  private final Enum[] entries;

  public EnumEntriesList(Enum[] entries) {
    super();
    Intrinsics.checkNotNullParameter(entries, "entries");

    this.entries = entries;
  }

  public boolean containsElement(Enum element) {
    Intrinsics.checkNotNullParameter(element, "element");

    // A constant counts as present only if the slot at its ordinal holds that same instance; an
    // ordinal past the end makes getOrNull return null, so the result is false rather than an
    // exception.
    return ArraysKt.getOrNull(entries, element.ordinal()) == element;
  }

  public int indexOfElement(Enum element) {
    Intrinsics.checkNotNullParameter(element, "element");

    int ordinal = element.ordinal();
    return (ArraysKt.getOrNull(entries, ordinal) == element) ? ordinal : -1;
  }

  public int lastIndexOfElement(Enum element) {
    Intrinsics.checkNotNullParameter(element, "element");

    // The constant is searched for at one index only, its ordinal, so the first match is also the
    // last.
    return indexOf(element);
  }

  @Override
  public int getSize() {
    return entries.length;
  }

  @Override
  public Enum get(int index) {
    Companion.checkElementIndex$kotlin_stdlib(index, entries.length);

    return entries[index];
  }

  @Override
  public final boolean contains(Object element) {
    if (!(element instanceof Enum)) {
      return false;
    }

    return containsElement((Enum) element);
  }

  @Override
  public final int indexOf(Object element) {
    if (!(element instanceof Enum)) {
      return -1;
    }

    return indexOfElement((Enum) element);
  }

  @Override
  public final int lastIndexOf(Object element) {
    if (!(element instanceof Enum)) {
      return -1;
    }

    return lastIndexOfElement((Enum) element);
  }
}
