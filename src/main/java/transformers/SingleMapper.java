package transformers;

import android.os.Parcelable;

import com.quavidex.axolotl.data.SingleResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

/**
 * Wraps a single result in the SingleResponse the binder returns; errors pass through unmapped.
 */
public class SingleMapper<T extends Parcelable> implements SingleTransformer<T, SingleResponse<T>> {
    /**
     * Generic types are erased at run time, so the class is passed to SingleResponse along with
     * the item.
     */
    private final Class<T> itemClass;

    public SingleMapper(Class<T> itemClass) {
        this.itemClass = itemClass;
    }

    @Override
    public SingleSource<SingleResponse<T>> apply(Single<T> upstream) {
        // An upstream error skips map and reaches the subscriber unchanged.
        return upstream.map(item -> new SingleResponse<>(item, itemClass, null));
    }
}
