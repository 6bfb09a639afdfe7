package personal;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import sg.gov.brametro.R;
import sg.gov.brametro.ui.MainActivity;
import start.AppRun;

/** E4: the alerts inbox, opened from home (which loads the inbox), lists the notifications the server holds for the profile. */
@RunWith(RobolectricTestRunner.class)
public class AlertsInboxTest {
    @Test
    public void inboxShowsTheProfilesNotifications() {
        MainActivity activity = AppRun.openAt(R.id.action_homeFragment_to_alertsFragment, null);
        AppRun.settle(3);
        List<String> texts = AppRun.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Rain in your area"));
    }
}
