/*
 * Value for a cached file's location and media type, compared and hashed on all three strings.
 */
package app.asset;

import java.util.Objects;

/**
 * A cached asset file: its path (or content uri) and its media type and subtype, e.g. "image" and
 * "png".
 */
public final class Asset {

    private final String path;
    private final String type;
    private final String subtype;

    /**
     * Rejecting nulls here lets equals and hashCode call methods on every field without checks.
     */
    public Asset(String path, String type, String subtype) {
        Objects.requireNonNull(path, "path");
        Objects.requireNonNull(type, "type");
        Objects.requireNonNull(subtype, "subtype");
        this.path = path;
        this.type = type;
        this.subtype = subtype;
    }

    public final String getPath() {
        return path;
    }

    public final String getType() {
        return type;
    }

    public final String getSubtype() {
        return subtype;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Asset)) {
            return false;
        }
        Asset that = (Asset) other;
        // Equal only when path, type and subtype all match exactly; case counts, so png and PNG
        // differ.
        return path.equals(that.path) && type.equals(that.type) && subtype.equals(that.subtype);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31 in field order, consistent with equals.
        return (path.hashCode() * 31 + type.hashCode()) * 31 + subtype.hashCode();
    }

    @Override
    public String toString() {
        return "Asset(path=" + path + ", type=" + type + ", subtype=" + subtype + ")";
    }
}
