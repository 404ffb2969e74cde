package telrarex;

import io.reactivex.rxjava3.core.Completable;

/**
 * The remote-config refresh the service runs when it starts: a fetch, and the fetch-and-activate
 * that completes once the new values are in force.
 */
public interface RemoteConfigHelper {
    void refresh();

    /**
     * Completes once the fetched values are active. refresh only starts a fetch.
     */
    Completable scheduler();
}
