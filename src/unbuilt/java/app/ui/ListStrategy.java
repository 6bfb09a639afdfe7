/*
 * Keeps a list that lives in an object's field, addressed by an offset, in the right form for
 * three operations: fetching it ready for writing, freezing it, and merging a source object's list
 * into an owner's. The unmodifiable strategy accepts any List and swaps empty or read-only lists
 * for writable copies. The mutable strategy expects a ProtoList in the field and copies it into a
 * larger mutable list when it is frozen. Both write any replacement back through FieldAccessor, so
 * later reads of the field see the new list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class ListStrategy {

    /**
     * Extra room given to a list fetched through the unmodifiable strategy, and the capacity the
     * mutable strategy gives a frozen list that is empty.
     */
    private static final int DEFAULT_CAPACITY = 10;

    private static final ListStrategy UNMODIFIABLE = new UnmodifiableListStrategy();
    private static final ListStrategy MUTABLE = new MutableListStrategy();

    /**
     * Private, so the only subclasses are the nested strategies behind the two shared instances.
     */
    private ListStrategy() {}

    static ListStrategy unmodifiable() {
        return UNMODIFIABLE;
    }

    static ListStrategy mutable() {
        return MUTABLE;
    }

    abstract <L> List<L> getList(Object target, long offset);

    abstract void makeImmutable(Object target, long offset);

    abstract <E> void mergeLists(Object owner, Object source, long offset);

    static final class UnmodifiableListStrategy extends ListStrategy {
        /**
         * Class of the wrapper that Collections.unmodifiableList returns for an empty list; lists
         * of this class or a subclass are treated as already read-only.
         */
        private static final Class<?> unmodifiableListClass =
                Collections.unmodifiableList(Collections.emptyList()).getClass();

        private UnmodifiableListStrategy() {}

        @Override
        final <L> List<L> getList(Object target, long offset) {
            return getMutableList(target, offset, DEFAULT_CAPACITY);
        }

        @Override
        final void makeImmutable(Object target, long offset) {
            // The order of checks matters: a provider gets its own read-only form, a wrapped list
            // is left alone, and a ProtoList is frozen in place; only the provider branch and the
            // fallback branch write the field back.
            List<?> list = (List<?>) FieldAccessor.getField(target, offset);
            List<?> immutable;
            if (list instanceof UnmodifiableListProvider) {
                immutable = ((UnmodifiableListProvider) list).asUnmodifiable();
            } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                // Already read-only, so wrapping it again would only add another layer.
                return;
            } else if (list instanceof RandomAccessMarker
                    && list instanceof ProtoLists.ProtoList<?>) {
                ProtoLists.ProtoList<?> pl = (ProtoLists.ProtoList<?>) list;
                if (pl.isMutable()) {
                    // The list is frozen in place and the field keeps the same object, so nothing
                    // needs to be written back.
                    pl.makeImmutable();
                }
                return;
            } else {
                immutable = Collections.unmodifiableList(list);
            }
            FieldAccessor.putField(target, offset, immutable);
        }

        // Swaps an empty or read-only list stored at the offset for a writable one with room for the extra elements.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static <L> List<L> getMutableList(Object target, long offset, int initialCapacity) {
            List<?> raw = (List<?>) FieldAccessor.getField(target, offset);
            // An empty list is always replaced, even if it is already writable, by a fresh list of
            // the same kind sized initialCapacity.
            if (raw.isEmpty()) {
                List<L> fresh;
                if (raw instanceof UnmodifiableListProvider) {
                    fresh = new GrowableList(initialCapacity);
                } else if (raw instanceof RandomAccessMarker
                        && raw instanceof ProtoLists.ProtoList<?>) {
                    fresh =
                            (List<L>)
                                    ((ProtoLists.ProtoList<?>) raw).mutableCopyWithCapacity(
                                            initialCapacity);
                } else {
                    fresh = new ArrayList<>(initialCapacity);
                }
                FieldAccessor.putField(target, offset, fresh);
                return fresh;
            }
            // A wrapped list is copied into an ArrayList with room for the new elements, e.g. 3
            // elements with initialCapacity 10 gives capacity 13.
            if (unmodifiableListClass.isAssignableFrom(raw.getClass())) {
                List<L> typed = (List<L>) raw;
                List<L> replacement = new ArrayList<L>(typed.size() + initialCapacity);
                replacement.addAll(typed);
                FieldAccessor.putField(target, offset, replacement);
                return replacement;
            }
            if (raw instanceof SourceCollection) {
                List<L> typed = (List<L>) raw;
                List<L> replacement = new GrowableList(typed.size() + initialCapacity);
                replacement.addAll(typed);
                FieldAccessor.putField(target, offset, replacement);
                return replacement;
            }
            if (raw instanceof RandomAccessMarker
                    && raw instanceof ProtoLists.ProtoList<?>) {
                ProtoLists.ProtoList<L> pl = (ProtoLists.ProtoList<L>) raw;
                // A frozen ProtoList is copied; a ProtoList that is still mutable falls through
                // and is returned unchanged.
                if (!pl.isMutable()) {
                    List<L> grown = pl.mutableCopyWithCapacity(pl.size() + initialCapacity);
                    FieldAccessor.putField(target, offset, grown);
                    return grown;
                }
            }
            // Any other non-empty list is assumed to be writable and is handed back as is.
            return (List<L>) raw;
        }

        @Override
        final <E> void mergeLists(Object owner, Object source, long offset) {
            List<E> snapshot = (List<E>) FieldAccessor.getField(source, offset);
            // Reserves room for every element of the source. If the owner's list is empty, the
            // fresh list installed here is then overwritten by the put below.
            List<E> combined = getMutableList(owner, offset, snapshot.size());
            int liveSize = combined.size();
            int extra = snapshot.size();
            if (liveSize > 0 && extra > 0) {
                combined.addAll(snapshot);
            }
            // Owner 2 and source 3 gives a combined list of 5. Owner 0 and source 3 stores the
            // source's own list object, so both objects share it. Owner 2 and source 0 keeps the
            // owner's list.
            FieldAccessor.putField(owner, offset, liveSize > 0 ? combined : snapshot);
        }
    }

    static final class MutableListStrategy extends ListStrategy {

        private MutableListStrategy() {}

        @SuppressWarnings("unchecked")
        @Override
        final <L> List<L> getList(Object target, long offset) {
            ProtoLists.ProtoList<L> current =
                    (ProtoLists.ProtoList<L>) FieldAccessor.getField(target, offset);
            // A frozen list is copied with capacity twice its size, or DEFAULT_CAPACITY when it is
            // empty, e.g. size 4 gives 8. A mutable list is returned as is.
            if (!current.isMutable()) {
                int size = current.size();
                int growth = size == 0 ? DEFAULT_CAPACITY : size << 1;
                ProtoLists.ProtoList<L> grown = current.mutableCopyWithCapacity(growth);
                FieldAccessor.putField(target, offset, grown);
                return grown;
            }
            return current;
        }

        /**
         * Freezes the ProtoList in place, so the field is not rewritten.
         */
        @SuppressWarnings("unchecked")
        @Override
        final void makeImmutable(Object target, long offset) {
            ((ProtoLists.ProtoList<?>) FieldAccessor.getField(target, offset)).makeImmutable();
        }

        @Override
        final <E> void mergeLists(Object owner, Object source, long offset) {
            ProtoLists.ProtoList<E> left =
                    (ProtoLists.ProtoList<E>) FieldAccessor.getField(owner, offset);
            ProtoLists.ProtoList<E> right =
                    (ProtoLists.ProtoList<E>) FieldAccessor.getField(source, offset);
            int leftSize = left.size();
            int rightSize = right.size();
            // Copies only when both lists hold elements; a frozen left list is regrown to the
            // combined size, e.g. 2 and 3 gives 5.
            if (leftSize > 0 && rightSize > 0) {
                if (!left.isMutable()) {
                    left = left.mutableCopyWithCapacity(leftSize + rightSize);
                }
                left.addAll(right);
            }
            // When the owner's list is empty, the owner's field gets the source's list object
            // itself, so the two objects share it.
            FieldAccessor.putField(owner, offset, leftSize > 0 ? left : right);
        }
    }
}
