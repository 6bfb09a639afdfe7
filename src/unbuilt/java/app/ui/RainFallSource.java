/*
 * Reads and writes a list field directly in a message object's memory at a given offset through
 * UnsafeUtil. getList swaps in a mutable copy when the stored list is not modifiable. clear
 * freezes the list in place. mergeLists appends the other message's list or adopts it outright.
 */
package app.ui;

import java.util.List;

final class RainFallSource implements RainFallPerLocationCompanion {
    private static <E> ProtobufList<E> getProtoList(Object message, long offset) {
        return (ProtobufList) UnsafeUtil.getObject(message, offset);
    }

    @Override
    public final <L> List<L> getList(Object message, long offset) {
        ProtobufList protoList = getProtoList(message, offset);
        if (!protoList.isModifiable()) {
            int size = protoList.size();
            // The copy's capacity is 10 for an empty list and twice the size otherwise; for
            // example, 4 elements give capacity 8.
            protoList = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
            UnsafeUtil.putObject(message, offset, protoList);
        }
        return protoList;
    }

    @Override
    public final void clear(Object message, long offset) {
        // The list is made immutable, not emptied.
        getProtoList(message, offset).makeImmutable();
    }

    @Override
    public final <E> void mergeLists(Object msg, Object from, long offset) {
        ProtobufList protoList = getProtoList(msg, offset);
        List protoList2 = getProtoList(from, offset);
        int size = protoList.size();
        int size2 = protoList2.size();
        // Elements are copied only when both lists are nonempty. An immutable target is first
        // replaced by a copy sized for both, for example 3 + 2 = 5.
        if (size > 0 && size2 > 0) {
            if (!protoList.isModifiable()) {
                protoList = protoList.mutableCopyWithCapacity(size2 + size);
            }
            protoList.addAll(protoList2);
        }
        // If msg's list was empty, the list object from `from` itself is stored into msg. If
        // `from` was empty, msg keeps its own list.
        if (size > 0) {
            protoList2 = protoList;
        }
        UnsafeUtil.putObject(msg, offset, protoList2);
    }
}
