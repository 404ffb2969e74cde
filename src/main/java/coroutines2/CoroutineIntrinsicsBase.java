/*
 * Gives its subclasses the suspended marker, SuspendState.COROUTINE_SUSPENDED.
 */
package coroutines2;

abstract class CoroutineIntrinsicsBase extends CoroutineIntrinsicsCore {
    public static Object getSuspended() {
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
