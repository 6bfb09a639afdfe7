/*
 * Membership tests over arrays. The int version compares with ==. The generic version accepts an
 * element that is the same reference as the value or equal to it by equals. Both return false for
 * a null or empty array.
 */
package app.ui;

public final class ArrayUtils {
    public static boolean contains(int[] array, int value) {
        if (array != null) {
            for (int index = 0; index < array.length; index++) {
                if (array[index] == value) {
                    return true;
                }
            }
        }
        return false;
    }

    public static <T> boolean contains(T[] array, T value) {
        int length;
        if (array != null) {
            length = array.length;
        } else {
            length = 0;
        }
        int index = 0;
        while (true) {
            if (index >= length) {
                // -1 means not found, so the check after the loop returns false.
                index = -1;
                break;
            } else if (array[index] == value || (array[index] != null && array[index].equals(value))) {
                break;
            } else {
                index++;
            }
        }
        if (index >= 0) {
            return true;
        }
        return false;
    }
}
