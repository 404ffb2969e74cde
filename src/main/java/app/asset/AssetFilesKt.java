/*
 * Parses asset metadata out of file names made of exactly four underscore-separated parts, such as
 * "u_e_123_logo.png". assetFromParts does the shared parsing for assetFromFile and detailFromFile.
 * Any null or missing file, or any name that does not fit, yields the shared EMPTY asset.
 * detailFromFile additionally reads the first three parts as sanitized URL, ETag and expiry.
 */
package app.asset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

import java.io.File;
import java.util.List;

public abstract class AssetFilesKt {
    /**
     * Sentinel with three empty strings; callers detect a failed parse by comparing against it
     * with equals.
     */
    private static final Asset EMPTY;

    public static final Asset getEmpty() {
        return EMPTY;
    }

    public static final String sanitizeFileName(String filename) {
        Intrinsics.checkNotNullParameter(filename, "<this>");
        // Deletes every listed character, underscore included, so "a:b_c.txt" becomes "abc.txt"
        // and a sanitized value can never add an extra part when a name is split on "_".
        return new Regex("[|\\\\?*<\":_>+/\']").replace(filename, "");
    }

    public static final Asset assetFromFile(File f) {
        Asset asset;
        // Comparing against true is a null-safe test: a null file yields null, which is not equal
        // to true.
        if (Intrinsics.areEqual(f == null ? null : f.exists(), true)) {
            String name = f.getName();
            Intrinsics.checkNotNullExpressionValue(name, "this.name");
            // Kotlin split with limit 0 keeps empty parts, so "a__b_c.png" still gives four parts.
            asset = assetFromParts(StringsKt.split(name, new String[] {"_"}, false, 0), f);
        } else {
            asset = EMPTY;
        }

        return asset;
    }

    private static final Asset assetFromParts(List parts, File file) {
        Asset asset;
        // Exactly four parts are required and the last must be non-empty; five parts fall through
        // to EMPTY.
        if (parts.size() == 4 && ((CharSequence) parts.get(3)).length() > 0) {
            // Both helpers return "" when there is no dot, so "logo" fails; "archive.tar.gz" gives
            // base "archive.tar" and extension "gz", while ".png" has an empty base and fails.
            String extension = StringsKt.substringAfterLast((String) parts.get(3), ".", "");
            String baseName = StringsKt.substringBeforeLast((String) parts.get(3), ".", "");
            if (baseName.length() > 0 && extension.length() > 0) {
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "file.path");
                asset = new Asset(path, baseName, extension);
            } else {
                asset = EMPTY;
            }
        } else {
            asset = EMPTY;
        }

        return asset;
    }

    public static final AssetDetail detailFromFile(File f) {
        AssetDetail detail;
        if (Intrinsics.areEqual(f == null ? null : f.exists(), true)) {
            String fileName = f.getName();
            Intrinsics.checkNotNullExpressionValue(fileName, "this.name");
            List detailParts = StringsKt.split(fileName, new String[] {"_"}, false, 0);
            Asset asset = assetFromParts(detailParts, f);
            // For "u_e_123_logo.png" this yields sanitizedUrl "u", eTag "e" and expiry 123; a
            // non-numeric or empty third part gives a null expiry.
            detail = !Intrinsics.areEqual(asset, getEmpty())
                    ? new AssetDetail(
                            asset,
                            (String) detailParts.get(0),
                            (String) detailParts.get(1),
                            StringsKt.toLongOrNull((String) detailParts.get(2)))
                    : new AssetDetail(getEmpty(), "", "", null);
        } else {
            // A missing file produces the same blank detail as an unparseable name.
            detail = new AssetDetail(EMPTY, "", "", null);
        }

        return detail;
    }

    static {
        EMPTY = new Asset("", "", "");
    }
}
