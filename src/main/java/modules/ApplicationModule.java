package modules;

import android.content.Context;

import app.di.AppModule;

import token.AppSettings;

/**
 * The object graph's name for AppModule, the module of the host's client information.
 */
public class ApplicationModule extends AppModule {
    public ApplicationModule(Context context, AppSettings settings) {
        // The settings are handed to AppModule unchanged.
        super(context, settings);
    }
}
