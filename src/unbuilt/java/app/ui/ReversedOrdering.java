/*
 * Comparator that wraps another BaseOrdering and reverses it by swapping the arguments passed to
 * the wrapped ordering; reverse() unwraps it rather than wrapping it a second time.
 */
package app.ui;

import java.io.Serializable;

final class ReversedOrdering<T> extends BaseOrdering<T> implements Serializable {
    private BaseOrdering<? super T> forward;

    @Override // app.ui.BaseOrdering
    public final <S extends T> BaseOrdering<S> reverse() {
        return (BaseOrdering<S>) this.forward;
    }

    ReversedOrdering(BaseOrdering<? super T> ordering) {
        this.forward = ordering;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        // Swapping the arguments instead of negating the result avoids the overflow that negating
        // Integer.MIN_VALUE would cause.
        return this.forward.compare(t2, t);
    }

    @Override // app.ui.BaseOrdering
    public final int hashCode() {
        // The negated hash stays consistent with equals, which compares only the wrapped
        // orderings, and differs from the wrapped ordering's own hash unless that hash is 0.
        return -this.forward.hashCode();
    }

    @Override // app.ui.BaseOrdering
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReversedOrdering) {
            return this.forward.equals(((ReversedOrdering) obj).forward);
        }
        return false;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.forward);
        // The capacity is the wrapped text's length plus 10, the length of the ".reverse()"
        // suffix.
        return new StringBuilder(valueOf.length() + 10).append(valueOf).append(".reverse()").toString();
    }
}
