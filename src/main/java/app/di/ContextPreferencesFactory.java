package app.di;

import inject.DependencyProvider;
import android.content.Context;
import android.content.SharedPreferences;
import factory.Preconditions;
import factory.Provider;

/**
 * Provider for the app's shared preferences file, taken from the injected context.
 */
public final class ContextPreferencesFactory implements Provider {
  private final DependencyProvider contextProvider;

  public ContextPreferencesFactory(DependencyProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextPreferencesFactory create(DependencyProvider contextProvider) {
    return new ContextPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // Goes through the static module method, so the file name and mode are set in one place only.
    return Preconditions.checkNotNull(PreferencesModule.providePreferences(context));
  }

  @Override
  public SharedPreferences get() {
    // Any Context works here, since getSharedPreferences reaches the same app-wide file.
    return provideSharedPreferences((Context) contextProvider.get());
  }
}
