/*
 * Same pattern as TemperatureDataCreator, here for TemperatureMidnight: each static boolean method
 * calls get() on the static instance and forwards the call, with nothing cached between calls.
 */
package app.ui;

// Static access to the values of a shared TemperatureMidnight instance.
public final class TemperatureMapSourceCreator implements Provider {
    private static TemperatureMapSourceCreator INSTANCE = new TemperatureMapSourceCreator();
    private final Provider<TemperatureMidnight> provider = Providers.of(new TemperatureMidnightSource());

    public static boolean data() {
        return ((TemperatureMidnight) INSTANCE.get()).data();
    }

    public static boolean daysUntilBeachSeason() {
        return ((TemperatureMidnight) INSTANCE.get()).daysUntilBeachSeason();
    }

    public static boolean isHighLowTemperature() {
        return ((TemperatureMidnight) INSTANCE.get()).isHighLowTemperature();
    }

    /**
     * The sole bridge from the static methods to the provider built around
     * TemperatureMidnightSource.
     */
    @Override
    public final Object get() {
        return (TemperatureMidnight) this.provider.get();
    }
}
