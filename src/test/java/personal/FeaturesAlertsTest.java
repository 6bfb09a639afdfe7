/*
 * Opens the features and alerts list through the global navigation action and checks that a
 * feature the server offers is listed. The second test taps a feature by its text with
 * ScreensKt.tapText and expects featureDetailFragment. It then looks for the feature's description
 * among the screen's texts. Each test runs AppRun.settle before reading the screen.
 */
package personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import sg.gov.brametro.R;
import sg.gov.brametro.ui.MainActivity;
import start.AppRun;
import weather.ScreensKt;

/** E2: "Features & alerts" lists the features the server offers. */
@RunWith(RobolectricTestRunner.class)
public class FeaturesAlertsTest {
    @Test
    public void listShowsTheFeatures() {
        MainActivity activity = AppRun.openAt(R.id.action_global_featuresAlertsFragment, null);
        AppRun.settle(3);
        List<String> texts = AppRun.texts(activity.getWindow().getDecorView());
        // The full text list is the failure message, so a failure shows what was listed instead.
        assertTrue(texts.toString(), texts.contains("2-hour forecast"));
    }

    /** A feature opens its alert settings, which show the feature's description (features.json). */
    @Test
    public void featureOpensItsSettingsWithItsDescription() {
        MainActivity activity = AppRun.openAt(R.id.action_global_featuresAlertsFragment, null);
        AppRun.settle(3);
        ScreensKt.tapText(activity, "UV index");
        // No settle runs between the tap and this read, so the destination is checked straight
        // away.
        assertEquals(R.id.featureDetailFragment, AppRun.nav(activity).getCurrentDestination().getId());
        List<String> texts = ScreensKt.texts(activity);
        assertTrue(texts.toString(), texts.contains("Ultraviolet index through the day"));
    }
}
