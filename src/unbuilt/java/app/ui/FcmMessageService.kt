package app.ui

import sg.gov.brametro.R
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.ui.FirebaseMessagingService
import app.ui.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.ui.LocationRequest
import app.ui.getType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sg.gov.brametro.entity.FCMData

class FcmMessageService: FirebaseMessagingService(), KoinComponent {

    /**
     * SupervisorJob keeps one failed message coroutine from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val sessions: SessionHolder by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Messages without a data payload post nothing and send no broadcast.
        if (message.data.isNotEmpty()) {
            AppLogger.log("Message data payload: " + message.data)
            val payload = message.data
            scope.launch {
                val d = FCMData(payload);
                val b = NotificationBuilder(applicationContext, d, payload)
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notification = b.buildNotification()
                // Milliseconds truncated to Int give a fresh id that may wrap negative.
                var id = System.currentTimeMillis().toInt()
                // Reuse the id of an active notification with the same tag
                for (statusBarNotification in manager.activeNotifications) {
                    // If several active notifications match, the last one's id wins.
                    if(statusBarNotification.tag != null && statusBarNotification.tag == d.getId()) {
                        id = statusBarNotification.id
                    }
                }
                // The same tag and id replace the earlier notification instead of adding one.
                manager.notify(d.getId(), id, notification)

                val n = getType.write(b.context, b.channel)
                    .IconCompatParcelizer(R.mipmap.noti_icon)
                    .read(getType.AudioAttributesImplBaseParcelizer())
                    .write("sg.gov.brametro")
                    .RemoteActionCompatParcelizer(true)
                    .write(true)
                    .lv_()
                // Fixed id 101, so each message replaces the previous notification of this kind.
                manager.notify(101, n)

                
            }

            // Sent at once, possibly before the coroutine has posted the notifications.
            LocationRequest.AudioAttributesCompatParcelizer(this).CZ_(Intent("sg.gov.brametro.ACTION_MESSAGE_RECEIVED").apply {
                putExtra("sg.gov.brametro.HAS_MESSAGE_DATA", true)
            })

        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val prefs = sessions.prefs
        // The server is only told of the new token when a token was already stored.
        val registered = prefs.fcmToken.isNotBlank()
        if(registered) {
            sessions.deviceRepository.update(sessionScope(sessions), DeviceInfo(token = token)) { }
        }
    }

    companion object

    override fun onDestroy() {
        // Stops any message coroutines still running.
        scope.cancel()
        super.onDestroy()
    }

}
