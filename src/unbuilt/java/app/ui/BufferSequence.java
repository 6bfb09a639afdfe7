/*
 * Holds parallel offset and buffer arrays with index and count fields, plus a pending owner of the
 * same type.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class BufferSequence extends OutputBufferBase {
  OutputBufferBase.Owner<BufferSequence> pending;
  public int[] offsets;
  public ByteBuffer[] buffers;
  public int index;
  public int count;

  @Override
  public final void reset() {
    throw null;
  }
}
