/*
 * A ValueResponse carrying a SettingsResult, with a no-argument constructor as well.
 */
package app.ui;

public final class LightningTime extends ValueResponse<SettingsResult> {

    public LightningTime() {
    }

    public LightningTime(SettingsResult result) {
        super(result);
    }
}
