/*
 * An Element that refers to another Element through target().
 */
package app.ui;

public interface Link2 extends Element {
    Element target();
}
