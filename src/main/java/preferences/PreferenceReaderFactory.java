package preferences;

import android.content.SharedPreferences;
import dagger.internal.Provider;
import prefs.UserInfoPrefs;

/**
 * Builds the reader of the user information saved in the app's preferences; a new one per get.
 */
public final class PreferenceReaderFactory implements Provider {
    private final Provider preferencesProvider;

    public PreferenceReaderFactory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferenceReaderFactory create(Provider preferencesProvider) {
        return new PreferenceReaderFactory(preferencesProvider);
    }

    /**
     * The reader wraps the given preferences and holds no values of its own.
     */
    public static UserInfoPrefs newInstance(SharedPreferences preferences) {
        return new UserInfoPrefs(preferences);
    }

    /**
     * A new reader per call; the cast fails if the provider yields anything other than
     * SharedPreferences.
     */
    @Override
    public UserInfoPrefs get() {
        return newInstance((SharedPreferences) preferencesProvider.get());
    }
}
