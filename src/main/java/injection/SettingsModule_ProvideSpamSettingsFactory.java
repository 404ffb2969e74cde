/*
 * Adapts SettingsModule's spamSettings method to the Provider interface, returning its
 * SharedPreferences from get or from the static provideSpamSettings.
 */
package injection;

import android.content.SharedPreferences;
import dagger.internal.Provider;

/**
 * Provides the preferences of the spam settings.
 */
public final class SettingsModule_ProvideSpamSettingsFactory implements Provider {
    private final SettingsModule module;

    public SettingsModule_ProvideSpamSettingsFactory(SettingsModule module) {
        this.module = module;
    }

    public static SettingsModule_ProvideSpamSettingsFactory create(SettingsModule module) {
        return new SettingsModule_ProvideSpamSettingsFactory(module);
    }

    /**
     * SettingsModule's spamSettings and userSettings both open the default preferences of the same
     * application context, so this provider and the user-settings provider reach one store.
     */
    public static SharedPreferences provideSpamSettings(SettingsModule module) {
        return module.spamSettings();
    }

    @Override
    public SharedPreferences get() {
        return provideSpamSettings(module);
    }
}
