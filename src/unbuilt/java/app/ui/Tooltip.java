/*
 * Exposes TooltipCreator's locked and active checks as static methods, each reading the value that
 * the shared instance's delegate, built from a TooltipCreatorProvider, returns.
 */
package app.ui;

public final class Tooltip implements LazyValue {

    private static Tooltip instance = new Tooltip();
    /**
     * The accessors cast this delegate's value to TooltipCreator.
     */
    private final LazyValue<TooltipCreator> delegate = LazySupplier.of(new TooltipCreatorProvider());

    @Override
    public final Object get() {
        return delegate.get();
    }

    public static boolean isLocked() {
        return ((TooltipCreator) instance.get()).isLocked();
    }

    public static boolean isActive() {
        return ((TooltipCreator) instance.get()).isActive();
    }
}
