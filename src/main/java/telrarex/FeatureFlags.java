package telrarex;

/**
 * The remote kill switches of the lookup features.
 */
public interface FeatureFlags {
    /**
     * Each flag is true while its lookup feature is switched on remotely.
     */
    boolean isCallerIdEnabled();

    boolean isDirectorySearchEnabled();

    boolean isRecommendedDirectoriesEnabled();
}
