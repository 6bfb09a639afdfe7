/*
 * Static helpers over a slice of an object array, given by offset and length: a bracketed string,
 * a list-style hash code and an element-wise comparison with a List, plus generic array allocation
 * and nulling an index range.
 */
package app.ui;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayUtils2 {
    public static final <E> E[] newArray(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        // The runtime type is Object[], so assigning the result to a concrete type such as
        // String[] throws ClassCastException.
        return (E[]) new Object[capacity];
    }

    static final <T> String arrayToString(T[] arr, int offset, int length, Collection<? extends T> collection) {
        // Capacity is a starting guess: length 4 reserves 14 characters, and the builder grows
        // past that.
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            T element = arr[offset + index];
            // The identity check lets a collection containing itself print a marker instead of
            // recursing forever.
            if (element == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        sb.append("]");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    static final <T> int arrayHashCode(T[] arr, int offset, int length) {
        int result = 1;
        for (int index = 0; index < length; index++) {
            T element = arr[offset + index];
            // For [null, x] this gives 31*31 + x.hashCode(), the List.hashCode formula.
            result = (result * 31) + (element != null ? element.hashCode() : 0);
        }
        return result;
    }

    static final <T> boolean arrayEquals(T[] arr, int offset, int length, List<?> list) {
        if (length != list.size()) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            if (!Intrinsics.areEqual(arr[offset + index], list.get(index))) {
                return false;
            }
        }
        return true;
    }

    public static final <T> void clearRange(T[] arr, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(arr, "");
        while (fromIndex < toIndex) {
            Intrinsics.checkNotNullParameter(arr, "");
            arr[fromIndex] = null;
            fromIndex++;
        }
    }
}
