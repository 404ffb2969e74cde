/*
 * Abstract base for a coroutine context element that carries its own key. It stores the key once
 * at construction and returns it from getKey. The four context operations, fold, get, minusKey and
 * plus, are handed to DefaultImpls with this element passed in as the whole context.
 */
package coroutines;

import app.functions.BinaryFunction;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements CoroutineContext.Element {
    /**
     * Fixed at construction and non-null; getKey returns it as is.
     */
    private final CoroutineContext.Key key;

    public ContextElement(CoroutineContext.Key key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override // coroutines.CoroutineContext.Element, coroutines.CoroutineContext
    public Object fold(Object operation, Function2 binaryFunction) {
        // The initial value and the operation are passed through unchanged to DefaultImpls.fold.
        return DefaultImpls.fold(this, operation, binaryFunction);
    }

    @Override // coroutines.CoroutineContext.Element, coroutines.CoroutineContext
    public CoroutineContext.Element get(CoroutineContext.Key safeCast) {
        // Lookup by key is done entirely by DefaultImpls.get, with this element as the receiver.
        return DefaultImpls.get(this, safeCast);
    }

    @Override // coroutines.CoroutineContext.Element
    public CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override // coroutines.CoroutineContext.Element, coroutines.CoroutineContext
    public CoroutineContext minusKey(CoroutineContext.Key context) {
        // Key removal is passed to DefaultImpls.minusKey.
        return DefaultImpls.minusKey(this, context);
    }

    @Override // coroutines.CoroutineContext.Element, coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        // Combining with another context is passed to DefaultImpls.plus.
        return DefaultImpls.plus(this, coroutineContext);
    }
}
