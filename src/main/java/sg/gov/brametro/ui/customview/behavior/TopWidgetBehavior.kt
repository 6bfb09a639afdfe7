/*
 * A CoordinatorLayout behavior that ties the vertical position of a HomeWeatherCard to a
 * BottomSheetContainer sibling. layoutDependsOn declares the dependency and hooks a callback onto
 * the sheet's behavior. From then on, onDependentViewChanged moves the card while the sheet moves.
 * The callback snaps the card fully above the top edge on expand and back to zero on collapse. The
 * card is reached through a weak reference captured during layout, because the callback only
 * receives the sheet view.
 */
package sg.gov.brametro.ui.customview.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import app.ui.BottomSheetContainer
import app.ui.HomeWeatherCard
import sg.gov.brametro.R
import java.lang.ref.WeakReference
import kotlin.math.min

class TopWidgetBehavior : CoordinatorLayout.Behavior<View> {
    /**
     * Set during layout and replaced only after the previous card has been garbage collected; the
     * sheet callback depends on it.
     */
    private var cardRef : WeakReference<HomeWeatherCard>? = null

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int
    ): Boolean {
        // Throws ClassCastException if this behavior is attached to any view other than a
        // HomeWeatherCard.
        val card = child as HomeWeatherCard
        if(cardRef?.get() == null) {
            cardRef = WeakReference<HomeWeatherCard>(card)
        }
        return super.onLayoutChild(parent, card, layoutDirection)
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        val card = child as HomeWeatherCard
        if (dependency is BottomSheetContainer) {
            // BottomSheetBehavior.from throws IllegalArgumentException if the container's behavior
            // is not a BottomSheetBehavior.
            val sheet = BottomSheetBehavior.from<View>(dependency)
            // Registering here lets expand and collapse state changes reach this behavior, not
            // only position changes.
            sheet.addBottomSheetCallback(callback)
            return true
        }
        return false
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        val card = child as HomeWeatherCard

        if (dependency is BottomSheetContainer) {
            // The card follows the sheet upwards but never moves below its resting position
            val height = card.resources.run {
                getDimensionPixelSize(R.dimen.default_home_card_margin_top) + getDimensionPixelSize(
                    R.dimen.default_home_card_height
                )
            }
            val lowestPoint = 0f
            // Example with a 16px margin and a 200px card, giving a height of 216: sheet at y 1000
            // gives min(784, 0) = 0, so the card rests at 0; sheet at y 100 gives -116, so the
            // card is pushed up.
            card.y = min(dependency.y - height, lowestPoint)
            return true
        }
        return false
    }

    // Hides the card above the screen when the sheet is expanded and restores it when collapsed
    private val callback = object : BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if(newState == STATE_EXPANDED) {
                // The same height plus margin sum as in onDependentViewChanged; it falls back to 0
                // if the card is gone, and the assignment below then does nothing.
                val offset = cardRef?.get()?.let {
                    it.resources.run {(getDimensionPixelSize(R.dimen.default_home_card_height)) + (getDimensionPixelSize(
                        R.dimen.default_home_card_margin_top
                    )) }
                } ?: 0

                cardRef?.get()?.y = -offset.toFloat()
            } else if(newState == STATE_COLLAPSED) {
                // Dragging, settling and other states leave y alone; onDependentViewChanged keeps
                // adjusting it while the sheet moves.
                cardRef?.get()?.y = 0f
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

    }
}
