/*
 * Constraint controller for work that requires a CONNECTED network. It reads the shared
 * network-state tracker; isConstrained casts the tracked value to NetworkState and reports the
 * work as blocked when the state misses the requirement.
 */
package app.work.constraints;

import androidx.work.NetworkType;

import androidx.work.impl.model.WorkSpec;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkConnectedController extends ConstraintController {


    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    boolean checkNetworkState(NetworkState networkState) {
        // From API 26 a connected but unvalidated network also blocks the work.
        if (Build.VERSION.SDK_INT >= 26) {
            return !networkState.isConnected() || !networkState.isValidated();
        } else {
            // Before API 26 only the connected state is checked.
            return !networkState.isConnected();
        }
    }

    @Override
    boolean isConstrained(Object value) {
        return checkNetworkState((NetworkState) value);
    }
}
