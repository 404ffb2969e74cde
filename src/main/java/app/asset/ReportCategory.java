/*
 * Immutable value object for a report category: a numeric id plus language tag, name and spam type
 * strings, all non-null. Equality and hashCode cover all four fields, so two categories with the
 * same id but different language tags are distinct. languageTag has no getter and is visible only
 * through equals, hashCode and toString.
 */
package app.asset;

import kotlin.jvm.internal.Intrinsics;

public final class ReportCategory {
    private final int categoryId;
    private final String languageTag;
    private final String name;
    private final String spamType;

    /**
     * categoryId is not range-checked; the strings are null-checked but may be empty.
     */
    public ReportCategory(int categoryId, String languageTag, String name, String spamType) {
      Intrinsics.checkNotNullParameter(languageTag, "languageTag");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(spamType, "spamType");
      this.categoryId = categoryId;
      this.languageTag = languageTag;
      this.name = name;
      this.spamType = spamType;
   }

    public final int getCategoryId() {
      return this.categoryId;
   }

    public final String getName() {
      return this.name;
   }

    public final String getSpamType() {
      return this.spamType;
   }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReportCategory)) {
         return false;
      } else {
         ReportCategory category = (ReportCategory)other;
         if (this.categoryId != category.categoryId) {
            return false;
         } else if (!Intrinsics.areEqual(this.languageTag, category.languageTag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.spamType, category.spamType);
         }
      }
   }

    @Override
    public int hashCode() {
      // Computes ((id * 31 + tagHash) * 31 + nameHash) * 31 + typeHash. With id 2 and string
      // hashes 1, 1, 1 this gives ((62 + 1) * 31 + 1) * 31 + 1 = 60575, and larger values wrap on
      // int overflow.
      return ((this.categoryId * 31 + this.languageTag.hashCode()) * 31 + this.name.hashCode()) * 31 + this.spamType.hashCode();
   }

    @Override
    public String toString() {
      int categoryId = this.categoryId;
      String languageTag = this.languageTag;
      String name = this.name;
      String spamType = this.spamType;
      return "ReportCategory(categoryId=" + categoryId + ", languageTag=" + languageTag + ", name=" + name + ", spamType=" + spamType + ")";
   }
}
