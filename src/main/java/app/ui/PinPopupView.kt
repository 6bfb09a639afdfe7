package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import sg.gov.brametro.R

/**
 * The map's pin legend: a "Legend" button that shows or hides the legend under it. The legend's
 * content comes from the screen (see [legendView]).
 */
class PinPopupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onLegendClick: (() -> Unit)? = null

    /** The legend under the button; hidden until the button is tapped. */
    val legendView: View?

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_pin_popup, this)
        legendView = findViewById(R.id.pinLegend)
        findViewById<View>(R.id.btnLegend).setOnClickListener {
            legendView?.let { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
            onLegendClick?.invoke()
        }
    }

    /** Runs [listener] each time the legend button is tapped. */
    fun setOnLegendClick(listener: () -> Unit) {
        onLegendClick = listener
    }
}
