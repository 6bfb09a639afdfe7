/*
 * A rounded card that shows one map filter's icon, drawn highlighted or dimmed according to its on
 * flag. The constructor inflates the layout and looks up the icon. After that, assigning filterId
 * or on restyles the card straight away. onFinishInflate applies both once more, so a card built
 * from XML starts out consistent.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import androidx.cardview.widget.CardView
import sg.gov.brametro.R
import sg.gov.brametro.entity.MapFilter

class MapFilterCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {
    private val holder: SingleIconHolder

    init {
        LayoutInflater.from(context).inflate(R.layout.view_map_filter_card, this)

        // The inflated layout must contain R.id.img. If it is missing, construction fails with
        // that resource's name.
        val icon = ViewBindings.findChildViewById(this, R.id.img) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.img))
        holder = SingleIconHolder(this, icon)

        // Six density-independent pixels, converted with the system density. At density 2 this
        // gives a 12px corner radius.
        val radius = Resources.getSystem().displayMetrics.density * 6f
        setRadius(radius)
    }

    var filterId: String? = null
        set(value) {
            field = value
            updateIcon()
        }
    var on = false
        set(value) {
            field = value
            updateStyle()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        updateIcon()
        updateStyle()
    }

    private fun updateIcon() {
        // getFilterIcon is also called with a null filterId, before any filter has been set.
        val iconResId = MapFilter.getFilterIcon(filterId)

        // A result of zero means there is no icon for this filter. INVISIBLE hides the icon but
        // keeps its space in the layout.
        if (iconResId != 0) {
            holder.icon.setImageResource(iconResId)
            holder.icon.visibility = View.VISIBLE
        } else {
            holder.icon.visibility = View.INVISIBLE
        }
    }

    private fun updateStyle() {
        if (on) {
            // The card gets 1dp of elevation only while it is on, and none when off.
            val elevation = Resources.getSystem().displayMetrics.density * 1f
            setElevation(elevation)

            setCardBackgroundColor(ContextCompat.getColor(context, R.color.highlight_blue))

            holder.icon.setColorFilter(Color.WHITE)
        } else {
            setElevation(0f)

            setCardBackgroundColor(ContextCompat.getColor(context, R.color.filter_card_off))

            holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.filter_icon_off))
        }
    }
}

private val SingleIconHolder.icon: ImageView get() = imageView
