/*
 * Hands a built data message straight to FcmMessageService.onMessageReceived, then searches the
 * NotificationManager's shadow for a notification with the message's title. It checks that the
 * notification's content intent targets MainActivity and carries the message's deeplink as its
 * data. Server.get() is called first for its effect; its result is unused.
 */
package personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.FcmMessageService;
import androidx.test.core.app.ApplicationProvider;
import sg.gov.brametro.ui.MainActivity;
import start.AppRun;
import start.Server;

/** E5: a data message handed to the app's message service, as the host would, posts a notification that opens its link. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    @Test
    public void messagePostsANotificationOpeningItsLink() {
        Context context = ApplicationProvider.getApplicationContext();
        Server.get();
        // buildService(...).create() runs the service's onCreate before any message is handed to
        // it.
        FcmMessageService service = Robolectric.buildService(FcmMessageService.class).create().get();
        String link = "mfma://features/air_quality?lvl=1";
        // Of the data values set here, only the title and the deeplink are checked below.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("id", "m1").addData("title", "Air quality alert").addData("body", "PSI is high")
                .addData("fid", "air_quality").addData("deeplink", link).build());
        AppRun.settle(3);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = null;
        // If several notifications share the title, the last one wins. If none matches, posted
        // stays null and assertNotNull fails.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if ("Air quality alert".equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                posted = notification;
            }
        }
        assertNotNull(posted);
        // getSavedIntent reads the Intent the PendingIntent was made from, so the target and data
        // can be checked without firing it.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(link, opens.getDataString());
    }
}
