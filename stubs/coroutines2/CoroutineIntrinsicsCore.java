package coroutines2;

import app.functions.BinaryFunction;
import coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Stands for kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt, for the coroutines/ copy's
 * own Continuation: createCoroutine and createCoroutineWithValue are createCoroutineUnintercepted
 * (without and with a receiver), intercept is intercepted. As in the library, the created
 * continuation runs the block on its first resume and hands a result that is not the suspension
 * marker on to the completion; the copy has no interceptors, so intercept returns its argument.
 */
abstract class CoroutineIntrinsicsCore {
    public static Continuation createCoroutine(final Function1 block, final Continuation completion) {
        return createCoroutineWithValue((receiver, continuation) -> block.invoke(continuation), null, completion);
    }

    public static Continuation createCoroutineWithValue(final BinaryFunction block, final Object receiver, final Continuation completion) {
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                Object outcome;
                try {
                    H3.l_2.b(result);
                    outcome = block.invoke(receiver, completion);
                } catch (Throwable exception) {
                    outcome = H3.l_2.a(exception);
                }
                if (outcome != SuspendState.COROUTINE_SUSPENDED) {
                    completion.resumeWith(outcome);
                }
            }
        };
    }

    public static Continuation intercept(Continuation continuation) {
        return continuation;
    }
}
