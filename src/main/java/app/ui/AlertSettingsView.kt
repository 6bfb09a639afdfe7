/*
 * Shows one Alert as a titled row with an enable switch. While the switch is on, a content area
 * shows the description and, when the alert has sub-alerts, a seek bar that picks the lowest
 * active threshold, with labels under it. bind must run first, because it sets currentAlert, which
 * every helper reads; it may also apply default sub-alert choices and it wires both listeners.
 * Switch changes go through onEnableSwitchChanged and seek bar moves go through SeekListener. Both
 * rewrite the sub-alert flags so that an entry is on only if it sits at or above the selected
 * index and the parent is on, then notify the listener.
 */
package app.ui

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import sg.gov.brametro.R
import sg.gov.brametro.entity.Alert
import androidx.viewbinding.ViewBindings

/**
 * Renders a single [Alert] from the alert categories (heat stress, air quality,
 * etc.). Handles the on/off switch, the range bar (shown when
 * [Alert.alerts] has entries), and the description text.
 */
class AlertSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AlertItemView2(context, attrs, defStyleAttr) {

    /**
     * Stays null until setDetailsChangeListener is called, so any change made before then notifies
     * no one.
     */
    private var detailsChangeListener: DetailsChangeListener? = null
    /**
     * Assigned once in init, after inflation, and holds every child view that bind and the helpers
     * use.
     */
    private val rows: SwitchRowHolder

    companion object {
        /**
         * Handles a change of the enable switch: stores the new state, refreshes
         * the content and sub-alerts, notifies the listener and reports the event.
         */
        @JvmStatic
        fun onEnableSwitchChanged(alert: Alert, view: AlertSettingsView, enabled: Boolean) {
            // This must come before updateSubAlertsEnabled, which reads currentAlert.enable.
            // Turning the alert off therefore clears every sub-alert flag.
            alert.enable = enabled
            view.updateContentVisibility()
            // Reuses the current seek position. For example, with 3 entries at progress 1 and the
            // alert enabled, the flags become [false, true, true]; with the alert disabled they
            // are all false.
            if (alert.alerts != null) view.updateSubAlertsEnabled(view.rows.seekBar.progress)
            view.detailsChangeListener?.onDetailsChanged()
            // Reported on every toggle, whether the alert is turned on or off.
            AlertItemView2.trackAlertSelection(alert.id)
        }
    }

    /**
     * Set by bind. Any helper that runs before the first bind throws because this is still
     * uninitialised.
     */
    private lateinit var currentAlert: Alert

