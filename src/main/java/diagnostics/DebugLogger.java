package diagnostics;

import android.util.Log;

import app.logging.SdkLog;

import connector.Connector;

import java.util.List;

/**
 * Logs each binder call with its arguments, when debug logging is on for the service's tag.
 */
public class DebugLogger implements Connector {
    private static final String TAG = "HiyaService";

    public boolean isEnabled() {
        // Android's default level for a tag is INFO, so this stays false until the tag's level is
        // set to DEBUG.
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    /** resultType names what the call returns; null for calls that answer with an error only. */
    public void log(String method, List<?> arguments, Class<?> resultType) {
        // Does not check isEnabled itself, so the message is formatted and sent whenever this is
        // called.
        SdkLog.debug(TAG, "%s(%s)%s", method, arguments, resultType == null ? "" : " -> " + resultType.getSimpleName());
    }
}
