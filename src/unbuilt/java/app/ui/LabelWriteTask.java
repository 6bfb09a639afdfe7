/*
 * A Runnable that, when run, writes the stored string into the owner's label through setText.
 */
package app.ui;

public final class LabelWriteTask implements Runnable {

    public LabelWriteTask(Label.Owner owner, String value) {
        this.owner = owner;
        this.text = value;
    }

    @Override
    public void run() {
        owner.label.setText(text);
    }

    private Label.Owner owner;
    private String text;
}
