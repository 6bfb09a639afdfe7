/*
 * Holds a value together with the thread that created this holder.
 */
package app.ui;

final class ThreadBoundRef<T> {
    final T value;
    final Thread thread;

    ThreadBoundRef(T t) {
        this.value = t;
        this.thread = Thread.currentThread();
    }
}
