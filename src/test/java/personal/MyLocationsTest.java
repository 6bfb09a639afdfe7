/*
 * Opens my locations through the global navigation action and checks that both saved place names
 * appear among the screen's texts once AppRun.settle has run. Each assertion uses the full text
 * list as its message.
 */
package personal;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import sg.gov.brametro.R;
import sg.gov.brametro.ui.MainActivity;
import start.AppRun;

/** E1: my locations, opened from the app's navigation, lists the profile's saved places. */
@RunWith(RobolectricTestRunner.class)
public class MyLocationsTest {
    @Test
    public void listShowsTheSavedLocations() {
        MainActivity activity = AppRun.openAt(R.id.action_global_myLocationsFragment, null);
        AppRun.settle(3);
        List<String> texts = AppRun.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Home"));
        assertTrue(texts.toString(), texts.contains("Office"));
    }
}
