package app.di;

import inject.DependencyProvider;
import prefs.RequestFactory;
import android.content.SharedPreferences;
import factory.Preconditions;
import factory.Provider;

/**
 * Provider that wraps the shared preferences in a RequestFactory through the module.
 */
public final class PreferenceStoreFactory implements Provider {
  private final PreferencesModule module;

  private final DependencyProvider preferencesProvider;

  public PreferenceStoreFactory(
      PreferencesModule module, DependencyProvider preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferenceStoreFactory create(
      PreferencesModule module, DependencyProvider preferencesProvider) {
    return new PreferenceStoreFactory(module, preferencesProvider);
  }

  public static RequestFactory providePreferenceStore(PreferencesModule module,
      SharedPreferences sharedPreferences) {
    // The wrapper is built from whatever preferences are passed; a null result from the module
    // fails here.
    return Preconditions.checkNotNull(module.provideSecurePreferences(sharedPreferences));
  }

  @Override
  public RequestFactory get() {
    // The preferences are resolved again on every call, so each get yields a fresh wrapper.
    return providePreferenceStore(module, (SharedPreferences) preferencesProvider.get());
  }
}
