/*
 * As a Callable, resolves the container and runs init on it, then resolves again and returns its
 * store's lookup result for the key.
 */
package app.ui;

import java.util.concurrent.Callable;

final class LookupCallable implements Callable {
    private final String key;
    private final Container container;

    LookupCallable(Container container, String key) {
        this.container = container;
        this.key = key;
    }

    @Override
    public final Object call() {
        Container.resolve(this.container).init();
        return Container.resolve(this.container).getStore().lookup(this.key);
    }
}
