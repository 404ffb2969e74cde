/*
 * Sets up Firebase Performance when constructed. It hands the app context to the config resolver,
 * registers lifecycle and cold-start callbacks, optionally starts the app start trace, and then
 * starts gauge collection.
 */
package firebase.perf.init;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.StartupTime;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

/**
 * Initialization
 */
public class PerfInitializer {

    public PerfInitializer(FirebaseApp firebaseApp, StartupTime analyticsDependency, Executor backgroundExecutor) {
        Context appContext = firebaseApp.getApplicationContext();

        com.google.firebase.perf.config.ConfigResolver.getInstance().setApplicationContext(appContext);

        com.google.firebase.perf.application.AppStateMonitor app = com.google.firebase.perf.application.AppStateMonitor.getInstance();
        app.registerActivityLifecycleCallbacks(appContext);
        app.registerForAppColdStart(new com.google.firebase.perf.FirebasePerformanceInitializer());

        // The app start trace is only set up when the optional dependency is present.
        if (analyticsDependency != null) {
            AppStartTrace trace = AppStartTrace.getInstance();
            trace.registerActivityLifecycleCallbacks(appContext);
            // The trace's start-from-background runnable runs on the supplied executor, not on the
            // constructing thread.
            backgroundExecutor.execute(new AppStartTrace.StartFromBackgroundRunnable(trace));
        }

        // Gauge collection is started last, after every callback above has been registered.
        SessionManager.getInstance().initializeGaugeCollection();
    }

}
