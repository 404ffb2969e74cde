/*
 * Constraint controller for work that requires a METERED network, fed by the shared network-state
 * tracker. isConstrained casts the tracked value to NetworkState and reports the work as blocked
 * when it is disconnected or, from API 26, on an unmetered network.
 */
package app.work.constraints;

import androidx.work.Logger;
import androidx.work.NetworkType;

import androidx.work.impl.model.WorkSpec;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkMeteredController extends ConstraintController {
    private static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    boolean checkNetworkMetered(NetworkState state) {
        if (Build.VERSION.SDK_INT >= 26) {
            return !state.isConnected() || !state.isMetered();
        } else {
            // Below API 26 the metered flag is ignored and this debug message is logged on every
            // check.
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.isConnected();
        }
    }

    @Override
    boolean isConstrained(Object value) {
        return checkNetworkMetered((NetworkState) value);
    }
}
