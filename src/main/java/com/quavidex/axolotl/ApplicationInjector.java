/*
 * Static setters that let injection code fill the package-private dependency fields of
 * HiyaApplication, one assignment each. HiyaApplication.onCreate reads analytics and preferences,
 * so those must be set before it uses them.
 */
package com.quavidex.axolotl;

import android.content.SharedPreferences;

import telrarex.ConfigSettings;
import telrarex.NumberStore;
import telrarex.PerformanceTraceProvider;

public abstract class ApplicationInjector {

    public static void setApplicationAnalytics(HiyaApplication application, NumberStore instance){
        application.analytics = instance;
    }

    public static void setApplicationTracer(HiyaApplication application, PerformanceTraceProvider instance){
        application.tracer = instance;
    }

    public static void setApplicationPreferences(HiyaApplication application, SharedPreferences instance){
        application.preferences = instance;
    }

    public static void setApplicationRemoteConfig(HiyaApplication application, ConfigSettings instance){
        application.remoteConfig = instance;
    }
}
