/*
 * Coroutine context key that stands for a narrower element type under a base key. It keeps a cast
 * function for elements and the root key of any chain of such keys, so lookups can match either
 * the key itself or that root.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextKey implements CoroutineContext.Key {
    private final Function1 safeCast;
    private final CoroutineContext.Key topmostKey;

    public AbstractContextKey(CoroutineContext.Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Chains collapse: a key built on another AbstractContextKey takes that key's root, so
        // topmostKey is never one of these derived keys when every key comes through this
        // constructor.
        this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
    }

    public final CoroutineContext.Element castElement(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The result is whatever safeCast returns for the element, cast to Element.
        return (CoroutineContext.Element) this.safeCast.invoke(element);
    }

    public final boolean matchesKey(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Matches by identity against this key or its root base key; any other key, even an equal
        // one, does not match.
        return key == this || this.topmostKey == key;
    }
}
