package app.ui;

final class BuilderMerger {
    /**
     * Merges {@code other} into {@code obj}, working on a mutable copy of {@code obj} when needed.
     */
    public static final Object merge(Object obj, Object other) {
        MergeableBuilder typeA = (MergeableBuilder)obj;
        MergeableBuilder typeB = (MergeableBuilder)other;
        if (!typeB.isEmpty()) {
            if (!typeA.isMutable()) {
                typeA = typeA.mutableCopy();
            }

            typeA.mergeFrom(typeB);
        }

        return typeA;
    }
}
