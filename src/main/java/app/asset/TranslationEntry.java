/*
 * Immutable pair of a non-null key and its translated text. Equality and hashing both use the two
 * fields, so two entries with the same key but different text are unequal.
 */
package app.asset;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationEntry {
   private final String key;
   private final String translation;

    public TranslationEntry(String key, String translation) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(translation, "translation");
      this.key = key;
      this.translation = translation;
   }

    public final String getKey() {
      return this.key;
   }

    public final String getTranslation() {
      return this.translation;
   }

    @Override
    public int hashCode() {
      // Example: a key hash of 3 and a translation hash of 4 give 3 * 31 + 4 = 97.
      return this.key.hashCode() * 31 + this.translation.hashCode();
   }

    @Override
    public String toString() {
      // Unlike the ClassName(...) form used elsewhere in this package, this prints "key: ...
      // translatedText: ...".
      return "key: " + this.key + " translatedText: " + this.translation;
   }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TranslationEntry)) {
         return false;
      } else {
         TranslationEntry entry = (TranslationEntry)other;
         if (!Intrinsics.areEqual(this.key, entry.key)) {
            return false;
         }
         return Intrinsics.areEqual(this.translation, entry.translation);
      }
   }
}
