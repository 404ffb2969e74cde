package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' OnCompleteListener (play-services-tasks), which no registry here
 * serves.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
