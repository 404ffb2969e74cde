package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Task (play-services-tasks), which no registry here serves. Every
 * task is already complete when handed out (see {@link Tasks#forResult}), so listeners run at
 * once on the calling thread.
 */
public class Task<TResult> {
    private final Exception exception;

    Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // This runs inline here, while Play services runs listeners on the main thread.
        listener.onComplete(this);
        return this;
    }

    /** Runs the listener only when the task failed. */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
