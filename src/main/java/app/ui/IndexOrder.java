package app.ui;

import java.util.Arrays;
import java.util.Random;

/**
 * Defines an ordering of indices. Also provides shuffle functionality.
 */
public interface IndexOrder {

  /**
   * Returns the length of this order.
   */
  int getLength();

  /**
   * Returns the next index in the order
   *
   * @param index the index of the current item
   * @return the index of the next item, or -1 if there is none
   */
  int getNextIndex(int index);

  /**
   * Returns the index before the given one in the order; RandomIndexOrder returns -1 at the start.
   */
  int getPreviousIndex(int index);

  int getLastIndex();

  int getFirstIndex();

  /**
   * @param insertionIndex      index of first inserted item
   * @param insertionCount      total number of inserted items
   */
  IndexOrder cloneAndInsert(int insertionIndex, int insertionCount);

  /**
   * @param fromIndex start of the removed range (inclusive)
   * @param toIndex   end of the removed range (exclusive)
   */
  IndexOrder cloneAndRemoveRange(int fromIndex, int toIndex);

  IndexOrder createEmpty();

  /**
   * This class implements an order of indices using an int array holding a permutation.
   * The shuffle functionality is implemented by randomly permuting the indices.
   * <p>
   * Let k be the length of the index array, then the following invariant holds:
   * <ul>
   * <li> for all i in [0, k[ : {@code shuffled[positions[i]] == i}
   * </ul>
   */
  final class RandomIndexOrder implements IndexOrder {

    /**
     * Inverse of shuffled: positions[v] is the slot of value v in shuffled, so next and previous
     * lookups take constant time.
     */
    private final int[] positions;
    private final Random random;
    private final int[] shuffled;

    public RandomIndexOrder() {
      this(0, new Random());
    }

    private RandomIndexOrder(int length, Random random) {
      this(createShuffledIndices(0, random), random);
    }

    /**
     * Keeps the given array without copying it. It must hold each value 0..length-1 exactly once;
     * a value out of range throws while positions is filled.
     */
    private RandomIndexOrder(int[] shuffled, Random random) {
      this.shuffled = shuffled;
      this.random = random;
      positions = new int[shuffled.length];
      for (int i = 0; i < shuffled.length; i++) {
        positions[shuffled[i]] = i;
      }
    }

    @Override
    public final int getLength() {
      return shuffled.length;
    }

    @Override
    public final int getNextIndex(int index) {
      // The index must lie in [0, length), otherwise positions[index] throws
      // ArrayIndexOutOfBoundsException.
      int shuffledIndex = positions[index] + 1;
      return shuffledIndex < shuffled.length ? shuffled[shuffledIndex] : -1;
    }

    @Override
    public final int getPreviousIndex(int index) {
      int shuffledIndex = positions[index] - 1;
      return shuffledIndex >= 0 ? shuffled[shuffledIndex] : -1;
    }

    @Override
    public final int getLastIndex() {
      return shuffled.length > 0 ? shuffled[shuffled.length - 1] : -1;
    }

    @Override
    public final int getFirstIndex() {
      return shuffled.length > 0 ? shuffled[0] : -1;
    }

    @Override
    public final IndexOrder cloneAndInsert(int insertionIndex, int insertionCount) {
      // Each new item gets a random gap 0..length in the old order. Its values form a random
      // permutation of insertionIndex..insertionIndex+insertionCount-1, built by the same
      // inside-out shuffle as createShuffledIndices.
      int[] insertionPoints = new int[insertionCount];
      int[] insertionValues = new int[insertionCount];
      for (int i = 0; i < insertionCount; i++) {
        insertionPoints[i] = random.nextInt(shuffled.length + 1);
        int swapIndex = random.nextInt(i + 1);
        insertionValues[i] = insertionValues[swapIndex];
        insertionValues[swapIndex] = insertionIndex + i;
      }
      // Sorting lets a single merge pass place every inserted item. Items sharing a gap land
      // together, before the old element at that gap.
      Arrays.sort(insertionPoints);
      int[] newShuffled = new int[shuffled.length + insertionCount];
      int indexInOld = 0;
      int indexInNew = 0;
      for (int i = 0; i < newShuffled.length; i++) {
        // Example: shuffled [1,0], one insert at index 0, point 1 gives [2,0,1]. The new value is
        // 0 and old values from the insertion index up shift up by the count.
        if (indexInNew < insertionCount && indexInOld == insertionPoints[indexInNew]) {
          newShuffled[i] = insertionValues[indexInNew++];
        } else {
          newShuffled[i] = shuffled[indexInOld++];
          if (newShuffled[i] >= insertionIndex) {
            newShuffled[i] += insertionCount;
          }
        }
      }
      // The clone gets its own generator seeded from this one, so later shuffles do not share
      // state with the original.
      return new RandomIndexOrder(newShuffled, new Random(random.nextLong()));
    }

    @Override
    public final IndexOrder cloneAndRemoveRange(int fromIndex, int toIndex) {
      int numberOfElementsToRemove = toIndex - fromIndex;
      // Needs 0 <= fromIndex <= toIndex <= length, or the array size and the shifted values are
      // wrong.
      int[] newShuffled = new int[shuffled.length - numberOfElementsToRemove];
      int foundElementsCount = 0;
      for (int i = 0; i < shuffled.length; i++) {
        int value = shuffled[i];
        if (value >= fromIndex && value < toIndex) {
          foundElementsCount++;
        } else {
          // Example: [3,0,2,1] minus range [1,3) drops 2 and 1 and moves 3 down by 2, giving
          // [1,0].
          newShuffled[i - foundElementsCount] = value >= fromIndex ? value - numberOfElementsToRemove : value;
        }
      }
      return new RandomIndexOrder(newShuffled, new Random(random.nextLong()));
    }

    @Override
    public final IndexOrder createEmpty() {
      return new RandomIndexOrder(0, new Random(random.nextLong()));
    }

    /**
     * Creates an array with a shuffled order of the given indices using the modern Durstenfeld
     * Fisher-Yates Shuffle.
     */
    private static int[] createShuffledIndices(int length, Random rnd) {
      // Inside-out Fisher-Yates: slot j is copied to i before i is written at j, so no prefill is
      // needed. Length 0 yields an empty array.
      final int[] shuffled = new int[length];
      for (int i = 0; i < length; i++) {
        int j = rnd.nextInt(i + 1);
        shuffled[i] = shuffled[j];
        shuffled[j] = i;
      }
      return shuffled;
    }

  }

}
