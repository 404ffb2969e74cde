package model;

/**
 * Unit of a directory entry's distance; parcels carry the constant name.
 */
public enum DistanceUnit {
    /**
     * Parcels carry the name, so renaming a constant breaks reading it on the other side.
     * Reordering the constants does not.
     */
    MILES,
    KILOMETERS
}
