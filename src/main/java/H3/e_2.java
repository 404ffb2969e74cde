/*
 * Builds the fixed version 2.0.21 that d_2 publishes as its static field i.
 */
package H3;

final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    public static final d_2 a() {
        return new d_2(2, 0, 21);
    }
}
