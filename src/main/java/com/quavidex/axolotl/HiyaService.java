/*
 * A bound Android service whose dependencies are filled by the injection holder at the start of
 * onCreate, before any of them are used. onCreate also starts an asynchronous remote-config task
 * held in the subscription container and registers the binder with the holder. onBind records a
 * trace tagged with the app standby bucket and saves any connector version sent in the intent,
 * then returns the same binder each time. onDestroy clears the shared duplicate-event filter and
 * disposes the subscription, which cancels the init task if it is still running.
 */
package com.quavidex.axolotl;

import service.RemoteServiceImpl;

import telrarex.TelraRexClient;
import telrarex.ConfigSettings;
import telrarex.EventReceiver;
import telrarex.DuplicateEventFilter;
import telrarex.NumberStore;
import telrarex.PerformanceTrace;
import telrarex.PerformanceTraceProvider;
import telrarex.RemoteConfigHelper;
import telrarex.RepostCoordinator;

import connector.Connector;

import app.events.EventWriter;

import injection.InjectionHolder;

import app.telrarex.mapping.ConfigurationMapper;

import com.google.common.base.Strings;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import static logging.AppLog.debug;
import static logging.AppLog.debugInternal;
import static logging.AppLog.info;

/**
 * Service that the dialer AAR binds to.
 */

public class HiyaService extends android.app.Service {

    private final static String TAG = HiyaService.class.getSimpleName();

    /**
     * Binder handed to clients in {@link #onBind(Intent)}.
     */
    RemoteServiceImpl binder = new RemoteServiceImpl(this);

    NumberStore analytics;
    RepostCoordinator logger;
    TelraRexClient remoteConfigClient;
    CompositeDisposable subscription;
    Connector connector;
    EventWriter storage;
    PerformanceTraceProvider tracer;
    RemoteConfigHelper remoteConfigHelper;
    EventReceiver receiver;
    ConfigSettings settings;
    ConfigurationMapper statusStore;

    /**
     * Returns null below API 28 (P) or when the usage stats service is unavailable. Otherwise it
     * maps known bucket values to names, and any other value becomes its decimal string.
     */
    private String getAppStandbyBucket() {
        String standbyBucketInfo = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
            if (usageStatsManager != null) {
                switch (usageStatsManager.getAppStandbyBucket()) {
                    // exempted bucket; its constant is not in the public SDK
                    case 5:
                        standbyBucketInfo = "exempted";
                        break;
                    case UsageStatsManager.STANDBY_BUCKET_ACTIVE:
                        standbyBucketInfo = "active";
                        break;
                    case UsageStatsManager.STANDBY_BUCKET_WORKING_SET:
                        standbyBucketInfo = "working_set";
                        break;
                    case UsageStatsManager.STANDBY_BUCKET_FREQUENT:
                        standbyBucketInfo = "frequent";
                        break;
                    case UsageStatsManager.STANDBY_BUCKET_RARE:
                        standbyBucketInfo = "rare";
                        break;
                    // never bucket; its constant is not in the public SDK
                    case 50:
                        standbyBucketInfo = "never";
                        break;
                    default:
                        standbyBucketInfo = String.valueOf(usageStatsManager.getAppStandbyBucket());
                }
            }
        }
        return standbyBucketInfo;
    }

    public HiyaService() {
        super();
    }

    private Disposable buildInitTask() {
        // remoteConfigHelper.scheduler() is evaluated here, on the thread calling onCreate, while
        // the chain is built. The refresh and that step then run on the io scheduler, with a
        // 10-second timeout over the whole chain. Success calls activateRemoteConfig; any error,
        // including the timeout's TimeoutException, goes to logConfigError.
        return Completable.fromAction(this::fetchRemoteConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(remoteConfigHelper.scheduler())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .timeout(10000, TimeUnit.MILLISECONDS)
                .subscribe(this::activateRemoteConfig, HiyaService::logConfigError);
    }

    private void fetchRemoteConfig() {
        remoteConfigHelper.refresh();
    }

    /**
     * Runs on an io thread after the chain completes.
     */
    private void activateRemoteConfig() {
        debug(TAG, "Remote config activateFetched");
        remoteConfigHelper.refresh();
    }

    private static void logConfigError(Throwable e) {
        debugInternal(TAG, e, "Remote config failed with exception: %s", e.getMessage());
    }

    private void saveConnectorVersion(String version) {
        // apply writes the version to the default shared preferences asynchronously, and a later
        // bind overwrites it.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("hiya_aar_version_in_dialer", version)
                .apply();
    }

    /**
     * Called by client dialer to bind to the service.
     *
     * @param intent
     * @return the service binder
     */
    @Override
    public IBinder onBind(Intent intent) {
        info("[HiyaService]", "HiyaService.onBind() call started");
        // The trace spans the bucket lookup and the version save, and the bucket attribute is
        // added only when the lookup returned a name.
        PerformanceTrace trace = tracer.createTracer("service_on_bind");
        trace.start();
        String appStandbyBucket = getAppStandbyBucket();
        if (!Strings.isNullOrEmpty(appStandbyBucket)) {
            trace.putAttribute("app_standby_bucket", appStandbyBucket);
        }
        String connectorVersion =
                intent.getStringExtra("HEADLESS_AAR_VERSION_KEY");
        if (!Strings.isNullOrEmpty(connectorVersion)) {
            info("[HiyaService]", "HiyaService binding with connector version " + connectorVersion);
            saveConnectorVersion(connectorVersion);
        }
        trace.stop();
        info("[HiyaService]", "HiyaService.onBind() returning IBinder instance");
        return binder;
    }

    @Override
    public void onCreate() {
        info("[HiyaService]", "HiyaService.onCreated started");
        InjectionHolder component = InjectionHolder.Companion.get(getApplicationContext());
        // Must run before the tracer, subscription and remoteConfigHelper below are touched, since
        // they are null until injected.
        component.injectService(this);

        PerformanceTrace trace = tracer.createTracer("service_on_create");
        trace.start();
        // Kept in the subscription so onDestroy can cancel the task.
        subscription.add(buildInitTask());
        component.registerBinder(binder);
        super.onCreate();
        trace.stop();
        info("[HiyaService]", "HiyaService.onCreated ended");
    }

    @Override
    public void onDestroy() {
        // The filter is a shared static instance, so this clears its state for the whole process.
        DuplicateEventFilter.instance.clear();
        subscription.dispose();
        super.onDestroy();
    }
}
