package a4;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (scrambled names); each member hands on to it. */
public final class g_2 {
    private g_2() {
    }

    public static boolean E(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains$default: bit 2 of mask leaves ignoreCase at its default, false. */
    public static boolean G(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(text, other, ignoreCase);
    }
}
