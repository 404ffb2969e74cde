package T3;

/** Stands for kotlin.jvm.internal.DefaultConstructorMarker: a parameter type only, never instantiated. */
public final class g_2 {
    private g_2() {
    }
}
