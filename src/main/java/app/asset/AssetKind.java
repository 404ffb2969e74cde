package app.asset;

/** Types of assets. */
public enum AssetKind {
    /**
     * The enum declares only these constants and attaches no data or behaviour to them.
     */
    BG_FILE,
    BG_LOGO,
    BG_IMAGE,
    BG_PRELOADED,
    IMAGE,
    BG_VIDEO,
    BG_GIF
}
