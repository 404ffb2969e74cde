package com.google.firebase.perf.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase Performance's Timer (firebase-perf), which no registry here serves: it
 * notes the time it was made and tells the microseconds elapsed since then.
 */
public class Timer implements Parcelable {
    public static final Parcelable.Creator<Timer> CREATOR = new Parcelable.Creator<Timer>() {
        @Override
        public Timer createFromParcel(Parcel in) {
            return new Timer(in.readLong());
        }

        @Override
        public Timer[] newArray(int size) {
            return new Timer[size];
        }
    };

    private final long startMicros;

    Timer() {
        this(nowMicros());
    }

    private Timer(long startMicros) {
        this.startMicros = startMicros;
    }

    public long getDurationMicros() {
        // This uses wall-clock time, while Firebase measures elapsed time with a monotonic clock.
        return nowMicros() - startMicros;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(startMicros);
    }

    private static long nowMicros() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }
}
