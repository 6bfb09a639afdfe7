/*
 * Navigable sorted set backed by a Lists whose elements are already in comparator order; every
 * query is either a binary search or a walk over that list. Lookups such as lower, floor, ceiling
 * and higher, and the head, tail and sub-set views, turn an element into an index with
 * Collections.binarySearch and use the bitwise complement of a negative result as the insertion
 * point. Views are built by slicing the backing list, and empty results under natural order reuse
 * the shared EMPTY instance.
 */
package app.ui;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

final class RegularSortedSet<E> extends SortedSetBase<E> {
    /**
     * Shared empty set for natural ordering; createSubSet and createDescendingSet return it
     * instead of allocating when the result is empty and the comparator equals
     * NaturalOrder.INSTANCE.
     */
    static final RegularSortedSet<Comparable> EMPTY = new RegularSortedSet<>(Lists.emptyList(), NaturalOrder.INSTANCE);
    /**
     * Backing list; it must already be sorted by the comparator, because every binary search and
     * merge walk in this class relies on that order.
     */
    private transient Lists<E> elements;

    RegularSortedSet(Lists<E> list, Comparator<? super E> comparator) {
        super(comparator);
        this.elements = list;
    }

    @Override // app.ui.SortedSetBase
    final Object[] internalArray() {
        return this.elements.internalArray();
    }

    @Override // app.ui.SortedSetBase
    final int internalArrayStart() {
        return this.elements.internalArrayStart();
    }

    @Override // app.ui.SortedSetBase
    public final ReadOnlyIterator<E> elementIterator() {
        return this.elements.elementIterator();
    }

    @Override // app.ui.SortedSetBase
    public final ReadOnlyIterator<E> descendingElementIterator() {
        return this.elements.reverse().elementIterator();
    }

    @Override // app.ui.SortedSetBase
    final int internalArrayEnd() {
        return this.elements.internalArrayEnd();
    }

    @Override // java.util.Collection, java.util.Set, app.ui.SortedSetBase, java.util.AbstractCollection
    public final boolean containsAll(Collection<?> collection) {
        // A Bag is compared by its distinct elements, so how often an element repeats does not
        // matter.
        if (collection instanceof Bag) {
            collection = ((Bag) collection).elementSet();
        }
        // The merge walk below is valid only when the other collection is sorted by the same
        // comparator; otherwise the inherited element-by-element check is used.
        boolean sameComparator = SortedCollections.hasSameComparator(comparator(), collection);
        if (!sameComparator) {
            return super.containsAll(collection);
        }
        // With zero or one element the walk saves nothing, and the inherited check also covers the
        // empty case, which the walk cannot handle because it calls it.next() without checking.
        if (collection.size() <= 1) {
            return super.containsAll(collection);
        }
        // Both sides are sorted by the same comparator, so walk them together.
        Iterator<E> iterator = this.elements.elementIterator();
        Iterator<?> it = collection.iterator();
        // A non-empty collection cannot be contained in an empty set.
        if (!iterator.hasNext()) {
            return false;
        }
        Object next = it.next();
        E next2 = iterator.next();
        try {
            // Advance this set while its element is smaller; on a match advance the other side and
            // succeed once it runs out; a larger element here means the other's element was
            // skipped, so it is absent. Example: this {1,3,5}, other {3,5}: 1<3 advances, 3=3 and
            // 5=5 match, other ends, true; other {2,3}: 1<2 advances, then 3>2 returns false.
            while (true) {
                int compare = comparator.compare(next2, (E) next);
                if (compare < 0) {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    next2 = iterator.next();
                } else if (compare == 0) {
                    if (!it.hasNext()) {
                        return true;
                    }
                    next = it.next();
                } else if (compare > 0) {
                    return false;
                }
            }
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    @Override // app.ui.SortedSetBase
    final boolean isPartialView() {
        return this.elements.isPartialView();
    }

    @Override // app.ui.SortedSetBase, java.util.Collection, java.util.Set, java.util.AbstractCollection
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Non-sets and sets of a different size are unequal, and two empty sets are equal whatever
        // their comparators.
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        if (size() != set.size()) {
            return false;
        }
        if (isEmpty()) {
            return true;
        }
        // With the same comparator both sets iterate in the same order, so they are equal exactly
        // when each pair at the same position compares as 0; a null from the other side means
        // unequal.
        if (SortedCollections.hasSameComparator(comparator, set)) {
            Iterator<?> it = set.iterator();
            try {
                Iterator<E> iterator = this.elements.elementIterator();
                E next;
                Object next2;
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                    next = iterator.next();
                    next2 = it.next();
                    if (next2 == null) {
                        return false;
                    }
                } while (comparator.compare(next, (E) next2) == 0);
                return false;
            } catch (ClassCastException | NoSuchElementException unused) {
                return false;
            }
        }
        // Orderings differ, so equal sizes plus containment of every element of the other set
        // decide equality.
        return containsAll(set);
    }

    @Override // app.ui.SortedSetBase
    final int copyIntoArray(Object[] objArr, int offset) {
        return this.elements.copyIntoArray(objArr, offset);
    }

