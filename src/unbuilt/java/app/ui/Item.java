/*
 * An Element with a path, label, Source, hidden flag and nested Elements.
 */
package app.ui;

import java.util.List;

public interface Item extends Element {
    String path();
    String label();
    Source source();
    boolean isHidden();
    List<Element> elements();
}
