/*
 * Loads bytes for a key and name as a Callable: on call it resolves the container and runs init,
 * then resolves it again and asks the resulting file store to load.
 */
package app.ui;

import java.util.concurrent.Callable;

final class ByteLoadCallable implements Callable<byte[]> {
    private final String name;
    private final Key key;
    private final Container container;

    ByteLoadCallable(Container container, Key key, String name) {
        this.container = container;
        this.key = key;
        this.name = name;
    }

    @Override
    public final byte[] call() {
        Container.resolve(this.container).init();
        return Container.resolve(this.container).getFileStore().load(this.key, this.name);
    }
}
