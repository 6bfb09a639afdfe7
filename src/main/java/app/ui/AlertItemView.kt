/*
 * Shows one alert as a row with a title, highlighted description and enable switch, and writes
 * switch changes back into the bound Alert. The layout is inflated and its child views are looked
 * up once, when the view is built; bind then fills them from an alert and attaches a switch
 * listener. Toggling the switch sets alert.enable, tells the registered DetailsChangeListener if
 * there is one, and passes the alert id to AlertItemView2.trackAlertSelection.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import sg.gov.brametro.R
import sg.gov.brametro.entity.Alert

class AlertItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AlertItemView2(context, attrs, defStyle) {

    // Inflates the layout and binds its child views, failing on the first one that is missing
    private val binding : SettingsSwitchHolder = run {
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below search them directly.
        LayoutInflater.from(context).inflate(R.layout.view_alert_item, this)
        // id always holds the view being looked up, so the exception names the first missing one;
        // if divider1 is missing, it reports divider1.
        var id = R.id.clTitle
        val clTitle: ConstraintLayout? =
            ViewBindings.findChildViewById(this, R.id.clTitle)
        if (clTitle != null) {
            id = R.id.divider1
            val divider1: View? = ViewBindings.findChildViewById(this, R.id.divider1)
            if (divider1 != null) {
                id = R.id.divider2
                val divider2: ImageView? = ViewBindings.findChildViewById(this, R.id.divider2)
                if (divider2 != null) {
                    id = R.id.swEnable
                    val swEnable: Switch? = ViewBindings.findChildViewById(this, R.id.swEnable)
                    if (swEnable != null) {
                        id = R.id.tvAlertDesc
                        val tvAlertDesc: TextView? = ViewBindings.findChildViewById(this, R.id.tvAlertDesc)
                        if (tvAlertDesc != null) {
                            id = R.id.tvAlertTitle
                            val tvAlertTitle: TextView? = ViewBindings.findChildViewById(this, R.id.tvAlertTitle)
                            if (tvAlertTitle != null) {
                                return@run SettingsSwitchHolder(this, clTitle, divider1, divider2, swEnable, tvAlertDesc, tvAlertTitle)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    /**
     * Null until setDetailsChangeListener is called; toggles before then still update the alert
     * but notify nobody.
     */
    private var detailsChangeListener: DetailsChangeListener? = null

    override fun bind(alert: Alert) {
        binding.tvAlertTitle.text = alert.title ?: ""
        binding.tvAlertDesc.text = MosquitoTextHelper.buildHighlightedText(context, alert.description)
        // A null enable falls back to isDefault, so an alert with enable null and isDefault true
        // shows as on.
        binding.swEnable.isChecked = alert.enable ?: alert.isDefault
        // Attached after isChecked is set, so the loaded state is not reported as a change to the
        // new alert; each bind replaces the earlier listener.
        binding.swEnable.setOnCheckedChangeListener { _, isChecked -> onEnableChanged(alert, this, isChecked) }
    }

    override fun setDetailsChangeListener(listener: DetailsChangeListener) {
        detailsChangeListener = listener
    }


    companion object {
        private fun onEnableChanged(
            alert: Alert,
            alertItemView: AlertItemView,
            isChecked: Boolean
        ) {
            alert.enable = isChecked
            alertItemView.detailsChangeListener?.onDetailsChanged()
            AlertItemView2.trackAlertSelection(alert.id)
        }
    }
}
