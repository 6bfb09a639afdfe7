/*
 * Supplies PointFlags from a single static instance whose provider wraps a PointFlagsSource. Each
 * static check fetches the flags anew through that provider and reads one permission.
 */
package app.ui;

public final class TemperaturePointSupplier implements Provider2 {

    private static TemperaturePointSupplier instance;
    private final Provider2<PointFlags> provider;

    public TemperaturePointSupplier() {
        this.provider = Providers.of(new PointFlagsSource());
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }

    public static boolean isReadAllowed() {
        // Relies on the static initializer having created the instance, so every check goes
        // through the same provider.
        return ((PointFlags) instance.get()).readAllowed();
    }

    public static boolean isWriteAllowed() {
        return ((PointFlags) instance.get()).writeAllowed();
    }

    public static boolean isAudioAllowed() {
        return ((PointFlags) instance.get()).audioAllowed();
    }

    public static boolean isRemoteAllowed() {
        return ((PointFlags) instance.get()).remoteAllowed();
    }

    public static boolean isApi21Allowed() {
        return ((PointFlags) instance.get()).api21Allowed();
    }

    static {
        // Runs when the class initialises, so instance exists before any static check can run.
        instance = new TemperaturePointSupplier();
    }
}
