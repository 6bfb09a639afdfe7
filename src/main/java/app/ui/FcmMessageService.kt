/*
 * Turns Firebase data messages into notifications on an IO coroutine, each with a group summary,
 * and tells in-app listeners through a local broadcast. When the push token changes, it sends the
 * new token to the server through the session's action, but only if a profile exists.
 */
package app.ui

import sg.gov.brametro.R
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sg.gov.brametro.entity.FCMData

class FcmMessageService: FirebaseMessagingService(), KoinComponent {

    /**
     * SupervisorJob keeps one failed message coroutine from cancelling the scope for later
     * messages.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val sessions: SessionHolder by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Messages with an empty data map get no notification and no broadcast.
        if (message.data.isNotEmpty()) {
            AppLogger.log("Message data payload: " + message.data)
            val payload = message.data
            // The broadcast below is sent without waiting for this coroutine, so listeners may
            // hear of the message before its notification is posted.
            scope.launch {
                val d = FCMData(payload);
                val b = NotificationBuilder(applicationContext, d, payload)
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notification = b.buildNotification()
                // The current time in milliseconds, cut to Int, gives a fresh id when no matching
                // tag is active.
                var id = System.currentTimeMillis().toInt()
                // Reuse the id of an active notification with the same tag
                for (statusBarNotification in manager.activeNotifications) {
                    if(statusBarNotification.tag != null && statusBarNotification.tag == d.id) {
                        id = statusBarNotification.id
                    }
                }
                // Android treats tag plus id as one notification, so a matched id replaces the
                // earlier notification instead of adding another.
                manager.notify(d.id, id, notification)

                val n = NotificationCompat.Builder(b.context, b.channelId)
                    .setSmallIcon(R.mipmap.noti_icon)
                    .setStyle(NotificationCompat.InboxStyle())
                    .setGroup("sg.gov.brametro")
                    .setGroupSummary(true)
                    .setAutoCancel(true)
                    .build()
                // The fixed id 101 means each message updates one summary rather than stacking new
                // ones.
                manager.notify(101, n)

                
            }

            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("sg.gov.brametro.ACTION_MESSAGE_RECEIVED").apply {
                putExtra("sg.gov.brametro.HAS_MESSAGE_DATA", true)
            })

        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val prefs = sessions.prefs
        // The server is only told of the new token when the device was already registered (it then has a profile).
        val registered = prefs.profileId.isNotBlank()
        if(registered) {
            sessions.readAction.execute(scope, DeviceInfo2(pushToken = token)) { }
        }
    }

    companion object {}

}
