/*
 * Holds the application Context and builds app-level objects for the graph. Each method returns a
 * new object per call, and the AppModule provide factories reach the module only through these
 * methods.
 */
package injection;

import android.content.Context;

import app.context.ContextHolder;
import app.upload.StoredRequestScheduler;

import callerid.metrics.NoOpTracerFactory;
import callerid.metrics.TracerFactory;

import com.google.firebase.perf.FirebasePerformance;

import diagnostics.DebugLogger;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import telrarex.NumberStore;
import telrarex.PerformanceTraceFactory;
import telrarex.PerformanceTraceProvider;
import telrarex.RepostCoordinator;

/**
 * Module of the app's own services: the number store, the debug logger, the subscription that owns
 * a service's start task, the performance tracer and the report sender.
 */
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        // Keeping only the application context means the module does not hold on to the Activity
        // or Service that was passed in; the NumberStore is built on this context.
        this.context = context.getApplicationContext();
    }

    /**
     * Method names do not match what they build; for example, clientName returns a no-op
     * TracerFactory. The generated factories call these methods by these exact names, so a rename
     * must be made in both places.
     */
    TracerFactory clientName() {
        return new NoOpTracerFactory();
    }

    NumberStore eventLogger() {
        return new NumberStore(context);
    }

    DebugLogger permissionChecker() {
        return new DebugLogger();
    }

    CompositeDisposable subscriptionManager() {
        return new CompositeDisposable();
    }

    PerformanceTraceProvider sessionManager() {
        return new PerformanceTraceFactory(FirebasePerformance.getInstance());
    }

    RepostCoordinator reportSender(ContextHolder deviceState, StoredRequestScheduler reportUploader) {
        return new RepostCoordinator(deviceState, reportUploader);
    }
}
