package personal;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import sg.gov.brametro.R;
import sg.gov.brametro.ui.MainActivity;
import start.AppRun;
import start.Server;

/** E4: the alerts inbox lists the notifications the server holds for the profile and marks them read. */
@RunWith(RobolectricTestRunner.class)
public class AlertsInboxTest {
    @Test
    public void inboxShowsTheProfilesNotificationsAndMarksThemRead() {
        // Home's menu opens the inbox without arguments; the app's start loads the profile's inbox.
        MainActivity activity = AppRun.openAt(R.id.action_homeFragment_to_alertsFragment, null);
        AppRun.settle(3);
        List<String> texts = AppRun.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Rain in your area"));

        JsonElement inbox = Server.get().stored("profile/" + AppRun.PROFILE_ID + "/notifications");
        assertTrue(String.valueOf(inbox), inbox != null
                && inbox.getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("is_read").getAsBoolean());
    }
}
