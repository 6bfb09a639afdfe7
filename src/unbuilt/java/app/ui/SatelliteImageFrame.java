package app.ui;

// None of the accessors is supported by this frame.
final class SatelliteImageFrame implements RainfallData {

    @Override
    public final FrameInfo getFrameInfo() {
        // NoSuchMethodError is an Error, so catch blocks for Exception will not intercept it.
        throw new NoSuchMethodError();
    }

    @Override
    public final RainfallMidnight getRainfallMidnight() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isAvailable() {
        throw new NoSuchMethodError();
    }
}
