/*
 * Iterator that chains two raw iterators into a single sequence of Forecast objects.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the Integer values (as strings) first, then the String values.
 */
final class RegionalHazeIterator implements Iterator<Forecast> {

    private final Iterator integerIterator;
    private final Iterator stringIterator;

    RegionalHazeIterator(HazeMapBuilder hazeMap, Iterator integerIterator, Iterator stringIterator) {
        this.integerIterator = integerIterator;
        this.stringIterator = stringIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.integerIterator.hasNext()?true:this.stringIterator.hasNext();
    }

    @Override
    public final Forecast next() {
        // Integers are drained first. For example, integers [3] and strings ["a"] yield
        // Forecast("3") and then Forecast("a"). A non-Integer element throws ClassCastException.
        if (this.integerIterator.hasNext()) {
            return new Forecast(((Integer) this.integerIterator.next()).toString());
        }
        // When both iterators are exhausted, this signals the end as the Iterator contract
        // requires.
        if (!this.stringIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        return new Forecast((String) this.stringIterator.next());
    }
}
