/*
 * Computes a value at most once from a Function0 and caches it, guarding the first computation
 * with a lock that defaults to this instance. Field e holds the o_2.a marker until a result is
 * stored. a() compares e against that marker. toString only calls getValue once a() is true, so
 * printing never runs the initializer.
 */
package H3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

final class m_2 implements f_2, Serializable {
    private Function0 d;
    /**
     * volatile so that the unlocked first read in getValue sees a result another thread wrote
     * under the lock.
     */
    private volatile Object e;
    private final Object f;

    public m_2(Function0 initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        d = initializer;
        e = o_2.a;
        f = lock == null ? this : lock;
    }

    public boolean a() {
        return e != o_2.a;
    }

    // Double-checked locking: the initializer runs once and is released afterwards.
    @Override
    public Object getValue() {
        Object value = this.e;
        o_2 uninitialized = o_2.a;
        if (value != uninitialized) {
            return value;
        }
        Object result;
        synchronized (f) {
            // Reads e again under the lock, because another thread may have finished initializing
            // between the first check and taking the lock.
            result = this.e;
            if (result == uninitialized) {
                Function0 initializer = this.d;
                Intrinsics.checkNotNull(initializer);
                // If the initializer throws, e keeps the marker and d is kept, so the next
                // getValue call tries again.
                result = initializer.invoke();
                this.e = result;
                // Clearing d after storing the result lets the initializer and what it captures be
                // collected. A null result is cached too, since only the marker means unset.
                this.d = null;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return a() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public m_2(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask marks the lock argument as omitted, so null is passed on and the instance
        // locks on itself.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }
}
