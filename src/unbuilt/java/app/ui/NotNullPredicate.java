/*
 * Shared stateless NumberPredicate accepting an index only when LookupTable.forNumber returns
 * non-null for it.
 */
package app.ui;

final class NotNullPredicate implements NumberPredicate {
    static final NumberPredicate INSTANCE = new NotNullPredicate();

    private NotNullPredicate() {
    }

    @Override    public final boolean test(int index) {
        return LookupTable.forNumber(index) != null;
    }
}
