/*
 * Runs a foreground service that shows a fixed "Background service" notification. start() launches
 * it, and onCreate promotes it to the foreground immediately, as Android requires of services
 * started with startForegroundService.
 */
package app.ui

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import sg.gov.brametro.entity.FCMData

class BackgroundService: Service() {

    companion object {

        fun start(context: Context) {
            // Any failure to start, such as the system refusing a foreground start, is swallowed
            // silently.
            try {
                val serviceIntent = Intent(context, BackgroundService::class.java)
                context.startForegroundService(serviceIntent)
            } catch (_: Throwable) { }
        }

    }

    override fun onBind(p: Intent?): IBinder? {
        return null
    }


    override fun onCreate() {
        super.onCreate()

        val d = FCMData(hashMapOf(
            "created_at" to DateTimeUtils.format(System.currentTimeMillis()),
            "title" to "Background service",
            "body" to "Getting data in background",
        ));
        val p = NotificationBuilder(applicationContext, d)

        // From Android Q the service is declared as a location-type foreground service; older
        // versions have no type argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground( 100, p.buildSimpleNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        }
        else {
            startForeground( 100, p.buildSimpleNotification())
        }
    }

}
