/*
 * An immutable value of the download switch and the network type. equals and hashCode use both
 * fields, while the interval is a constant.
 */
package app.settings;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Whether the profile cache is downloaded in the background, and on which networks. The download
 * runs once a day.
 */
public final class CacheDownloadSetting {
    public enum NetworkType {
        WIFI_ONLY,
        ANY
    }

    private final boolean enabled;
    private final NetworkType networkType;

    public CacheDownloadSetting(boolean enabled, NetworkType networkType) {
        this.enabled = enabled;
        this.networkType = networkType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    /**
     * Always 86,400,000 ms, one day, whatever the other fields hold. It takes no part in equals.
     */
    public long getInterval() {
        return TimeUnit.DAYS.toMillis(1);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheDownloadSetting)) {
            return false;
        }
        CacheDownloadSetting that = (CacheDownloadSetting) other;
        // Enum constants are compared by identity, and two null network types count as equal.
        return enabled == that.enabled && networkType == that.networkType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, networkType);
    }
}
