/*
 * Hosts the alerts screen by inflating the alerts layout into a SimpleViewHolder and naming the
 * navigation host view as its container. When the portrait_only resource is true, orientation is
 * locked to sensor portrait. Callers open it through the companion start method.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import sg.gov.brametro.R

class AlertsActivity : BindingActivity<SimpleViewHolder>() {
    override fun getContainerId(): Int = R.id.navigationHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun createBinding(inflater: LayoutInflater): SimpleViewHolder {
        // A null root means the layout's own root layout params are not resolved against a parent.
        val view = inflater.inflate(R.layout.activity_alerts, null, false)
            ?: throw NullPointerException("rootView")
        return SimpleViewHolder(view)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AlertsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
