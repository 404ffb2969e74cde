/*
 * Firebase inject Provider that supplies no object, for places that require some Provider.
 */
package remoteconfig;

import com.google.firebase.inject.Provider;

public final class NullDefaultsSupplier implements Provider {
    /**
     * Always returns null.
     */
    @Override
    public final Object get() {
        return null;
    }
}
