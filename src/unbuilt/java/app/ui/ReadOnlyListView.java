/*
 * Read-only list view over a StringElementList: size and underlying elements come from the
 * delegate, while get and the iterators read through it.
 */
package app.ui;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A read-only view of a {@link StringElementList} that delegates to it.
 */
public final class ReadOnlyListView extends AbstractList implements RandomAccess, StringElementList {

    final StringElementList delegate;

    public ReadOnlyListView(StringElementList delegate) {
        this.delegate = delegate;
    }

    @Override
    public StringElementList getUnmodifiableView() {
        // This is already a read-only view, so it returns itself instead of wrapping again.
        return this;
    }

    @Override
    public Object get(int index) {
        // The delegate must be an ArrayStringElementList; any other implementation throws
        // ClassCastException here.
        return ((ArrayStringElementList) delegate).getElement(index);
    }

    @Override
    public Iterator<String> iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public List<?> getUnderlyingElements() {
        return delegate.getUnderlyingElements();
    }



}
