package N3;

import kotlin.internal.PlatformImplementations;

/** Stands for kotlin.internal.PlatformImplementations (scrambled names); a = addSuppressed. */
public class a_2 extends PlatformImplementations {
    /**
     * Overriding a also redirects addSuppressed, which calls it.
     */
    public void a(Throwable cause, Throwable exception) {
        super.addSuppressed(cause, exception);
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        a(cause, exception);
    }
}
