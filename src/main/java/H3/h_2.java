/*
 * Rejects a null initializer and wraps it in a new m_2. Mask 2 drops the lock argument, so the m_2
 * locks on itself.
 */
package H3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

abstract class h_2 {
    public static f_2 a(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new m_2(initializer, null, 2, null);
    }
}
