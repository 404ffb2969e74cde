package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The schedulers the service's Rx chains run on: io for network and disk, background for work
 * that runs one task at a time.
 */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    /**
     * One shared thread: tasks run in order, and a long task delays every later one.
     */
    public static Scheduler background() {
        return Schedulers.single();
    }
}
