/*
 * Exposes a boolean flag through one static instance whose supplier wraps a FlagValuesImpl.
 */
package app.ui;

public final class FeatureFlag implements LazyValue {
    private static FeatureFlag INSTANCE = new FeatureFlag();
    private final LazyValue<FlagValues> supplier = Providers.of(new FlagValuesImpl());

    @Override
    public final Object get() {
        return this.supplier.get();
    }

    public static boolean isEnabled() {
        // Casts the supplier's value to FlagValues and returns its isEnabled result.
        return ((FlagValues) INSTANCE.get()).isEnabled();
    }
}
