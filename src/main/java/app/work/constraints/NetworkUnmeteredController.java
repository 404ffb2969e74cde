/*
 * Constraint controller for work that requires an unmetered network, fed by the shared
 * network-state tracker. The work is blocked when the network is disconnected or metered.
 */
package app.work.constraints;

import androidx.work.NetworkType;

import androidx.work.impl.model.WorkSpec;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkUnmeteredController extends ConstraintController {

    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        // TEMPORARILY_UNMETERED specs are matched only from API 30.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && workSpec.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
    }

    boolean checkNetworkUnmetered(NetworkState state) {
        // No API-level check is made here, unlike the metered and roaming controllers.
        return !state.isConnected() || state.isMetered();
    }

    @Override
    boolean isConstrained(Object value) {
        return checkNetworkUnmetered((NetworkState) value);
    }
}
