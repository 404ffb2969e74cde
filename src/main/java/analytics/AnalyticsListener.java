/*
 * Callback contract for reporting a named event along with a Bundle of parameters.
 */
package analytics;

import android.os.Bundle;

public interface AnalyticsListener {
    void logEvent(String str, Bundle bundle);
}
