/*
 * Exposes the four ToolTipStep status checks as static methods backed by one shared instance,
 * whose get() forwards to a delegate built from a ToolTipStepCreator.
 */
package app.ui;

public final class ToolTipGroupCreator implements LazyValue {

    private static ToolTipGroupCreator instance = new ToolTipGroupCreator();
    /**
     * Each static accessor casts the value from get() to ToolTipStep, so this delegate has to
     * yield one or the cast fails.
     */
    private final LazyValue<ToolTipStep> delegate = LazySupplier.of(new ToolTipStepCreator());

    @Override
    public final Object get() {
        return delegate.get();
    }

    public static boolean isRecognized() {
        return ((ToolTipStep) instance.get()).isRecognized();
    }

    public static boolean isSecure() {
        return ((ToolTipStep) instance.get()).isSecure();
    }

    public static boolean isActive() {
        return ((ToolTipStep) instance.get()).isActive();
    }

    public static boolean isLocked() {
        return ((ToolTipStep) instance.get()).isLocked();
    }
}
