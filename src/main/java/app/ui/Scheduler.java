/*
 * Runs tasks now or after a delay in milliseconds.
 */
package app.ui;

public interface Scheduler {
	void post(Runnable task);

	void postDelayed(long delayMs, Runnable task);
}
