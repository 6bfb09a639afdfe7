/*
 * Runs a Callable on whichever thread executes this Runnable and hands the outcome to a
 * ResultFuture: a returned value through set, a thrown exception through setException.
 */
package app.ui;

import java.util.concurrent.Callable;

final class CallableTask implements Runnable {
    final ResultFuture future;
    final Callable callable;

    CallableTask(ResultFuture future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.future.set(this.callable.call());
        } catch (Exception e) {
            this.future.setException(e);
        } catch (Throwable throwable) {
            // Throwables that are not Exceptions, such as Errors, are wrapped in a
            // RuntimeException before being stored, so the future always receives an Exception.
            this.future.setException(new RuntimeException(throwable));
        }
    }
}
