/*
 * Callback for config changes: onUpdate receives the changed keys, onError the Firebase failure.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate config);

    void onError(FirebaseRemoteConfigException error);
}
