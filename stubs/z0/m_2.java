package z0;

import com.google.common.base.Strings;

/**
 * Stands for Guava's com.google.common.base.Strings under its scrambled name: a is isNullOrEmpty.
 */
public final class m_2 {
    private m_2() {
    }

    public static boolean a(String string) {
        return Strings.isNullOrEmpty(string);
    }
}
