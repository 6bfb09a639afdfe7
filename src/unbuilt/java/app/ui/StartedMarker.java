/*
 * List node that serves as its own list and always reports itself active.
 */
package app.ui;

public final class StartedMarker extends ListNode implements Incomplete {
    @Override
    public final String toString() {
        return super.toString();
    }

    @Override
    public final StartedMarker getList() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
