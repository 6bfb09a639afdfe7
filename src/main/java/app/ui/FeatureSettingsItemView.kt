/*
 * Shows one feature setting as a row with title, description, enable switch and an on/off icon,
 * and writes switch changes back into the bound FeatureSettings. Child views are looked up once,
 * at construction; bind fills them, attaches the switch listener and sets the icon. On each toggle
 * the new state goes to settings.enable, the registered DetailsChangeListener is told, and the
 * icon is swapped. The icon is chosen from the switch itself, not from settings, so it must be
 * refreshed after the switch changes.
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
import sg.gov.brametro.entity.FeatureSettings

class FeatureSettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FeatureSettingsView(context, attrs, defStyle) {

    // Inflates the layout and binds its child views, failing on the first one that is missing
    private val binding: SwitchRowBinding3 = run {
        LayoutInflater.from(context).inflate(R.layout.view_feature_settings_item, this)
        // Tracks the view now being looked up, so the exception below names the first missing
        // child.
        var id = R.id.clTitle
        val clTitle: ConstraintLayout? =
            ViewBindings.findChildViewById(this, R.id.clTitle)
        if (clTitle != null) {
            id = R.id.divider1
            val divider1: View? = ViewBindings.findChildViewById(this, R.id.divider1)
            if (divider1 != null) {
                id = R.id.img
                val img: ImageView? = ViewBindings.findChildViewById(this, R.id.img)
                if (img != null) {
                    id = R.id.swEnable
                    val swEnable: Switch? = ViewBindings.findChildViewById(this, R.id.swEnable)
                    if (swEnable != null) {
                        id = R.id.tvSettingsDesc
                        val tvSettingsDesc: TextView? = ViewBindings.findChildViewById(this, R.id.tvSettingsDesc)
                        if (tvSettingsDesc != null) {
                            id = R.id.tvSettingsTitle
                            val tvSettingsTitle: TextView? = ViewBindings.findChildViewById(this, R.id.tvSettingsTitle)
                            if (tvSettingsTitle != null) {
                                return@run SwitchRowBinding3(this, clTitle, divider1, img, swEnable, tvSettingsDesc, tvSettingsTitle)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
    /**
     * Stays null until setDetailsChangeListener runs; changes made before that reach settings
     * only.
     */
    private var detailsChangeListener: DetailsChangeListener? = null

    override fun bind(settings: FeatureSettings) {
        binding.tvSettingsTitle.text = settings.title ?: ""
        binding.tvSettingsDesc.text = settings.description ?: ""
        // Must come before updateImage below, which reads the switch, not settings.enable.
        binding.swEnable.isChecked = settings.enable
        // Attached after isChecked is set, so loading the state is not sent to the new settings as
        // a user change.
        binding.swEnable.setOnCheckedChangeListener { _, isChecked -> onSwitchChanged(settings, this, isChecked) }
        updateImage()
    }

    override fun setDetailsChangeListener(listener: DetailsChangeListener) {
        detailsChangeListener = listener
    }

    /**
     * A checked switch gives ic_feature_on, an unchecked one gives ic_feature_off.
     */
    private fun updateImage() {
        binding.img.setImageResource(
            if (binding.swEnable.isChecked)
                R.drawable.ic_feature_on
            else R.drawable.ic_feature_off
        )
    }

    companion object {
        private fun onSwitchChanged(
            settings: FeatureSettings,
            settingsItemView: FeatureSettingsItemView,
            isChecked: Boolean
        ) {
            // Runs after the switch has changed, so updateImage sees the new state; switching on,
            // for example, sets enable to true and shows ic_feature_on.
            settings.enable = isChecked
            settingsItemView.detailsChangeListener?.onDetailsChanged()
            settingsItemView.updateImage()
        }
    }
}
