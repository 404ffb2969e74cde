/*
 * Singleton Clock whose getTime returns the current wall-clock time in milliseconds since the Unix
 * epoch.
 */
package app.util3;

public class SystemClock implements Clock {

    private static final SystemClock instance = new SystemClock();

    private SystemClock() {
    }

    public static Clock getInstance() {
        return instance;
    }

    @Override
    public final long getTime() {
        return java.lang.System.currentTimeMillis();
    }
}
