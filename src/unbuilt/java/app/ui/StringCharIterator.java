/*
 * Walks a string value's text one UTF-16 char at a time and yields each as a one-character string
 * value, so "ab" gives "a" then "b".
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class StringCharIterator implements Iterator {
	@Override
	public final boolean hasNext() {
		return index < StringValue.getText(source).length();
	}

	@Override
	public final Object next() {
		// Past the end it throws NoSuchElementException, as the Iterator contract requires.
		if (index >= StringValue.getText(source).length()) {
			throw new NoSuchElementException();
		} else {
			String s = StringValue.getText(source);
			int i = index++;
			char c = s.charAt(i);
			return new StringValue(String.valueOf(c));
		}
	}

	StringCharIterator(StringValue value) {
		index = 0;
		source = value;
	}

	private int index;

	private final StringValue source;
}
