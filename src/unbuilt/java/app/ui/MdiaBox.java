/*
 * Box whose type code is the four-character string mdia.
 */
package app.ui;

/**
 * Media
 */
public final class MdiaBox extends Box {

    public MdiaBox() {
        super("mdia");
    }

}
