/*
 * Gives each thread its own java.util.Random, created lazily on that thread's first get.
 */
package app.ui;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
    RandomThreadLocal() {
    }

    @Override
    public final Object initialValue() {
        return new Random();
    }
}
