/*
 * Sits between the SharedPreferences provider and consumers of EncryptedPrefs: get() pulls the
 * preferences, then PreferencesModule.provideSecurePreferences wraps them. The module instance is
 * kept because that method, unlike providePreferences, is not static.
 */
package app.di;

import prefs.EncryptedPrefs;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider that wraps the shared preferences in an EncryptedPrefs through the module.
 */
public final class PreferenceStoreFactory implements Provider {
  private final PreferencesModule module;

  private final Provider preferencesProvider;

  public PreferenceStoreFactory(
      PreferencesModule module, Provider preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferenceStoreFactory create(
      PreferencesModule module, Provider preferencesProvider) {
    return new PreferenceStoreFactory(module, preferencesProvider);
  }

  public static EncryptedPrefs providePreferenceStore(PreferencesModule module,
      SharedPreferences sharedPreferences) {
    // A null wrapper from the module throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideSecurePreferences(sharedPreferences));
  }

  @Override
  public EncryptedPrefs get() {
    // Every get() yields a new EncryptedPrefs, because provideSecurePreferences constructs one on
    // each call.
    return providePreferenceStore(module, (SharedPreferences) preferencesProvider.get());
  }
}
