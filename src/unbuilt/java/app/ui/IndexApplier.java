/*
 * Casts its argument to IndexReceiver, sets the stored index on it, and always returns null.
 */
package app.ui;

public final class IndexApplier implements ObjectTransform {
    public final int index;

    public IndexApplier(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        ((IndexReceiver) obj).setIndex(this.index);
        return null;
    }
}
