/*
 * Static accessor that returns whatever LightningSources.get() supplies.
 */
package app.ui;

public final class LightningSourceHolder {
    public static LightningSource getSource() {
        return LightningSources.get();
    }
}
