/*
 * A List that also exposes its raw elements and accepts byte sequences.
 */
package app.ui;

import java.util.List;

public interface RainFallMapSourceCreator extends List {
    List<?> getUnderlyingElements();

    void addBytes(ByteSequence bytes);

    Object getRaw(int index);
}
