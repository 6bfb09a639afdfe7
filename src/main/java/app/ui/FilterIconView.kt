/*
 * A round button whose single icon reflects the active map filters. It shows a default icon taken
 * from the FilterIconButton attribute, a per-filter icon when exactly one filter is set, or a
 * shared icon when several are set.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import sg.gov.brametro.R
import sg.gov.brametro.entity.MapFilter

class FilterIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    private val defaultIcon: Int
    private val iconView: ImageView

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FilterIconButton)
        // Index 0 is the styleable's first attribute; if it is absent, the all-filters drawable is
        // used.
        defaultIcon = a.getResourceId(0, R.drawable.filter_all_24)
        a.recycle()

        // Set the layout parameters.
        val layoutParams = ViewGroup.LayoutParams(pxToDp(44), pxToDp(44))
        setLayoutParams(layoutParams)

        // Set the background.
        setBackgroundResource(R.drawable.tapable_oval)

        // Create a child ImageView.
        iconView = ImageView(context)

        // Add the ImageView to the layout.
        addView(iconView)

        // Set layout params for child ImageView.
        iconView.layoutParams = LayoutParams(pxToDp(20), pxToDp(20))
        (iconView.layoutParams as LayoutParams).gravity = Gravity.CENTER

        // Set scaleType to CENTER_INSIDE.
        iconView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        // Set the default icon.
        iconView.setImageResource(defaultIcon)
    }

    /**
     * A null or empty list shows the default icon.
     */
    fun setFilters(filters: List<MapFilter>?) {
        var icon = defaultIcon
        if (!filters.isNullOrEmpty()) {
            if (filters.size == 1) {
                icon = MapFilter.getFilterIcon(filters.first().filterId)
                // A result of 0 is treated as no icon for that id, and the default is kept
                // instead.
                if (icon == 0) {
                    icon = defaultIcon
                }
            } else {
                // Drawable shown when several filters are active.
                icon = R.drawable.ic_filter_multiple
            }
        }
        iconView.setImageResource(icon)
    }

    /**
     * Multiplies by the system display density and truncates toward zero; for example, 20 at
     * density 2.75 gives 55.
     */
    private fun pxToDp(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
