/*
 * Stores a capacity and keeps an atomically replaceable State that holds a string array, an Entry
 * array and head and tail indices that both start at zero.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferedQueue {
  private final int capacity;
  private final BufferedQueue parent = null;
  private boolean open = true;
  private final int mark = -1;
  private boolean closed = false;
  private int count = 0;
  private final AtomicReference<State> state;

  public BufferedQueue(int capacity) {
    this.capacity = capacity;
    // Array sizes are the fixed numbers 64 and 32, not taken from capacity, which this constructor
    // only stores.
    state = new AtomicReference<>(new State(new String[64], new Entry[32]));
  }

  static final class Entry {}

  /**
   * The state of a {@code BufferedQueue}, held in an {@link AtomicReference}.
   */
  static final class State {
    private String[] strings;
    private int head = 0;
    private int tail = 0;
    private Entry[] entries;

    public State(String[] strings, Entry[] entries) {
      this.strings = strings;
      this.entries = entries;
    }
  }
}
