/*
 * Builds a j_2 pair from the two arguments, first then second.
 */
package H3;

public abstract class n_2 {
    public static final j_2 a(Object first, Object second) {
        return new j_2(first, second);
    }
}
