/*
 * Chooses which PerformanceManager implementation to hand out, based on whether Firebase is
 * initialized in the process and whether performance collection is switched on.
 */
package app.di2;

import app.callerid.events.NoOpPerformanceManager;
import app.callerid.events.FirebasePerformanceManager;
import app.callerid.events.PerformanceManager;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.Collection;

import com.google.firebase.perf.FirebasePerformance;

public class RemoteConfigProvider {
    private final Context context;

    public RemoteConfigProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final PerformanceManager getRemoteConfig() {
        // Lists the FirebaseApp instances initialized for this context; an empty list means
        // Firebase was not set up.
        Collection apps = FirebaseApp.getApps(this.context);
        Intrinsics.checkNotNullExpressionValue(apps, "getApps(context)");
        PerformanceManager manager;
        // The emptiness test comes first so FirebasePerformance.getInstance is only reached once a
        // FirebaseApp exists; with no app, or with collection turned off, the no-op manager is
        // used instead.
        if (!apps.isEmpty() && FirebasePerformance.getInstance().isPerformanceCollectionEnabled()) {
            FirebasePerformance monitor = FirebasePerformance.getInstance();
            Intrinsics.checkNotNullExpressionValue(monitor, "getInstance()");
            manager = (PerformanceManager)(new FirebasePerformanceManager(monitor));
        } else {
            manager = (PerformanceManager)(new NoOpPerformanceManager());
        }

        return manager;
    }
}
