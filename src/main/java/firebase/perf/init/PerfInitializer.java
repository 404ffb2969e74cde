package firebase.perf.init;

import android.content.Context;

import com.google.firebase.e_2;
import com.google.firebase.o_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

/**
 * Initialization
 */
public class PerfInitializer {

    /**
     * Order matters: config is bound to the app context before the lifecycle tracker, which must
     * exist before the app start trace.
     */
    public PerfInitializer(e_2 firebaseApp, o_2 analyticsDependency, Executor backgroundExecutor) {
        Context appContext = firebaseApp.k();

        com.google.firebase.perf.config.a_2.g().O(appContext);

        com.google.firebase.perf.application.a_2 app = com.google.firebase.perf.application.a_2.b();
        app.i(appContext);
        app.j(new AppStateCallback());

        // The app start trace is only set up when the optional dependency is present.
        if (analyticsDependency != null) {
            AppStartTrace trace = AppStartTrace.q();
            trace.A(appContext);
            // The trace work is handed to the background executor so the constructor does not run
            // it on the calling thread.
            backgroundExecutor.execute(new AppStartTrace.c_2(trace));
        }

        // Gauge collection is started even when the optional dependency is absent.
        SessionManager.getInstance().initializeGaugeCollection();
    }

}
