package callerid;

import app.di2.SharedPreferencesProvider;

/**
 * The object graph's name for SharedPreferencesProvider, the module of the caller-ID client's
 * preferences.
 */
public class ClientStorageModule extends SharedPreferencesProvider {
}
