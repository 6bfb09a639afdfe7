/*
 * Can only be constructed with a ConstructorToken; the no-argument constructor is private.
 */
package app.ui;

final class NotInstantiable implements StateCallbacks {
    private NotInstantiable() {
    }

    NotInstantiable(ConstructorToken token) {
        this();
    }
}
