/*
 * Supplies StatsFlags from a static instance created at class load, whose provider wraps a
 * StatsFlagsSource. The static read and write checks fetch the flags through that provider on each
 * call.
 */
package app.ui;

public final class TemperatureStatsSupplier implements Provider2 {

    private static TemperatureStatsSupplier instance = new TemperatureStatsSupplier();
    private final Provider2<StatsFlags> provider;

    public TemperatureStatsSupplier() {
        this.provider = Providers.of(new StatsFlagsSource());
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }

    public static boolean isReadAllowed() {
        // The result of get is cast to StatsFlags before the read permission is read from it.
        return ((StatsFlags) instance.get()).readAllowed();
    }

    public static boolean isWriteAllowed() {
        return ((StatsFlags) instance.get()).writeAllowed();
    }
}
