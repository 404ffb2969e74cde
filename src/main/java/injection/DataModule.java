package injection;

import app.di2.GsonSupplier;

import com.google.gson.Gson;

/**
 * Module of the Gson that the user settings, the spam categories and the events writer store
 * their values with.
 */
public class DataModule {

    /**
     * Both bindings take their Gson from GsonSupplier.provideGson.
     */
    Gson appDatabase() {
        return GsonSupplier.provideGson();
    }

    Gson alertStore() {
        return GsonSupplier.provideGson();
    }
}
