package app.util3;

/**
 * Stands for Play services' Clock (play-services-basement), which no registry here serves: the
 * wall-clock time in milliseconds, under the name SystemClock implements.
 */
public interface Clock {
    long getTime();
}
