/*
 * Value type listing changed config keys; create wraps the set in ConfigUpdateImpl, which rejects
 * null.
 */
package remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public ConfigUpdate() {
    }

    public static ConfigUpdate create(Set<String> updatedKeys) {
        return new ConfigUpdateImpl(updatedKeys);
    }

    public abstract Set<String> getUpdatedKeys();
}
