/*
 * Abstract Queue subclass whose constructor passes its capacity straight to Queue.
 */
package app.ui;

abstract class BoundedQueue<E> extends Queue<E> {
	public BoundedQueue(int capacity) {
		super(capacity);
	}
}
