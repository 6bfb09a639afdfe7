/*
 * Grants calendar read permission, opens my events, and checks that its switch starts on. It then
 * turns the switch off and saves through the screen's ViewModelHost.saveAndExit, and reads
 * event_enabled back from Server. The screen is found as the navigation host's primary navigation
 * fragment, so the cast holds only while my events is that fragment.
 */
package personal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.ViewModelHost;
import sg.gov.brametro.R;
import sg.gov.brametro.ui.MainActivity;
import start.AppRun;
import start.Server;

/** E3: my events shows the profile's calendar setting; turning it off and leaving saves it to the server. */
@RunWith(RobolectricTestRunner.class)
public class MyEventsTest {
    @Test
    public void turningEventsOffReachesTheServer() {
        // The permission is granted before the screen opens, so the screen starts with calendar
        // access.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_CALENDAR);
        MainActivity activity = AppRun.openAt(R.id.action_global_myEventsFragment, null);
        AppRun.settle(3);
        CompoundButton events = activity.findViewById(R.id.swFeature);
        assertTrue(events.isChecked());

        // setChecked changes the state without a click. The stored value is read only after
        // saveAndExit and settle.
        events.setChecked(false);
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.navigationHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        ((ViewModelHost) screen).saveAndExit(null);
        AppRun.settle(3);
        assertFalse(Server.get().stored("profile/" + AppRun.PROFILE_ID).getAsJsonObject().get("event_enabled").getAsBoolean());
    }
}
