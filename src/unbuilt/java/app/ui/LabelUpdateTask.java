/*
 * Captures a label holder, three ints and a fraction so that the label update can be run later as
 * a Runnable.
 */
package app.ui;

public final class LabelUpdateTask implements Runnable {
    private Label.Holder holder;
    private int first;
    private int second;
    private int third;
    private float fraction;

    public LabelUpdateTask(Label.Holder holder, int first, int second, int third, float fraction) {
        this.holder = holder;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fraction = fraction;
    }

    @Override
    public final void run() {
        // The label is read from the holder when run, not when the task is built.
        holder.label.update(first, second, third, fraction);
    }
}
