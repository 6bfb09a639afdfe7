/*
 * A Runnable that carries one sample, an index and two long values, and delivers it to an entry's
 * listener when it runs.
 */
package app.ui;

public final class LongMetric implements Runnable {

    private int index;
    private long first;
    private long second;
    private SampleListener.Entry target;

    @Override
    public final void run() {
        // The listener is read from the entry at run time, not when the task is built.
        target.listener.onSample(index, first, second);
    }

    public LongMetric(SampleListener.Entry entry,
            int index, long first, long second) {

        this.target = entry;
        this.index = index;
        this.first = first;
        this.second = second;
    }
}
