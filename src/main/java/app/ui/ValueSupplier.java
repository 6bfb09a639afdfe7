/*
 * Supplies one value on demand; IdentityHelper may call get twice.
 */
package app.ui;

public interface ValueSupplier<V> {
    V get();
}
