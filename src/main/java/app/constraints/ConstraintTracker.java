package app.constraints;

import R.k_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shares one system state with listeners; the system is watched only while at least one listener
 * exists.
 */
public abstract class ConstraintTracker {
    private static final String TAG;
    Object currentState;
    private final Set listeners = new LinkedHashSet();
    private final Object lock = new Object();
    protected final Context appContext;
    protected final b0.a_2 taskExecutor;

    public abstract Object readSystemState();

    public abstract void onFirstListenerAdded();

    public abstract void onLastListenerRemoved();

    static {
        String tagWithPrefix = k_2.f("ConstraintTracker");
        TAG = tagWithPrefix;
    }

    ConstraintTracker(Context context, b0.a_2 taskExecutor) {
        // Keeps the application context, not the one passed in.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.taskExecutor = taskExecutor;
    }

    public void addListener(V.a_2 listener) {
        synchronized (this.lock) {
            // Duplicates are ignored, so a listener is never notified twice on add.
            if (this.listeners.add(listener)) {
                if (this.listeners.size() == 1) {
                    // State is read before tracking starts, so the first listener gets a value
                    // immediately.
                    this.currentState = readSystemState();
                    k_2 instance = k_2.c();
                    String str = TAG;
                    String simpleName = getClass().getSimpleName();
                    String format = String.format("%s: initial state = %s", simpleName, this.currentState);
                    instance.a(str, format);
                    onFirstListenerAdded();
                }
                // Called under the lock on the calling thread, unlike change notifications.
                listener.a(this.currentState);
            }
        }
    }

    public void removeListener(V.a_2 listener) {
        synchronized (this.lock) {
            // Tracking stops only when the last listener leaves.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                onLastListenerRemoved();
            }
        }
    }

    public void setState(Object state) {
        synchronized (this.lock) {
            Object lastState = this.currentState;
            // Reference check first, then equals, so identical or equal states send no
            // notification.
            if (lastState != state) {
                if (lastState != null) {
                    if (lastState.equals(state)) {
                        return;
                    }
                }
                this.currentState = state;
                // Copy taken under the lock so listeners added or removed later do not affect this
                // round.
                final List<V.a_2> listenersCopy = new ArrayList<>(this.listeners);
                this.taskExecutor.a().execute(new Runnable() {

                    @Override // java.lang.Runnable
                    public void run() {
                        for (V.a_2 listener : listenersCopy) {
                            // Reads currentState when the task runs, which may already be a newer
                            // value than the one that triggered it.
                            listener.a(ConstraintTracker.this.currentState);
                        }
                    }
                });
            }
        }
    }
}
