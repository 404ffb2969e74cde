package transformers;

import com.quavidex.axolotl.data.ListResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

import java.util.List;

/**
 * Wraps a list result in the ListResponse the binder returns; errors pass through unmapped.
 */
public class ListMapper<T> implements SingleTransformer<List<T>, ListResponse<T>> {
    /**
     * Generic types are erased at run time, so the class is passed to ListResponse along with the
     * items.
     */
    private final Class<T> elementClass;

    public ListMapper(Class<T> elementClass) {
        this.elementClass = elementClass;
    }

    @Override
    public SingleSource<ListResponse<T>> apply(Single<List<T>> upstream) {
        // An upstream error skips map and reaches the subscriber unchanged.
        return upstream.map(items -> new ListResponse<>(elementClass, items, null));
    }
}
