/*
 * List base that can be frozen: every mutator calls checkMutable before delegating to
 * AbstractList. read() clears the private flag, and nothing here sets it back, so afterwards those
 * calls throw UnsupportedOperationException while reads still work. isModifiable reports the flag.
 * equals and hashCode walk elements by index and follow the List contract, so a frozen and an
 * unfrozen list with equal elements compare equal.
 */
package app.ui;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class GuardedAbstractList<E> extends AbstractList<E> implements DataSourceResponseCreator<E> {
  private boolean mutable = true;

  public void add(int index, E element) {
    checkMutable();
    super.add(index, element);
  }

  public boolean addAll(int index, Collection<? extends E> c) {
    checkMutable();
    return super.addAll(index, c);
  }

  public void clear() {
    checkMutable();
    super.clear();
  }

  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }
    // Lists without RandomAccess fall back to AbstractList's iterator comparison, since indexed
    // get on them can be slow.
    if (!(object instanceof RandomAccess)) {
      return super.equals(object);
    }
    List<?> other = (List<?>) object;
    final int size = size();
    if (size != other.size()) {
      return false;
    }
    for (int i = 0; i < size; i++) {
      if (!get(i).equals(other.get(i))) {
        return false;
      }
    }
    return true;
  }

  public int hashCode() {
    final int size = size();
    int hash = 1;
    for (int i = 0; i < size; i++) {
      // Same formula as List.hashCode; elements hashing to 2 and 3 give (31 + 2) * 31 + 3 = 1026.
      hash = 31 * hash + get(i).hashCode();
    }
    return hash;
  }

  public E remove(int index) {
    checkMutable();
    return super.remove(index);
  }

  public final boolean removeAll(Collection<?> c) {
    checkMutable();
    return super.removeAll(c);
  }

  public final boolean retainAll(Collection<?> c) {
    checkMutable();
    return super.retainAll(c);
  }

  public E set(int index, E element) {
    checkMutable();
    return super.set(index, element);
  }


  protected final void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  public boolean add(E element) {
    checkMutable();
    return super.add(element);
  }

  public boolean addAll(Collection<? extends E> c) {
    checkMutable();
    return super.addAll(c);
  }

  public final boolean remove(Object o) {
    // The check runs before the lookup, so a frozen list throws even when o is absent.
    checkMutable();
    int index = indexOf(o);
    if (index == -1) {
      return false;
    }
    remove(index);
    return true;
  }

  @Override
  public final boolean isModifiable() {
    return mutable;
  }

  @Override
  public final void read() {
    mutable = false;
  }
}
