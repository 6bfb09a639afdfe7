/*
 * Supplies ConstantValues.value as a ValueProvider; Holder.INSTANCE keeps one shared instance,
 * created on first use.
 */
package o;

public final class ConstantProvider implements ValueProvider<Integer> {
    @Override
    public final Integer get() {
        return ConstantValues.value;
    }

    public static final class Holder {
        public static final ConstantProvider INSTANCE = new ConstantProvider();
    }
}
