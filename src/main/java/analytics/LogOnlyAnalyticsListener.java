/*
 * Analytics listener that drops every event and its bundle, writing only a fixed notice to the app
 * logger each time.
 */
package analytics;

import logging.AppLogger;

import android.os.Bundle;

public class LogOnlyAnalyticsListener implements AnalyticsListener {
    @Override // analytics.AnalyticsListener
    public void logEvent(String s, Bundle bundle) {
        AppLogger.getInstance().log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
