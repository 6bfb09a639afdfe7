/*
 * Abstract NamedElement subtype that passes its string straight to the parent constructor.
 */
package app.ui;

public abstract class ColorRgbBase extends NamedElement {
    protected ColorRgbBase(String str) {
        super(str);
    }
}
