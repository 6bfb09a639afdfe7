/*
 * Factory whose create returns a new one-element array holding a fresh Clock on each call.
 */
package app.ui;

public final class ClockFactory implements ComponentFactory {
    @Override // app.ui.ComponentFactory
    public final Component[] create() {
        return new Component[]{new Clock()};
    }
}
