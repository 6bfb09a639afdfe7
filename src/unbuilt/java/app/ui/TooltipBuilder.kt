package app.ui

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The tutorial's coach marks ([TooltipFactory] sets them up): a [TooltipView] laid over the
 * activity's content next to a target area, told which step of its tutorial it is.
 * `Builder(activity)` gives the mark to set up, [Builder.build] the mark, and `show(builder.anchor)`
 * lays it over the screen.
 */
class TooltipBuilder private constructor() {

    /** One coach mark: its view, target, texts, arrow and the listeners it tells. */
    class Tooltip(activity: Activity) {
        private val view = TooltipView(activity)
        private val targetMarker = View(activity)
        private var target: Target2? = null

        var id: Int
            get() = view.id
            set(value) { view.id = value }
        var tag: Any?
            get() = view.tag
            set(value) { view.tag = value }

        /** The guide link's text; this mark's layout has none. */
        val guideText: TextView? = null
        val messageText: TextView? get() = view.binding.tooltipsTextLabel
        val arrow: View? get() = view.binding.tooltipsArrow

        var arrowWidth: Int
            get() = view.binding.tooltipsArrow.layoutParams.width
            set(value) { view.binding.tooltipsArrow.layoutParams.width = value }
        var arrowHeight: Int
            get() = view.binding.tooltipsArrow.layoutParams.height
            set(value) { view.binding.tooltipsArrow.layoutParams.height = value }
        var arrowMargin: Int = 0
        var gravity: Int = Gravity.BOTTOM

        /** The step this mark is of its tutorial's [steps] (see [configure]). */
        var step: Int = 0
        var steps: Int = 0
        var state: Int = 0
        var dismissable: Boolean = true

        var onClickListener: TooltipClickListener? = null
        var onShowListener: TooltipShowListener? = null
        var onDismissListener: TooltipDismissListener? = null
        var onActionListener: OnTooltipActionListener? = null

        fun setTarget(target: Target2) {
            this.target = target
        }

        /**
         * Lays the mark over [parent], pointing at the target area. A tap tells the click and action
         * listeners, then closes a dismissable mark.
         */
        fun show(parent: ViewGroup) {
            val bounds = target?.bounds ?: return
            val origin = IntArray(2).also { parent.getLocationInWindow(it) }
            // An empty view over the target area, so the tooltip can point at it as at any view.
            parent.addView(targetMarker, FrameLayout.LayoutParams(bounds.width(), bounds.height()).apply {
                leftMargin = bounds.left - origin[0]
                topMargin = bounds.top - origin[1]
            })
            parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.setOnClickListener {
                onClickListener?.onTooltipClick()
                onActionListener?.onTooltipAction()
                if (dismissable) dismiss()
            }
            view.post {
                view.show(targetMarker)
                onShowListener?.onTooltipShow()
            }
        }

        fun dismiss() {
            (view.parent as? ViewGroup)?.removeView(view)
            (targetMarker.parent as? ViewGroup)?.removeView(targetMarker)
            onDismissListener?.onTooltipDismiss()
        }
    }

    /** Sets up one mark; [anchor] is the activity's content, which the mark is laid over. */
    class Builder(activity: Activity) {
        val tooltip = Tooltip(activity)
        var state: Int = 0
        var dismissable: Boolean = true
        val anchor: ViewGroup = activity.findViewById(android.R.id.content)

        fun build(): Tooltip = tooltip.also {
            it.state = state
            it.dismissable = dismissable
        }
    }

    companion object {
        /** Tells [tooltip] it is [step] of [steps]. */
        @JvmStatic
        fun configure(tooltip: Tooltip, step: Int, steps: Int) {
            tooltip.step = step
            tooltip.steps = steps
        }
    }
}
