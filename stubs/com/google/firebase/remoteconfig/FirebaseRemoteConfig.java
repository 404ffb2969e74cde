package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FirebaseRemoteConfig (firebase-config), which no registry here serves. It holds the
 * defaults it was given in memory and answers from them; a fetch reaches no network and completes
 * at once with nothing new, so the defaults stay in force.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the defaults with the given ones; the returned task is already complete. */
    public Task<Void> setDefaultsAsync(Map<String, ?> defaults) {
        synchronized (this.defaults) {
            this.defaults.clear();
            this.defaults.putAll(defaults);
        }
        return Tasks.forResult(null);
    }

    /** The default for key read as a boolean ("true" in any case); false when there is none. */
    public boolean getBoolean(String key) {
        Object value;
        synchronized (defaults) {
            value = defaults.get(key);
        }
        // Only "true" counts here, while Remote Config also accepts 1, t, yes, y and on.
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    /** Completes at once; nothing new was fetched, so nothing was activated (false). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** Completes at once with nothing new. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }
}
