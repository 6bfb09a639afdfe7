/*
 * Supplies the current thread's Random from a RandomThreadLocal, checking the stored object with
 * NullChecks before casting it.
 */
package app.ui;

import java.util.Random;

public final class RandomProvider extends RandomSupplier {
    private final RandomThreadLocal threadLocal = new RandomThreadLocal();

    @Override
    public final Random getRandom() {
        Object obj = this.threadLocal.get();
        NullChecks.checkValue(obj, "");
        return (Random) obj;
    }
}
