/*
 * Holds one value behind Kotlin-style property delegate accessors. setValue first asks
 * beforeChange for permission, then stores the new value, then calls afterChange with the old and
 * new values. The default beforeChange always returns true and the default afterChange does
 * nothing, so subclasses override these hooks to veto or react to changes.
 */
package app.ui;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableProperty<V> implements ValueAccessor<Object, V> {
    private V value;

    public ObservableProperty(V value) {
        this.value = value;
    }

    @Override
    public final V getValue(Object thisRef, KProperty<?> property) {
        // Throws if the property is null; thisRef is not checked.
        Intrinsics.checkNotNullParameter(property, "");
        return this.value;
    }

    @Override
    public final void setValue(Object thisRef, KProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "");
        // The old value is captured before the veto check so that afterChange can report it.
        V oldValue = this.value;
        // A false return leaves the stored value untouched and skips afterChange, so getValue
        // keeps returning the earlier value.
        if (!beforeChange(property)) {
            return;
        }
        this.value = value;
        afterChange(property, oldValue, value);
    }

    public String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }

    protected boolean beforeChange(KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "");
        return true;
    }

    protected void afterChange(KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "");
    }
}