    @Override // java.util.SortedSet
    public final E first() {
        // first and last throw NoSuchElementException on an empty set, while lower, floor, ceiling
        // and higher return null when nothing fits.
        if (!isEmpty()) {
            return (E) this.elements.get(0);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.NavigableSet
    public final E lower(E element) {
        // Exclusive search gives the index of the first element not less than the argument, so one
        // below it is the greatest smaller element and -1 means none. Example: [10,20,30],
        // lower(20): search finds 1, minus 1 is 0, result 10.
        int i = positionOf(element, false) - 1;
        if (i == -1) {
            return null;
        }
        return (E) this.elements.get(i);
    }

    @Override // java.util.NavigableSet
    public final E floor(E element) {
        // Inclusive search puts a match before the returned index: floor(20) on [10,20,30] gives 2
        // minus 1, index 1 (20), and floor(25) gets insertion point 2, also index 1.
        int i = positionOf(element, true) - 1;
        if (i == -1) {
            return null;
        }
        return (E) this.elements.get(i);
    }

    @Override // java.util.NavigableSet
    public final E ceiling(E element) {
        // A hit returns the match; a miss uses the insertion point, the index of the first larger
        // element, and an insertion point equal to size means nothing is at or above the argument.
        int binarySearch = Collections.binarySearch(this.elements, element, comparator());
        if (binarySearch < 0) {
            binarySearch = ~binarySearch;
        }
        if (binarySearch == size()) {
            return null;
        }
        return (E) this.elements.get(binarySearch);
    }

    @Override // java.util.NavigableSet
    public final E higher(E element) {
        int binarySearch = Collections.binarySearch(this.elements, element, comparator());
        // An exact match steps past itself so the result is strictly greater; for example
        // higher(30) on [10,20,30] gives index 3, equal to size, so null.
        if (binarySearch >= 0) {
            binarySearch++;
        } else {
            binarySearch = ~binarySearch;
        }
        if (binarySearch == size()) {
            return null;
        }
        return (E) this.elements.get(binarySearch);
    }

    private int positionOf(E element, boolean inclusive) {
        int binarySearch = Collections.binarySearch(this.elements, element, comparator());
        // Returns an exclusive end index: on a hit, one past the match if inclusive or the match's
        // own index if not; on a miss, the insertion point.
        return binarySearch >= 0 ? inclusive ? binarySearch + 1 : binarySearch : ~binarySearch;
    }

    @Override // app.ui.SortedSetBase
    final SortedSetBase<E> headSetImpl(E element, boolean inclusive) {
        return createSubSet(0, positionOf(element, inclusive));
    }

    @Override // app.ui.SortedSetBase
    final SortedSetBase<E> tailSetImpl(E element, boolean inclusive) {
        // Start index of the tail: a hit is kept when inclusive and skipped otherwise, and a miss
        // starts at the insertion point.
        int binarySearch = Collections.binarySearch(this.elements, element, comparator());
        if (binarySearch >= 0) {
            if (!inclusive) {
                binarySearch++;
            }
        } else {
            binarySearch = ~binarySearch;
        }
        return createSubSet(binarySearch, size());
    }

    @Override // app.ui.SortedSetBase
    final SortedSetBase<E> subSetImpl(E fromElement, boolean fromInclusive, E toElement, boolean toInclusive) {
        int binarySearch = Collections.binarySearch(this.elements, fromElement, comparator());
        if (binarySearch >= 0) {
            if (!fromInclusive) {
                binarySearch++;
            }
        } else {
            binarySearch = ~binarySearch;
        }
        // Cut the lower bound first, then apply the upper bound to that tail with headSetImpl; if
        // the upper bound lies below the lower one, the head comes out empty.
        return createSubSet(binarySearch, size()).headSetImpl(toElement, toInclusive);
    }

    private RegularSortedSet<E> createSubSet(int from, int to) {
        // The whole range returns this set itself without slicing.
        if (from == 0 && to == size()) {
            return this;
        }
        // An empty or inverted range yields an empty set that keeps the comparator, reusing EMPTY
        // only for natural order.
        if (from < to) {
            return new RegularSortedSet<>(this.elements.slice(from, to), this.comparator);
        }
        Comparator<? super E> comparator = this.comparator;
        if (NaturalOrder.INSTANCE.equals(comparator)) {
            return (RegularSortedSet<E>) EMPTY;
        }
        return new RegularSortedSet<>(Lists.emptyList(), comparator);
    }

    @Override // java.util.SortedSet
    public final E last() {
        if (!isEmpty()) {
            return (E) this.elements.get(size() - 1);
        }
        throw new NoSuchElementException();
    }

    @Override // app.ui.SortedSetBase
    public final Lists<E> asList() {
        return this.elements;
    }

    @Override // app.ui.SortedSetBase
    final SortedSetBase<E> createDescendingSet() {
        Comparator reverseOrder = Collections.reverseOrder(this.comparator);
        // The descending set pairs Collections.reverseOrder of the comparator with the reversed
        // backing list, so its elements stay sorted under its own comparator.
        return isEmpty() ? NaturalOrder.INSTANCE.equals(reverseOrder) ? (SortedSetBase<E>) EMPTY : new RegularSortedSet(Lists.emptyList(), reverseOrder) : new RegularSortedSet(this.elements.reverse(), reverseOrder);
    }

    @Override // app.ui.SortedSetBase, java.util.Collection, java.util.Set, java.util.AbstractCollection
    public final Iterator iterator() {
        return this.elements.elementIterator();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // Null is never a member, and an element the comparator cannot cast is treated as absent
        // instead of throwing.
        if (obj != null) {
            try {
                if (Collections.binarySearch(this.elements, obj, this.comparator) >= 0) {
                    return true;
                }
                return false;
            } catch (ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override // app.ui.SortedSetBase, java.util.NavigableSet
    public final Iterator descendingIterator() {
        return this.elements.reverse().elementIterator();
    }

    @Override // app.ui.SortedSetBase, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.elements.size();
    }
}
