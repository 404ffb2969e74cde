package config;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote-config values in force until a fetch brings others: every lookup toggle on and
 * performance collection allowed.
 */
public final class RemoteConfigDefaults {
    /**
     * Keys must match the remote-config parameter names exactly, and every value here is a
     * Boolean.
     */
    public static final Map<String, Object> DEFAULTS = new HashMap<>();

    static {
        DEFAULTS.put("get_caller_id_toggle", true);
        DEFAULTS.put("get_directory_search_toggle", true);
        DEFAULTS.put("get_recommended_directories_toggle", true);
        DEFAULTS.put("perf_disable", false);
    }

    private RemoteConfigDefaults() {
    }
}
