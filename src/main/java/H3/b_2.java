package H3;

import kotlin.jvm.internal.Intrinsics;

abstract class b_2 {
    // Adds exception as suppressed to throwable unless both are the same instance.
    public static void a(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Java forbids a throwable from suppressing itself, which is why the identity check comes
        // first.
        if (throwable != exception) {
            N3.b_2.a.a(throwable, exception);
        }
    }
}
