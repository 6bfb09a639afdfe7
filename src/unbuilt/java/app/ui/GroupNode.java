/*
 * A node holding a list of children. Adding a child moves it out of any previous parent,
 * refreshing recurses into nested groups, and state is applied to the node first and then to every
 * child.
 */
package app.ui;

import java.util.ArrayList;

/**
 * A composite node that holds and manipulates child nodes.
 */
public class GroupNode extends Node {
    public ArrayList<Node> children = new ArrayList<Node>();

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    public final void addChild(Node child) {
        children.add(child);
        // Detach the child from its previous parent before adopting it
        if (child.parent != null) {
            ((GroupNode) child.parent).children.remove(child);
            // A moved child is reset, which for a GroupNode also empties its own children list.
            child.reset();
        }
        child.parent = this;
    }

    public void refreshChildren() {
        if (children == null)
            return;

        for (int i = 0, size = children.size(); i < size; i++) {
            Node child = children.get(i);
            if (child instanceof GroupNode)
                ((GroupNode) child).refreshChildren();
        }
    }

    @Override
    public final void applyState(State state) {
        super.applyState(state);

        // Children receive the state in list order, after this node's own handling.
        for (int i = 0, size = children.size(); i < size; i++)
            children.get(i).applyState(state);
    }
}
