package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams

/**
 * The coach-mark tooltips [TooltipFactory] makes: [Builder.tooltip] is the tooltip a factory fills
 * in (target, message, arrow, step) and its caller hangs listeners on; [Builder.build] gives the
 * [Popup] that lays it over the activity's content, pointing at the target.
 */
class TooltipBuilder private constructor() {

    /** A [TooltipView] pointing at a [Target2], with the listeners of its tap, show and dismiss. */
    class CoachTooltip(context: Context) : TooltipView(context) {
        var target: Target2? = null
            private set

        /** This layout holds one label, the message; it has no separate step guide. */
        val guideText: TextView? get() = null
        val messageText: TextView? get() = binding.tooltipsTextLabel
        val arrow: View? get() = binding.tooltipsArrow

        var arrowWidth: Int = 0
            set(value) {
                field = value
                binding.tooltipsArrow.updateLayoutParams<ViewGroup.LayoutParams> { width = value }
            }
        var arrowHeight: Int = 0
            set(value) {
                field = value
                binding.tooltipsArrow.updateLayoutParams<ViewGroup.LayoutParams> { height = value }
            }
        var arrowMargin: Int = 0

        /** Where the tooltip would rather sit from its target: [Gravity.TOP] above, else below. */
        var gravity: Int = Gravity.BOTTOM

        /** This tooltip's place in its sequence (step [step] of [count]). */
        var step = 0
        var count = 0

        var onClickListener: TooltipClickListener? = null
        var onShowListener: TooltipShowListener? = null
        var onDismissListener: TooltipDismissListener? = null
        var onActionListener: OnTooltipActionListener? = null

        fun setTarget(target: Target2) {
            this.target = target
        }
    }

    class Builder(private val activity: Activity) {
        val tooltip = CoachTooltip(activity)

        /** The level (1 national, 2 a saved location) whose sequence the tooltip belongs to. */
        var state = 0

        /** Whether a tap closes the tooltip. */
        var dismissable = true

        /** What the tooltip points at. */
        val anchor: Target2? get() = tooltip.target

        fun build(): Popup = Popup(activity, tooltip, dismissable)
    }

    /**
     * Lays [tooltip] over the activity's content. A tap on its message tells the click and action
     * listeners and, when [dismissable], closes it; closing tells the dismiss listener. A touch
     * elsewhere hides it ([TooltipView.onTouchEvent]) and goes on to the screen below.
     */
    class Popup(activity: Activity, private val tooltip: CoachTooltip, private val dismissable: Boolean) {
        private val container: ViewGroup = activity.findViewById(android.R.id.content)

        /** Shows the tooltip at [target]'s bounds (nothing without a target). */
        fun show(target: Target2?) {
            val bounds = target?.bounds ?: return
            val origin = IntArray(2).also { container.getLocationInWindow(it) }
            // A stand-in at the target's bounds, in the same parent as the tooltip, for it to point at.
            val proxy = View(container.context)
            container.addView(proxy, FrameLayout.LayoutParams(bounds.width(), bounds.height()).apply {
                leftMargin = bounds.left - origin[0]
                topMargin = bounds.top - origin[1]
            })
            tooltip.addOnAttachStateChangeListener(ProxyRemover(container, proxy))
            container.addView(tooltip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            tooltip.binding.tooltipsContent.setOnClickListener {
                tooltip.onClickListener?.onTooltipClick()
                tooltip.onActionListener?.onTooltipAction()
                if (dismissable) dismiss()
            }
            // Placed once laid out, so the tooltip knows its own size (unless dismissed by then).
            tooltip.post {
                if (tooltip.parent == null) return@post
                val above = tooltip.gravity == Gravity.TOP
                tooltip.show(proxy, if (above) 0 else Rect(bounds).height(), 0)
                tooltip.onShowListener?.onTooltipShow()
            }
        }

        fun dismiss() {
            container.removeView(tooltip)
            tooltip.onDismissListener?.onTooltipDismiss()
        }
    }

    /** Takes the stand-in target away with the tooltip. */
    private class ProxyRemover(private val container: ViewGroup, private val proxy: View) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            // Posted: the container is still removing the tooltip when this runs.
            container.post { container.removeView(proxy) }
            v.removeOnAttachStateChangeListener(this)
        }
    }

    companion object {
        /** Marks [tooltip] as step [step] of [count] of its level's sequence. */
        @JvmStatic
        fun configure(tooltip: CoachTooltip, step: Int, count: Int) {
            tooltip.step = step
            tooltip.count = count
        }
    }
}
