package I3;

/** Stands for kotlin.collections.CollectionsKt under its scrambled member names; each hands on to it. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> int p(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
