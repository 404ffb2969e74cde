/*
 * Holds a fetch timeout and a minimum fetch interval produced by its Builder. The Builder starts
 * from defaults, and each setter rejects negative values with IllegalArgumentException and returns
 * the builder for chaining. build copies the current values into a new settings object.
 */
package remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    /**
     * Values are copied, so changing the builder after build leaves settings already built
     * unchanged.
     */
    private FirebaseRemoteConfigSettings(FirebaseRemoteConfigSettings.Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static class Builder {
        private long fetchTimeout;
        private long minimumFetchInterval;

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }

        public FirebaseRemoteConfigSettings.Builder setFetchTimeout(long fetchTimeout) {
            // Zero is accepted: for example -1 throws with the value in the message, while 0 is
            // stored.
            if (fetchTimeout < 0L) {
                throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", fetchTimeout));
            } else {
                this.fetchTimeout = fetchTimeout;
                return this;
            }
        }

        /**
         * Same rule as the timeout: zero passes, negatives throw.
         */
        public FirebaseRemoteConfigSettings.Builder setMinimumFetchInterval(long minimumFetchIntervalInSeconds) {
            if (minimumFetchIntervalInSeconds < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchIntervalInSeconds + " is an invalid argument");
            } else {
                this.minimumFetchInterval = minimumFetchIntervalInSeconds;
                return this;
            }
        }

        public Builder() {
            // Defaults are a timeout of 60 and the interval constant from Firebase's
            // ConfigFetchHandler, kept whenever a setter is not called.
            this.fetchTimeout = 60L;
            this.minimumFetchInterval = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        }
    }
}
