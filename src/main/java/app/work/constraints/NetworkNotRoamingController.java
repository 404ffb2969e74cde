/*
 * Constraint controller for work that requires a NOT_ROAMING network, fed by the shared
 * network-state tracker. isConstrained casts the tracked value to NetworkState and reports the
 * work as blocked when it is disconnected or, from API 24, roaming.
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

public class NetworkNotRoamingController extends ConstraintController {
    private static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    boolean checkNetworkNotRoaming(NetworkState state) {
        if (Build.VERSION.SDK_INT >= 24) {
            return !state.isConnected() || !state.isNotRoaming();
        } else {
            // Below API 24 roaming is ignored and this debug message is logged on every check.
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !state.isConnected();
        }
    }

    @Override
    boolean isConstrained(Object value) {
        return checkNetworkNotRoaming((NetworkState) value);
    }
}
