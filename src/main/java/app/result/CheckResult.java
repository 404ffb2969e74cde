/*
 * Result of a check: an ok flag plus an optional error.
 */
package app.result;

public final class CheckResult {
    /**
     * Shared success instance; it carries no error.
     */
    public static final CheckResult SUCCESS = new CheckResult(true, null);

    final boolean ok;
    final Throwable error;

    /**
     * Package-private, so code in other packages obtains results only through SUCCESS or failure.
     */
    CheckResult(boolean ok, Throwable error) {
        this.ok = ok;
        this.error = error;
    }

    /**
     * Creates a fresh instance on each call, with ok false and the given cause.
     */
    public static CheckResult failure(Throwable t) {
        return new CheckResult(false, t);
    }

    @Override
    public String toString() {
        return "CheckResult{"
                + "ok=" + ok
                + ", error=" + error
                + "}";
    }
}
