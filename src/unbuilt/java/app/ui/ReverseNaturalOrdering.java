/*
 * Singleton comparator that orders Comparable values largest first by calling compareTo with the
 * arguments swapped; reversing it gives NaturalOrder.INSTANCE.
 */
package app.ui;

import java.io.Serializable;

final class ReverseNaturalOrdering extends BaseOrdering implements Serializable {
    static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    /**
     * Deserialization hands back the shared instance, so only one copy of this ordering exists.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override // app.ui.BaseOrdering
    public final BaseOrdering reverse() {
        return NaturalOrder.INSTANCE;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // The same reference compares as 0 without calling compareTo, so compare(null, null)
        // returns 0 instead of throwing.
        if (comparable == comparable2) {
            return 0;
        }
        return comparable2.compareTo(comparable);
    }

    private ReverseNaturalOrdering() {
    }

    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
