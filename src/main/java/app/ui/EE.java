package app.ui;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers ({@link CollectionsKt}) under the names the decompiled callers use. */
public final class EE {
    private EE() {
    }

    public static <T> T AudioAttributesCompatParcelizer(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    @SafeVarargs
    public static <T> List<T> AudioAttributesCompatParcelizer(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
