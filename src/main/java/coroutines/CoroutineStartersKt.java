/*
 * Starts a suspending function with a completion continuation. Each helper rejects null arguments,
 * creates the coroutine around the completion, wraps it with intercept, and then resumes it once
 * with a successful Unit result. The second helper also hands a value to the created coroutine.
 */
package coroutines;

import app.core.Result;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.functions.BinaryFunction;
import kotlin.jvm.functions.Function1;

import coroutines2.CoroutineIntrinsics;

public abstract class CoroutineStartersKt {
    public static final void startCoroutine(Function1 function1, Continuation continuation) {
        Intrinsics.checkNotNullParameter(function1, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Order matters here: the coroutine is created first, then intercepted, and only the
        // intercepted continuation is resumed.
        Continuation completion = CoroutineIntrinsics.intercept(CoroutineIntrinsics.createCoroutine(function1, continuation));
        Result.Companion companion = Result.INSTANCE;
        // Resuming with a successful Unit result is what sets the created coroutine running.
        completion.resumeWith(Result.of(Unit.INSTANCE));
    }

    public static final void startCoroutineWithValue(BinaryFunction binaryFunction, Object obj, Continuation continuation) {
        Intrinsics.checkNotNullParameter(binaryFunction, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // obj goes to createCoroutineWithValue along with the function, and it is not checked for
        // null.
        Continuation startCoroutine = CoroutineIntrinsics.intercept(CoroutineIntrinsics.createCoroutineWithValue(binaryFunction, obj, continuation));
        Result.Companion companion = Result.INSTANCE;
        startCoroutine.resumeWith(Result.of(Unit.INSTANCE));
    }
}
