package app.tracing;

import android.os.Trace;

/**
 * Stands for Firebase's FirebaseTrace (firebase-common), which no registry here serves: begin opens
 * a section of the Android system trace under the component's name, end closes the section opened
 * last on this thread.
 */
final class ComponentTrace {
    private ComponentTrace() {
    }

    static void begin(String name) {
        Trace.beginSection(name);
    }

    static void end() {
        Trace.endSection();
    }
}
