/*
 * Wraps Firebase Remote Config for feature flags. The constructor initializes Firebase and
 * registers bundled defaults, the flag getters read boolean keys, and refresh and scheduler pull
 * new values when an app-wide gate allows it. After a successful fetch-and-activate it also
 * switches Firebase Performance collection on or off from a remote key.
 */
package telrarex;

import logging.AppLog;

import android.content.Context;


import com.google.common.base.Preconditions;
import util.StringUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import config.RemoteConfigDefaults;

import com.google.firebase.perf.FirebasePerformance;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;

import com.google.android.gms.tasks.Task;

public class RemoteConfigManager implements FeatureFlags, RemoteConfigHelper {

    private static final String TAG = "H";
    private FirebaseRemoteConfig remoteConfig;
    private Context context;

    public RemoteConfigManager(Context context) {
        AppLog.debug(TAG, "RemoteConfigManager initialized");
        this.context = context;
        init();
    }

    private boolean getBooleanFlag(String key) {

        // An empty key is rejected with IllegalArgumentException before the lookup.
        Preconditions.checkArgument(!StringUtils.isEmpty(key));

        return remoteConfig.getBoolean(key);
    }

    private void setDefaults() {
        // The returned task is not awaited, so the defaults may not be set yet when a getter runs
        // right after construction.
        remoteConfig.setDefaultsAsync(RemoteConfigDefaults.DEFAULTS);
    }

    private void init() {
        FirebaseApp.initializeApp(context);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        setDefaults();
    }

    private static String describeFailure(Task task) {
        Throwable cause;
        Throwable failure = task.getException();
        if (failure != null) {
            cause = failure.getCause();
        } else {
            cause = null;
        }
        // Prefers the cause's class and message, then the failure's own, then the text Nothing; a
        // wrapped IOException gives class java.io.IOException, a colon and its message.
        return cause != null ?
                cause.getClass() + ":" + cause.getLocalizedMessage()
                :
                failure != null ?
                        failure.getClass() + ":" + failure.getLocalizedMessage()
                        : "Nothing";
    }

    private void onFetchComplete(CompletableEmitter emitter, Task task) {
        if (task.isSuccessful()) {
            // Collection stays enabled unless the remote perf_disable flag is true.
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(!remoteConfig.getBoolean("perf_disable"));
            emitter.onComplete();
        } else {
            String msg = describeFailure(task);

            emitter.onError(
                    new FirebaseException("Remote config complete, but task not successful. Msg:" + msg));
        }
    }

    private CompletableSource fetchIfEnabled(Boolean active) {
        return  !active ?
                Completable.complete()
                :
                Completable.create(emitter -> fetchAndActivate(emitter));
    }

    private void fetchAndActivate(CompletableEmitter emitter) {
        // A failed task reaches both listeners; tryOnError lets the second error be dropped, not
        // reported as undeliverable, once the emitter has already terminated.
        remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(task -> onFetchComplete(emitter, task))
                .addOnFailureListener(emitter::tryOnError);
    }

    @Override
    public void refresh() {
        if (!app.util3.FeatureFlags.isAllowed()) {
            return;
        }

        Preconditions.checkState(remoteConfig != null, "FirebaseRemoteConfig is null");

        // Only fetches; the getters see new values after an activation, such as the one that
        // scheduler performs.
        remoteConfig.fetch();
    }


    @Override
    public Completable scheduler() {
        Preconditions.checkState(remoteConfig != null, "FirebaseRemoteConfig is null");

        // The gate is read when scheduler is called, not at subscription; when it is off, the
        // Completable completes without fetching.
        return Observable
                .just(app.util3.FeatureFlags.isAllowed())
                .flatMapCompletable(active ->
                        fetchIfEnabled(active));
    }

    // ====================

    public boolean isCallerIdEnabled() {
        return getBooleanFlag("get_caller_id_toggle");
    }

    public boolean isDirectorySearchEnabled() {
        return getBooleanFlag("get_directory_search_toggle");
    }

    public boolean isRecommendedDirectoriesEnabled() {
        return getBooleanFlag("get_recommended_directories_toggle");
    }
}
