/*
 * Adapts a ByteSequence to SearchStation by forwarding byte reads and the size to it. Any index
 * checking is left to the delegate.
 */
package app.ui;

final class SatelliteImageSourceCreator implements SearchStation {
    private final ByteSequence delegate;

    @Override
    public final byte readByte(int index) {
        return delegate.byteAt(index);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    SatelliteImageSourceCreator(ByteSequence delegate) {
        this.delegate = delegate;
    }
}
