/*
 * Adapts DataModule's appDatabase method to the Provider interface, so get or the static
 * provideAppDatabase returns the Gson that method supplies.
 */
package injection;

import com.google.gson.Gson;
import dagger.internal.Provider;

/**
 * Provides the Gson of the user settings and the spam categories.
 */
public final class DataModule_ProvideAppDatabaseFactory implements Provider {
    private final DataModule module;

    public DataModule_ProvideAppDatabaseFactory(DataModule module) {
        this.module = module;
    }

    public static DataModule_ProvideAppDatabaseFactory create(DataModule module) {
        return new DataModule_ProvideAppDatabaseFactory(module);
    }

    /**
     * Each call goes back to the module; this class keeps no Gson of its own.
     */
    public static Gson provideAppDatabase(DataModule module) {
        return module.appDatabase();
    }

    @Override
    public Gson get() {
        return provideAppDatabase(module);
    }
}
