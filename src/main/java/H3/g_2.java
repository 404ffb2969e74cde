/*
 * Forwards an initializer function to h_2.a and returns the f_2 that it builds.
 */
package H3;

import kotlin.jvm.functions.Function0;

public abstract class g_2 extends i_2 {
    public static f_2 a(Function0 initializer) {
        return h_2.a(initializer);
    }
}
