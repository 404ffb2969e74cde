package remoteconfig;

import inject.TransportFactoryProvider;

public final class NullDefaultsSupplier implements TransportFactoryProvider {
    /**
     * Always returns null, after calling c_2.b().
     */
    @Override
    public final Object get() {
        com.google.firebase.remoteconfig.c_2.b();
        return null;
    }
}
