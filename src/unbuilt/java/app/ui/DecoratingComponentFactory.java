/*
 * Wraps each Component made by the delegate factory in a WrappedComponent that carries the same
 * ComponentOptions, so every created component shares those options.
 */
package app.ui;

final class DecoratingComponentFactory implements Component.Factory {
    private final Component.Factory delegate;
    private final ComponentOptions options;

    @Override // app.ui.Component.Factory
    public final Component create(Component.Params params) {
        return new WrappedComponent(this.delegate.create(params), this.options);
    }

    DecoratingComponentFactory(Component.Factory factory, ComponentOptions componentOptions) {
        this.delegate = factory;
        this.options = componentOptions;
    }
}
