package o2;

/** Stands for kotlin.collections.CollectionsKt (collectionSizeOrDefault). */
public final class CollectionsKt {
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
