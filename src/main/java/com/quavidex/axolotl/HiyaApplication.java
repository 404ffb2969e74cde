/*
 * An application subclass that holds process-wide dependencies and runs startup work. onCreate
 * first has the injection holder fill its fields. It then passes the device's ANDROID_ID to the
 * analytics store, installs a global RxJava error handler and reports new process exit reasons as
 * performance traces. The preferences field also stores the newest reported exit timestamp between
 * launches, so each exit is traced only once. The client info provider is created lazily on first
 * request and registered with the injection holder at that point.
 */
package com.quavidex.axolotl;

import app.client.di.ClientInfoHost;
import injection.InjectionHolder;
import logging.AppLog;

import telrarex.ConfigSettings;
import telrarex.NumberStore;
import telrarex.PerformanceTrace;
import telrarex.PerformanceTraceProvider;

import clientinfo.AppClientInfoProvider;

import io.reactivex.rxjava3.functions.Consumer;

import token.AppSettings;

import host.ClientInfoOwner;

import com.google.common.base.Preconditions;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.security.KeyPair;
import java.util.List;

import static logging.AppLog.debug;
import static logging.AppLog.errorInternal;
import static logging.AppLog.info;

/**
 * Class containing global app state.
 */
public class HiyaApplication extends android.app.Application implements ClientInfoOwner, ClientInfoHost {

    private final static String TAG = HiyaApplication.class.getSimpleName();

    private AppClientInfoProvider clientInfoProvider;

    NumberStore analytics;

    PerformanceTraceProvider tracer;

    SharedPreferences preferences;

    ConfigSettings remoteConfig;

    public KeyPair keyPair = null;

    public HiyaApplication() {
        super();
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Checks recent application exit reasons using ActivityManager for devices with
     * {@link Build.VERSION_CODES#R} or higher and reports each new one as a trace. Records the
     * newest timestamp so the same entries are not reported again.
     */
    private void checkAppExitReasons() {
        int sdkInt = Build.VERSION.SDK_INT;
        // getHistoricalProcessExitReasons exists only from API 30 (Android R), so older devices
        // skip the whole check.
        if (sdkInt < 30) {
            return;
        }

        debug(TAG, "HiyaApplication checking exit reason started");

        // The default of 0 makes every returned exit count as new on the first run.
        long lastRecordedCheckTimestamp =
                preferences.getLong("last_app_exit_record_timestamp", 0);

        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // A pid of 0 and a max count of 0 ask for all recorded exits of this package. The platform
        // returns them newest first, which the loop below relies on.
        List<ApplicationExitInfo> exitList = activityManager.getHistoricalProcessExitReasons(
                this.getApplicationContext().getPackageName(), 0, 0);

        boolean timestampRecorded = false;

        for (ApplicationExitInfo item : exitList) {
            if (item.getTimestamp() <= lastRecordedCheckTimestamp) {
                // Since entries run newest first, the first one at or before the stored timestamp
                // means the rest were already reported. With a stored value of 1000 and entries
                // 3000, 2000 and 1000, two traces are sent and the loop stops at 1000.
                break;
            }

            PerformanceTrace tracerItem = tracer.createTracer("app_exit_info");
            tracerItem.start();
            tracerItem.putAttribute("app_exit_reason", item.getReason() + ":" + item.getDescription());
            tracerItem.stop();

            // Only the first, newest timestamp is saved, e.g. 3000 in the example above, which
            // becomes the cut-off on the next launch.
            if (!timestampRecorded) {
                preferences.edit().putLong("last_app_exit_record_timestamp",
                        item.getTimestamp()).apply();
                timestampRecorded = true;
            }

        }

        debug(TAG, "HiyaApplication checking exit reason ended");
    }

    private void initAnalytics() {
        debug(TAG, "HiyaApplication initializeAnalytics started");
        ContentResolver cr = getContentResolver();
        // Throws IllegalStateException if injection did not set analytics before this runs.
        Preconditions.checkState(analytics != null);
        String deviceId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        analytics.storeNumber(deviceId);
        debug(TAG, "HiyaApplication initializeAnalytics ended");
    }

    @Override
    public AppSettings getClientInfoProvider() {
        // Created and registered only on the first call; later calls return the same instance.
        if (clientInfoProvider == null) {
            clientInfoProvider = new AppClientInfoProvider(this);
            InjectionHolder.Companion.get(this).registerClientInfo(clientInfoProvider);
        }
        return clientInfoProvider;
    }

    @Override
    public void onCreate() {
        info(TAG, "HiyaApplication onCreate started");
        // Injection must come before super.onCreate and the steps below, which read analytics,
        // tracer and preferences.
        InjectionHolder.Companion.get(this).injectApplication(this);
        super.onCreate();
        initAnalytics();
        installRxErrorHandler();

        checkAppExitReasons();
        info(TAG, "HiyaApplication onCreate ended");
    }

    private void installRxErrorHandler() {
        // Once RxJavaPlugins is locked down, setErrorHandler would throw, so the handler is
        // skipped with a warning.
        if (RxJavaPlugins.isLockdown()) {
            AppLog.warn(TAG, "RxJavaPlugins is locked down.  Custom error handler not set.");
            return;
        }

        RxJavaPlugins.setErrorHandler(new Consumer() {
            @Override
            public void accept(Object o) {
                // The raw Consumer receives Object; this forwards to the Throwable overload below.
                accept((Throwable) o);
            }

            public void accept(Throwable throwable) {
                if (throwable instanceof UndeliverableException) {
                    // An UndeliverableException wraps the real error, so its cause is what gets
                    // logged.
                    errorInternal(getTag(), throwable.getCause(), "UndeliverableException received.");
                } else {
                    errorInternal(getTag(), throwable, "Unhandled exception received.");
                }
            }
        });
    }
}
