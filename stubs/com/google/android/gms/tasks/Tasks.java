package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Tasks (play-services-tasks), which no registry here serves; the
 * Firebase stand-ins use it to hand out tasks that have already succeeded.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        // The result is dropped here, unlike in Play services, where getResult returns it.
        return new Task<>(null);
    }
}
