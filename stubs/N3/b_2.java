package N3;

import kotlin.internal.PlatformImplementationsKt;

/**
 * Stands for kotlin.internal.PlatformImplementationsKt (scrambled names); a = IMPLEMENTATIONS, here
 * seen through a_2 so that its a hands on to the real platform implementation.
 */
public final class b_2 {
    public static final a_2 a = new a_2() {
        @Override
        public void a(Throwable cause, Throwable exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(cause, exception);
        }
    };

    private b_2() {
    }
}
