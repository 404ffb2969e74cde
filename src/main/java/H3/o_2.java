/*
 * Single shared instance that m_2 stores as its marker for "no value computed yet".
 */
package H3;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
