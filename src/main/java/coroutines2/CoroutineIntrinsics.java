/*
 * Static facade over the coroutine helpers in its base classes, and every method only delegates.
 * Creation and interception go to CoroutineIntrinsicsCore. getSuspended returns the
 * SuspendState.COROUTINE_SUSPENDED marker by way of CoroutineIntrinsicsBase.
 */
package coroutines2;

import coroutines.Continuation;
import app.functions.BinaryFunction;
import kotlin.jvm.functions.Function1;

public abstract class CoroutineIntrinsics extends CoroutineIntrinsicsBase {
    public static Continuation createCoroutine(Function1 $this$createCoroutine, Continuation completion) {
        return CoroutineIntrinsicsCore.createCoroutine($this$createCoroutine, completion);
    }

    /**
     * The receiver is passed to the two-argument function together with the completion.
     */
    public static Continuation createCoroutineWithValue(BinaryFunction $this$createCoroutine, Object receiver, Continuation completion) {
        return CoroutineIntrinsicsCore.createCoroutineWithValue($this$createCoroutine, receiver, completion);
    }

    public static Continuation intercept(Continuation $this$intercept) {
        return CoroutineIntrinsicsCore.intercept($this$intercept);
    }

    public static Object getSuspended() {
        return CoroutineIntrinsicsBase.getSuspended();
    }
}
