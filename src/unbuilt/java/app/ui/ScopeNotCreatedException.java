/*
 * Counts down a shared latch once for each result received, ignoring the result's content, so a
 * thread waiting on the latch can resume.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;

public final class ScopeNotCreatedException implements Callback {
    public final CountDownLatch latch;

    @Override
    public final void onResult(CallbackResult writer) {
        latch.countDown();
    }

    public ScopeNotCreatedException(CountDownLatch countDownLatch) {
        latch = countDownLatch;
    }
}
