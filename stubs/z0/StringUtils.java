package z0;

import com.google.common.base.Strings;

/**
 * Stands for Guava's com.google.common.base.Strings (the class also named z0.m_2) under another
 * name: isEmpty is isNullOrEmpty.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String string) {
        return Strings.isNullOrEmpty(string);
    }
}
