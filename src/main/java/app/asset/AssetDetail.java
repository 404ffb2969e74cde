/*
 * Immutable value pairing an Asset with a sanitized URL, an ETag and an optional expiry in
 * milliseconds. Equality and hashing cover all four fields. Instances normally come from
 * detailFromFile, which fills the three extra fields from the underscore-separated parts of a file
 * name.
 */
package app.asset;

import kotlin.jvm.internal.Intrinsics;

public final class AssetDetail {
    private final Asset asset;
    private final String sanitizedUrl;
    private final String eTag;
    /**
     * Nullable; detailFromFile stores null here when the third name part is not a valid long.
     */
    private final Long expiryMillis;

    public AssetDetail(Asset asset, String sanitizedUrl, String eTag, Long expInMillis) {
        this.asset = asset;
        this.sanitizedUrl = sanitizedUrl;
        this.eTag = eTag;
        this.expiryMillis = expInMillis;
    }

    /**
     * Builds a fresh instance from the arguments alone, not from this object's fields; asset,
     * sanitizedUrl and eTag must be non-null, while the expiry may be null.
     */
    public final AssetDetail copy(
            Asset asset, String sanitizedUrl, String eTag, Long expInMillis) {

        Intrinsics.checkNotNullParameter(asset, "asset");
        Intrinsics.checkNotNullParameter(sanitizedUrl, "sanitizedUrl");
        Intrinsics.checkNotNullParameter(eTag, "eTag");

        return new AssetDetail(asset, sanitizedUrl, eTag, expInMillis);
    }

    public final Asset getAsset() {
        return asset;
    }

    public final String getETag() {
        return eTag;
    }

    public final Long getExpiryMillis() {
        return expiryMillis;
    }

    @Override
    public boolean equals(Object obj) {
        // Identical references are equal at once; otherwise fields are compared null-safely in
        // declaration order and the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof AssetDetail)) {
                return false;
            } else {
                AssetDetail other = (AssetDetail) obj;
                if (!Intrinsics.areEqual(asset, other.asset)) {
                    return false;
                } else if (!Intrinsics.areEqual(sanitizedUrl, other.sanitizedUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(eTag, other.eTag)) {
                    return false;
                } else if (!Intrinsics.areEqual(expiryMillis, other.expiryMillis)) {
                    return false;
                }
            }
        }

        return true;
    }

    public final String getSanitizedUrl() {
        return sanitizedUrl;
    }

    @Override
    public int hashCode() {
        int result = asset.hashCode();
        // Folds the fields in equals order with multiplier 31; for example, with asset hash h,
        // empty strings (hash 0) and a null expiry, the result is h*29791.
        result = (result * 31 + sanitizedUrl.hashCode()) * 31 + eTag.hashCode();
        Long expiry = expiryMillis;
        return result * 31 + (expiry == null ? 0 : expiry.hashCode());
    }

    /**
     * The expiry is labelled expInMillis, the constructor's parameter name, not the field name.
     */
    public String toString() {
        return "AssetDetail(asset="
                + asset
                + ", sanitizedUrl="
                + sanitizedUrl
                + ", eTag="
                + eTag
                + ", expInMillis="
                + expiryMillis
                + ")";
    }
}
