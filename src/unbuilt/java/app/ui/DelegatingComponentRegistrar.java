/*
 * Forwards every ComponentRegistrar query unchanged to a wrapped registrar. The item count, group
 * count and the first, last, next and previous index lookups are final, so a subclass cannot alter
 * navigation. getItem, getGroup, getIndexOfGroup and getGroupKey can still be overridden.
 */
package app.ui;

public abstract class DelegatingComponentRegistrar extends ComponentRegistrar{
    public final ComponentRegistrar delegate;

    public DelegatingComponentRegistrar(ComponentRegistrar delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getItemCount() {
        return delegate.getItemCount();
    }

    @Override
    public final int getNextItemIndex(int index, int mode, boolean enabled) {
        return delegate.getNextItemIndex(index, mode, enabled);
    }

    @Override
    public final int getPreviousItemIndex(int index, int mode, boolean enabled) {
        return delegate.getPreviousItemIndex(index, mode, enabled);
    }

    @Override
    public final int getLastItemIndex(boolean enabled) {
        return delegate.getLastItemIndex(enabled);
    }

    @Override
    public final int getFirstItemIndex(boolean enabled) {
        return delegate.getFirstItemIndex(enabled);
    }

    /**
     * Can be overridden to change the item content returned while keeping the delegate's indexes
     * and counts.
     */
    @Override
    public ComponentRegistrar.Item getItem(int index, ComponentRegistrar.Item item, long position) {
        return delegate.getItem(index, item, position);
    }

    @Override
    public final int getGroupCount() {
        return delegate.getGroupCount();
    }

    @Override
    public ComponentRegistrar.Group getGroup(int index, ComponentRegistrar.Group group, boolean withIds) {
        return delegate.getGroup(index, group, withIds);
    }

    @Override
    public int getIndexOfGroup(Object key) {
        return delegate.getIndexOfGroup(key);
    }

    @Override
    public Object getGroupKey(int index) {
        return delegate.getGroupKey(index);
    }
}
