package app.logging;

import android.util.Log;

import timber.log.Timber;

/**
 * A debug tree whose minimum priority is Log.VERBOSE.
 */
public final class VerboseTree extends Timber.DebugTree implements PriorityProvider {
    @Override
    public int getMinPriority() {
        return Log.VERBOSE;
    }
}
