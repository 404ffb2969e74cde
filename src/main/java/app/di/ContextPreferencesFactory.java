/*
 * Supplies SharedPreferences by taking a Context from an upstream provider and opening the file
 * named in PreferencesModule.providePreferences.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextPreferencesFactory implements Provider {
  private final Provider contextProvider;

  public ContextPreferencesFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextPreferencesFactory create(Provider contextProvider) {
    return new ContextPreferencesFactory(contextProvider);
  }

  /**
   * Calls the static module method directly, so no PreferencesModule instance is needed. A null
   * result throws NullPointerException.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNull(PreferencesModule.providePreferences(context));
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences((Context) contextProvider.get());
  }
}
