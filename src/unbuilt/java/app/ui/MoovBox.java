/*
 * Box subtype whose type is fixed to "moov"; it adds nothing else.
 */
package app.ui;

public final class MoovBox extends Box {
    public MoovBox() {
        super("moov");
    }
}
