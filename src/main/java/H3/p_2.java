/*
 * Single shared instance whose string form is "kotlin.Unit"; the private constructor keeps a as
 * the only instance.
 */
package H3;

public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
