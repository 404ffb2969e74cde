package schedulers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

/**
 * Moves a Single's work off the calling thread: it subscribes on the io scheduler.
 */
public final class SchedulerHelper<T> implements SingleTransformer<T, T> {
    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        // Only subscribeOn is set, so results arrive on an io thread unless downstream adds
        // observeOn.
        return upstream.subscribeOn(SchedulerProvider.io());
    }
}
