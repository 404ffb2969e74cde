/*
 * Adapts SettingsModule's userSettings method to the Provider interface, returning its
 * SharedPreferences from get or from the static provideUserSettings.
 */
package injection;

import android.content.SharedPreferences;
import dagger.internal.Provider;

/**
 * Provides the preferences of the user settings.
 */
public final class SettingsModule_ProvideUserSettingsFactory implements Provider {
    private final SettingsModule module;

    public SettingsModule_ProvideUserSettingsFactory(SettingsModule module) {
        this.module = module;
    }

    public static SettingsModule_ProvideUserSettingsFactory create(SettingsModule module) {
        return new SettingsModule_ProvideUserSettingsFactory(module);
    }

    /**
     * SettingsModule's userSettings and spamSettings both open the default preferences of the same
     * application context, so this provider and the spam-settings provider reach one store.
     */
    public static SharedPreferences provideUserSettings(SettingsModule module) {
        return module.userSettings();
    }

    @Override
    public SharedPreferences get() {
        return provideUserSettings(module);
    }
}
