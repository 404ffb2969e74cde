/*
 * Adapts DataModule's alertStore method to the Provider interface, so get or the static
 * provideAlertStore returns the Gson that method supplies.
 */
package injection;

import com.google.gson.Gson;
import dagger.internal.Provider;

/**
 * Provides the Gson of the events writer.
 */
public final class DataModule_ProvideAlertStoreFactory implements Provider {
    private final DataModule module;

    public DataModule_ProvideAlertStoreFactory(DataModule module) {
        this.module = module;
    }

    public static DataModule_ProvideAlertStoreFactory create(DataModule module) {
        return new DataModule_ProvideAlertStoreFactory(module);
    }

    /**
     * Each call goes back to the module; this class keeps no Gson of its own.
     */
    public static Gson provideAlertStore(DataModule module) {
        return module.alertStore();
    }

    @Override
    public Gson get() {
        return provideAlertStore(module);
    }
}
