package app.ui;

/**
 * Media information box
 */
public final class MinfBox extends Box {

    public MinfBox() {
        // Creates the box with the four-character type "minf".
        super("minf");
    }
}
