package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a root view with its element list. getRoot returns the outer view.
 */
public final class ElementsBinding implements ViewBinding {
    private final View root;

    public final ElementList elements;

    public ElementsBinding(View view, ElementList elementList) {
        super();
        this.root = view;
        this.elements = elementList;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
