package app.callerid.events;

import app.asset.CallerId;

/**
 * The caller id that stands for "none found". Callers compare against it by reference, so there
 * is a single instance.
 */
public final class CallerIdDefaults {

    /**
     * Created once when the class loads, so every caller receives this same object.
     */
    private static final CallerId EMPTY = new CallerId();

    private CallerIdDefaults() {
    }

    public static CallerId emptyCallerId() {
        return EMPTY;
    }
}
