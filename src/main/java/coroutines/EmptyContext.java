/*
 * Coroutine context with no elements, shared through one instance. fold returns the initial value,
 * get returns null, minusKey returns this context, and plus returns the other context, so it acts
 * as the identity for combining contexts.
 */
package coroutines;

import app.functions.BinaryFunction;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
    /**
     * The constructor is private, so this is the single instance created here.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override // coroutines.CoroutineContext
    public Object fold(Object obj, Function2 binaryFunction) {
        Intrinsics.checkNotNullParameter(binaryFunction, "operation");
        // With nothing to fold, the operation is never invoked and the initial value comes back
        // untouched.
        return obj;
    }

    @Override // coroutines.CoroutineContext
    public CoroutineContext.Element get(CoroutineContext.Key context) {
        Intrinsics.checkNotNullParameter(context, "key");
        return null;
    }

    @Override
    public int hashCode() {
        // A fixed 0 is enough because there is one instance, and equals is left as identity.
        return 0;
    }

    @Override // coroutines.CoroutineContext
    public CoroutineContext minusKey(CoroutineContext.Key context) {
        Intrinsics.checkNotNullParameter(context, "key");
        // Removing a key from an empty context leaves it empty, so the same instance is returned.
        return this;
    }

    @Override // coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // Identity for plus: empty + c yields c itself, not a copy.
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
