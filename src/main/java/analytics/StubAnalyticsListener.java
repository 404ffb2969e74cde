/*
 * Analytics listener whose constructor does not keep its holder argument and whose logEvent throws
 * a NullPointerException, because it throws null.
 */
package analytics;

import connector.ListenerHolder;

import android.os.Bundle;

public class StubAnalyticsListener implements AnalyticsListener {
    public StubAnalyticsListener(ListenerHolder listenerHolder) {
    }

    @Override // analytics.AnalyticsListener
    public void logEvent(String str, Bundle bundle) {
        throw null;
    }
}
