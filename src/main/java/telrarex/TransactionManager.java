package telrarex;

import com.quavidex.axolotl.data.trackevent.Parameters;
import com.quavidex.axolotl.data.trackevent.TrackEventType;
import com.quavidex.axolotl.exception.InvalidParameterException;
import com.quavidex.axolotl.exception.SetupIncompleteException;

import io.reactivex.rxjava3.core.Completable;

/**
 * Hands out transaction ids and sends the track events made under them.
 */
public interface TransactionManager {
    String newTransactionId();

    /**
     * Bad parameters or unfinished setup throw at call time, before any Completable is returned,
     * not through the Completable.
     */
    Completable trackEvent(TrackEventType eventType, Parameters parameters)
            throws InvalidParameterException, SetupIncompleteException;
}
