/*
 * Pairs a non-null key with translated text that may be null; equals and hashCode use both values,
 * and toString labels the pair RoomTranslatedString.
 */
package app.callerid.room;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatedString {
    final private String key;
    final private String translatedText;
    /**
     * No constructor argument or setter here assigns it, so getSortOrder reads 0 unless it is
     * assigned some other way; it plays no part in equals or hashCode.
     */
    private int sortOrder;

    public TranslatedString(String key, String translatedText) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.translatedText = translatedText;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }
    public final String getKey() {
        return this.key;
    }
    public final String getTranslatedText() {
        return this.translatedText;
    }

    public String toString() {
        return "RoomTranslatedString(key=" + this.key + ", translatedText=" + this.translatedText + ')';
    }

    /**
     * The key's hash times 31, plus the text's hash, with null text counting as 0. For key "a"
     * (hash 97) and null text, the result is 97 * 31 = 3007.
     */
    public int hashCode() {
        int result = this.key.hashCode() * 31;
        return result + (this.translatedText == null ? 0 : this.translatedText.hashCode());
    }

    /**
     * Via Intrinsics.areEqual, a null translatedText equals only another null translatedText, and
     * only when the keys also match.
     */
    public boolean equals(Object other) {
        boolean check = other != null;
        if (!check) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            if (!(other instanceof TranslatedString)) {
                return false;
            }

            TranslatedString that = (TranslatedString)other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.translatedText, that.translatedText)) {
                    return false;
                }

                return true;
            }
        }
    }
}
