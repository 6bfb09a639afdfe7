/*
 * Exposes a shared volatile DefaultsProvider, which starts as a StandardDefaultsProvider.
 */
package app.ui;

public final class InstallReferrerServiceDefaults {
    private static volatile DefaultsProvider provider = new StandardDefaultsProvider();

    public static DefaultsProvider getProvider() {
        return provider;
    }
}
