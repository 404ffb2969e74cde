/*
 * Opens the app's preferences file in private mode, readable only by the calling app, and wraps a
 * given SharedPreferences in a new EncryptedPrefs on each call.
 */
package app.di;

import prefs.EncryptedPrefs;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesModule {
  public static SharedPreferences providePreferences(Context context) {
    return context.getSharedPreferences("marlin_spref", Context.MODE_PRIVATE);
  }

  public EncryptedPrefs provideSecurePreferences(SharedPreferences preferences) {
    return new EncryptedPrefs(preferences);
  }
}
