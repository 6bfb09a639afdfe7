/*
 * A view with a legend button that shows or hides a popup container. The button is marked selected
 * while the popup is visible, and onLegendClick is notified after each toggle. The popup's content
 * can come from a layout named in the contentView XML attribute. That layout is inflated into
 * contentView and replaces whatever the popup held.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.withStyledAttributes
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1
import sg.gov.brametro.R

class LegendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1(context, attrs, defStyleAttr) {

    private val binding = FrameBinding.inflate(LayoutInflater.from(context), this)
    var onLegendClick: (() -> Unit)? = null
    var contentView: View? = null

    init {
        // Toggle the legend popup and mirror its state on the button
        binding.btnLegend.setOnClickListener {
            if (binding.popup.visibility == View.VISIBLE) {
                binding.popup.visibility = View.GONE
                binding.btnLegend.setSelected(false)
            } else {
                binding.popup.visibility = View.VISIBLE
                binding.btnLegend.setSelected(true)
            }
            // Fires after the toggle, so the callback sees the new popup visibility.
            onLegendClick?.invoke()
        }
        context.withStyledAttributes(attrs, R.styleable.LegendView) {
            // 0 means the attribute is absent. In that case the popup keeps the children from
            // FrameBinding and contentView stays null.
            val resId = getResourceId(R.styleable.LegendView_contentView, 0)
            if(resId != 0) {
                // Inflated with no parent, so the root's XML layout params are dropped, and
                // addView gives it default params.
                contentView = LayoutInflater.from(context).inflate(resId, null)
                binding.popup.removeAllViews()
                binding.popup.addView(contentView)
            }

        }
    }

}
