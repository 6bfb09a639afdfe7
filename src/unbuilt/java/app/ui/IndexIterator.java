/*
 * Iterates over the positions in a string value's text and yields each as a string value, so a
 * text of length 3 gives "0", "1", "2". The length is read again on every call.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class IndexIterator implements Iterator {
	@Override
	public final boolean hasNext() {
		return index < StringValue.getText(source).length();
	}

	@Override
	public final Object next() {
		if (index >= StringValue.getText(source).length()) {
			throw new NoSuchElementException();
		} else {
			int i = index++;
			return new StringValue(String.valueOf(i));
		}
	}

	IndexIterator(StringValue value) {
		index = 0;
		source = value;
	}

	private int index;

	private final StringValue source;
}
