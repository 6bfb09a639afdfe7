/*
 * Offers three static boolean queries backed by one shared instance. That instance's provider is
 * built once from Providers.RemoteActionCompatParcelizer over a new TwentyFourHourForecastLocal,
 * and each query fetches the getParts value from it and returns one of its flags.
 */
package app.ui;

public final class TripListResponse implements Provider2 {
    private static TripListResponse instance = new TripListResponse();
    private final Provider2<getParts> provider = Providers.RemoteActionCompatParcelizer(new TwentyFourHourForecastLocal());

    @Override
    public final Object IconCompatParcelizer() {
        return (getParts) this.provider.IconCompatParcelizer();
    }

    /**
     * The name does not match the flag it returns: write returns the getParts
     * AudioAttributesCompatParcelizer result, and read returns getParts read.
     */
    public static boolean write() {
        return ((getParts) instance.IconCompatParcelizer()).AudioAttributesCompatParcelizer();
    }

    public static boolean read() {
        return ((getParts) instance.IconCompatParcelizer()).read();
    }

    public static boolean RemoteActionCompatParcelizer() {
        return ((getParts) instance.IconCompatParcelizer()).RemoteActionCompatParcelizer();
    }
}
