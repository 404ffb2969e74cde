/*
 * Shares one tracked state value among a set of listeners. The first addListener reads the value
 * through readSystemState and then calls onFirstListenerAdded, and a removal that empties the set
 * calls onLastListenerRemoved. setState stores a changed value and posts the notification to the
 * main-thread executor, while a newly added listener gets the current value at once. One lock
 * guards both the listener set and currentState.
 */
package app.constraints;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ConstraintTracker {
    private static final String TAG;
    Object currentState;
    /**
     * Insertion-ordered and duplicate-free: adding the same listener twice has no effect, and
     * listeners are notified in the order they were added.
     */
    private final Set listeners = new LinkedHashSet();
    private final Object lock = new Object();
    protected final Context appContext;
    protected final TaskExecutor taskExecutor;

    public abstract Object readSystemState();

    public abstract void onFirstListenerAdded();

    public abstract void onLastListenerRemoved();

    static {
        String tagWithPrefix = Logger.tagWithPrefix("ConstraintTracker");
        TAG = tagWithPrefix;
    }

    ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.taskExecutor = taskExecutor;
    }

    public void addListener(ConstraintListener listener) {
        synchronized (this.lock) {
            if (this.listeners.add(listener)) {
                // A size of 1 right after a successful add means the set was empty, so the state
                // is read fresh before tracking starts.
                if (this.listeners.size() == 1) {
                    this.currentState = readSystemState();
                    Logger instance = Logger.get();
                    String str = TAG;
                    String simpleName = getClass().getSimpleName();
                    String format = String.format("%s: initial state = %s", simpleName, this.currentState);
                    instance.debug(str, format);
                    onFirstListenerAdded();
                }
                // Runs on the caller's thread while the lock is held, unlike setState
                // notifications.
                listener.onConstraintChanged(this.currentState);
            }
        }
    }

    public void removeListener(ConstraintListener listener) {
        synchronized (this.lock) {
            // Removing a listener that is not present returns false, so onLastListenerRemoved is
            // not called again.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                onLastListenerRemoved();
            }
        }
    }

    public void setState(Object state) {
        synchronized (this.lock) {
            Object lastState = this.currentState;
            // Both the same reference and an equals match are ignored. A null old value skips
            // equals, so moving from null to any value always notifies.
            if (lastState != state) {
                if (lastState != null) {
                    if (lastState.equals(state)) {
                        return;
                    }
                }
                this.currentState = state;
                // The copy lets the main-thread loop run without the lock while add and remove
                // keep changing the live set.
                final List<ConstraintListener> listenersCopy = new ArrayList<>(this.listeners);
                this.taskExecutor.getMainThreadExecutor().execute(new Runnable() {

                    @Override // java.lang.Runnable
                    public void run() {
                        for (ConstraintListener listener : listenersCopy) {
                            listener.onConstraintChanged(ConstraintTracker.this.currentState);
                        }
                    }
                });
            }
        }
    }
}
