package app.logging;

/**
 * Gives the minimum android.util.Log priority that is logged.
 */
public interface PriorityProvider {
    /**
     * The value is an android.util.Log constant such as Log.WARN; lower priorities are not logged.
     */
    int getMinPriority();
}
