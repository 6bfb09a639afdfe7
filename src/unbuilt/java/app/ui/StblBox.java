package app.ui;

/**
 * Mp4 Sample Table
 */
public final class StblBox extends Box {

    public StblBox() {
        // Creates the box with the four-character type "stbl".
        super("stbl");
    }
}
