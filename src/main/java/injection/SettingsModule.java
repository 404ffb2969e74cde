package injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Module of the app's default preferences, where the user and spam settings are kept.
 */
public class SettingsModule {
    private final Context context;

    public SettingsModule(Context context) {
        // This keeps the application context rather than the one passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * Both methods return the same default preferences file, so user and spam settings share one
     * key space.
     */
    SharedPreferences userSettings() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    SharedPreferences spamSettings() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
