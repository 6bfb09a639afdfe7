package app.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import sg.gov.brametro.R

/** Builds the home's one-off tooltips that are laid over the whole screen. */
object TooltipBuilders {
    /** The tooltip pointing at a suggestion card; shown with `popupWindow().showAt(anchor)`. */
    @JvmStatic
    fun suggestionTooltip(activity: Activity, anchor: View): Handle {
        val popup = Popup(activity)
        popup.tooltip.binding.tooltipsTextLabel.setText(R.string.home_suggestion_tooltip)
        return Handle(anchor, popup)
    }

    /** A built tooltip and the view it points at. */
    class Handle(val anchor: View, val popup: Popup) {
        fun popupWindow(): Popup = popup
    }

    /**
     * A [TooltipView] over the activity's content. A tap on it tells [clickListener] and closes it;
     * closing tells [dismissListener].
     */
    class Popup(activity: Activity) {
        private val container: ViewGroup = activity.findViewById(android.R.id.content)
        val tooltip = TooltipView(activity).apply { id = R.id.tooltips_id }
        var dismissListener: TooltipDismissListener? = null
        var clickListener: TooltipClickListener? = null

        fun showAt(anchor: View) {
            container.addView(tooltip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            tooltip.setOnClickListener {
                clickListener?.onTooltipClick()
                dismiss()
            }
            // Placed once laid out, so the tooltip knows its own size.
            tooltip.post { tooltip.show(anchor) }
        }

        fun dismiss() {
            container.removeView(tooltip)
            dismissListener?.onTooltipDismiss()
        }
    }
}
