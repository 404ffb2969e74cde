package H3;

abstract class b_2 {
    // Adds exception as suppressed to throwable unless both are the same instance.
    public static void a(Throwable throwable, Throwable exception) {
        T3.l_2.f(throwable, "<this>");
        T3.l_2.f(exception, "exception");
        // Java forbids a throwable from suppressing itself, which is why the identity check comes
        // first.
        if (throwable != exception) {
            N3.b_2.a.a(throwable, exception);
        }
    }
}
