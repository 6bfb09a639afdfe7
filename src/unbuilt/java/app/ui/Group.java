/*
 * A Node that exposes its child Nodes as a List.
 */
package app.ui;

import java.util.List;

public interface Group extends Node {
    List<Node> children();
}
