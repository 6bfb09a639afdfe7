/*
 * Base class for components that may be initialized only once. The constructor reports creation to
 * the manager. initialize runs the subclass hook and then reports initialization. checkInitialized
 * lets subclasses reject use before that point.
 */
package app.ui;

abstract class SpinnerInitializer extends ManagedComponent {
    private boolean initialized;

    SpinnerInitializer(ComponentManager callback) {
        super(callback);
        manager.onComponentCreated();
    }

    protected abstract boolean onInitialize();

    protected final void checkInitialized() {
        if (!this.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            // If onInitialize or the manager call throws, the flag stays false, so a later
            // initialize call is still allowed.
            this.onInitialize();
            manager.onComponentInitialized();
            this.initialized = true;
        }
    }

    final boolean isInitialized() {
        return this.initialized;
    }
}
