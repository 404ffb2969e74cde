/*
 * Holds the key set passed in without copying it, so later changes to that set show through
 * getUpdatedKeys.
 */
package remoteconfig;

import java.util.Set;

final class ConfigUpdateImpl extends ConfigUpdate {
    private final Set<String> updatedKeys;

    ConfigUpdateImpl(Set<String> updatedKeys) {
        if (updatedKeys == null) {
            throw new NullPointerException("Null updatedKeys");
        } else {
            this.updatedKeys = updatedKeys;
        }
    }

    @Override
    public Set<String> getUpdatedKeys() {
        return this.updatedKeys;
    }

    /**
     * Any ConfigUpdate with an equal key set counts as equal, whatever its concrete class.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ConfigUpdate) {
            ConfigUpdate other = (ConfigUpdate)o;
            return this.updatedKeys.equals(other.getUpdatedKeys());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Equal sets have equal hashes, which keeps this consistent with equals; an empty set
        // hashes to 0, giving 1000003.
        return 1000003 ^ this.updatedKeys.hashCode();
    }

    public String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }
}