    init {
        // Attaches the inflated layout to this view, so requireChild below can find its children.
        LayoutInflater.from(context).inflate(R.layout.view_alert_settings, this)

        val clTitle = requireChild<ConstraintLayout>(R.id.clTitle)
        val content = requireChild<ConstraintLayout>(R.id.content)
        val divider1 = requireChild<View>(R.id.divider1)
        val divider2 = requireChild<View>(R.id.divider2)
        val divider3 = requireChild<View>(R.id.divider3)
        val lnRangesContainer = requireChild<LinearLayout>(R.id.lnRangesContainer)
        val sb = requireChild<DrawableSeekBar>(R.id.sb)
        val swEnable = requireChild<Switch>(R.id.swEnable)
        val tvAlertTitle = requireChild<TextView>(R.id.tvAlertTitle)
        val tvDesc = requireChild<TextView>(R.id.tvDesc)
        val tvHint = requireChild<TextView>(R.id.tvHint)
        val tvRange = requireChild<TextView>(R.id.tvRange)
        rows = SwitchRowHolder(this, clTitle, content, divider1, divider2, divider3, lnRangesContainer, sb, swEnable, tvAlertTitle, tvDesc, tvHint, tvRange)

        // Animates the content area as it is shown or hidden.
        layoutTransition = LayoutTransition()
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.spacing_between))
    }

    /**
     * A missing view throws here, naming its resource, so a layout that lacks an expected child
     * fails when the view is built rather than later.
     */
    private fun <T : View> View.requireChild(id: Int): T = ViewBindings.findChildViewById<T>(this, id) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

    override fun setDetailsChangeListener(listener: DetailsChangeListener) {
        detailsChangeListener = listener
    }

    override fun bind(alert: Alert) {
        currentAlert = alert
        rows.title.text = alert.title

        // Defaults apply only when enable was never set (null) and at least one sub-alert is
        // marked default. An alert explicitly set to false is left as it is.
        if (alert.enable == null && alert.alerts?.any { it.isDefault } == true) {
            alert.enable = true
            // Each sub-alert is turned on exactly when it is marked default.
            alert.alerts?.forEach { it.enable = it.isDefault }
            detailsChangeListener?.onDetailsChanged()
        }

        // A null enable counts as off.
        rows.enableSwitch.isChecked = alert.enable == true
        bindText(rows.description, alert.description)

        updateContentVisibility()

        alert.alerts?.let { alerts ->
            rows.seekBar.max = alerts.size - 1
            // Starts at the first enabled entry. indexOfFirst returns -1 when no entry is enabled,
            // and that is clamped to 0.
            rows.seekBar.progress = maxOf(0, alerts.indexOfFirst { it.enable == true })
            // Passes false so that binding itself reports no tracking event.
            updateRangeLabel(rows.seekBar.progress, trackSelection = false)
            // Rewrites the flags from the chosen position, so the enabled entries always form a
            // run up to the last one.
            updateSubAlertsEnabled(rows.seekBar.progress)

            // Cleared first so that a rebind does not add a second set of labels.
            rows.rangesContainer.removeAllViews()
            val inflater = LayoutInflater.from(context)
            for ((index, item) in alerts.withIndex()) {
                val pairView = inflater.inflate(R.layout.item_alert_pair, null, false)
                val pairHolder = TextPairHolder(
                    pairView as LinearLayout,
                    pairView.requireChild<TextView>(R.id.tvDesc),
                    pairView.requireChild<TextView>(R.id.tvTitle)
                )
                pairHolder.title.text = item.title
                // Only the first and last titles show. INVISIBLE keeps the space of the middle
                // ones, so the columns stay the same width.
                pairHolder.title.visibility = if (index == 0 || index == alerts.size - 1) View.VISIBLE else View.INVISIBLE
                pairHolder.description.text = item.description
                pairHolder.description.visibility = if (!item.description.isNullOrBlank()) View.VISIBLE else View.GONE
                // A width of 0 with weight 1 and a height of match_parent (-1) gives every label
                // column an equal share of the row.
                pairHolder.root.layoutParams = LinearLayout.LayoutParams(0, -1, 1f)
                pairHolder.root.gravity = when (index) {
                    0 -> Gravity.START
                    alerts.size - 1 -> Gravity.END
                    else -> Gravity.CENTER
                }
                // A middle entry with a blank description shows nothing, so its whole column is
                // removed.
                pairHolder.root.visibility = if (pairHolder.title.visibility == View.VISIBLE || pairHolder.description.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                rows.rangesContainer.addView(pairHolder.root)
            }

            // Attached only after the initial progress is set above, so on a first bind those
            // settings do not pass through the listener.
            rows.seekBar.setOnSeekBarChangeListener(SeekListener())
        }

        // Attached after isChecked is set, so on a first bind that assignment does not call
        // onEnableSwitchChanged.
        rows.enableSwitch.setOnCheckedChangeListener { _, isChecked -> onEnableSwitchChanged(alert, this, isChecked) }
    }

    private fun updateContentVisibility() {
        // Follows the switch rather than alert.enable.
        rows.contentContainer.visibility = if (rows.enableSwitch.isChecked) View.VISIBLE else View.GONE
    }

    private fun updateRangeLabel(index: Int, trackSelection: Boolean) {
        // Requires sub-alerts. The callers reach this only for alerts whose alerts list is not
        // null.
        val alerts = currentAlert.alerts!!
        val item = alerts[index]
        // The last position shows "and above" with that entry's title. Any other index shows a
        // range from its title to the last one; for example, index 1 of 3 spans entries[1] to
        // entries[2].
        if (index == rows.seekBar.max) {
            rows.rangeText.text = context.getString(R.string.range_and_above, item.title)
        } else {
            rows.rangeText.text = resources.getString(R.string.alert_range_between, item.title, currentAlert.alerts!!.last().title)
        }
        if (trackSelection) {
            // Only these three heat stress ids produce an event.
            val action = when (item.id) {
                "heat_stress_slight_moderate" -> EventTracker.Event.SETTINGS_HEAT_STRESS_ALERTS_31
                "heat_stress_moderate" -> EventTracker.Event.SETTINGS_HEAT_STRESS_ALERTS_32
                "heat_stress_high" -> EventTracker.Event.SETTINGS_HEAT_STRESS_ALERTS_33
                else -> null
            }
            if (action != null) EventTracker.track(action)
        }
    }

    private fun updateSubAlertsEnabled(selected: Int) {
        val alerts = currentAlert.alerts!!
        for ((i, item) in alerts.withIndex()) {
            // For example, with selected 2 of 4 and the parent on, the flags become [false, false,
            // true, true].
            item.enable = i >= selected && currentAlert.enable == true
        }
    }

    private inner class SeekListener : SeekBar.OnSeekBarChangeListener {
        /**
         * byUser is ignored, so every progress change updates the label, the flags and tracking,
         * and notifies the listener.
         */
        override fun onProgressChanged(sb: SeekBar, progress: Int, byUser: Boolean) {
            updateRangeLabel(progress, trackSelection = true)
            updateSubAlertsEnabled(progress)
            detailsChangeListener?.onDetailsChanged()
        }
        override fun onStartTrackingTouch(sb: SeekBar) {}
        override fun onStopTrackingTouch(sb: SeekBar) {}
    }
}
