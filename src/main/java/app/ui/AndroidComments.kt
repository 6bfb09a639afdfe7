package app.ui

import android.content.Context
import android.net.ConnectivityManager

/** [Comments] from the device's connectivity service: available while a network is connected. */
class AndroidComments(private val context: Context) : Comments {
    @Suppress("DEPRECATION")
    override fun isAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
