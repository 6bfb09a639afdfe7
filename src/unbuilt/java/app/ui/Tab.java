/*
 * A Node tied to a single Element.
 */
package app.ui;

public interface Tab extends Node {
    Element element();
}
