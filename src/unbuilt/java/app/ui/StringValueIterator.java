/*
 * Adapts an iterator of plain strings by wrapping each element in a StringValue. An element that
 * is not a String throws ClassCastException.
 */
package app.ui;

import java.util.Iterator;

final class StringValueIterator implements Iterator {

	@Override
	public final boolean hasNext() {
		return iterator.hasNext();
	}

	@Override
	public final Object next() {
		return new StringValue((String) iterator.next());
	}

	StringValueIterator(Iterator iterator) {
		this.iterator = iterator;
	}

	private final Iterator iterator;
}
