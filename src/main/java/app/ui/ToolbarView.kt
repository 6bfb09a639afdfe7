package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import androidx.cardview.widget.CardView
import sg.gov.brametro.R

/**
 * Compound toolbar card containing a refresh and re-center button.
 *
 * Visibility:
 * - Entire card: hide with [setVisibility(View.GONE)]
 * - Refresh only: [setRefreshVisible]
 * - Re-center only: [setRecenterVisible]
 */
class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * These callbacks are read at click time, so they can be set or replaced after construction.
     * While null, a click does nothing.
     */
    var onRefresh: (() -> Unit)? = null
    var onReCenter: (() -> Unit)? = null

    val holder: IconPairHolder

    init {
        LayoutInflater.from(context).inflate(R.layout.view_toolbar, this)
        // Views are looked up in a fixed order, and the exception names the first required view
        // that is missing.
        holder = run {
            var missingId = R.id.btnReCenter
            val btnReCenter: ImageView? = ViewBindings.findChildViewById(this, R.id.btnReCenter)
            if (btnReCenter != null) {
                missingId = R.id.btnRefresh
                val btnRefresh: ImageView? = ViewBindings.findChildViewById(this, R.id.btnRefresh)
                if (btnRefresh != null) {
                    missingId = R.id.divider
                    val divider: View? = ViewBindings.findChildViewById(this, R.id.divider)
                    if (divider != null) {
                        return@run IconPairHolder(this, btnReCenter, btnRefresh, divider)
                    }
                }
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Radius 22 dp and elevation 3 dp are truncated to whole pixels. At density 2.75, 60.5
        // becomes 60 and 8.25 becomes 8.
        radius = (Resources.getSystem().displayMetrics.density * 22f).toInt().toFloat()
        cardElevation = (Resources.getSystem().displayMetrics.density * 3f).toInt().toFloat()
        // Children are clipped to the card's rounded outline.
        clipChildren = true

        holder.btnRefresh.setOnClickListener {
            fireRefresh(this@ToolbarView)
        }
        holder.btnReCenter.setOnClickListener {
            fireReCenter(this@ToolbarView)
        }
    }

    /**
     * Show or hide the refresh button and update the divider.
     */
    fun setRefreshVisible(visible: Boolean) {
        holder.btnRefresh.visibleIf { visible }
        // The divider depends on button visibility, so it is recomputed after every change.
        updateDivider()
    }

    /**
     * Show or hide the re-center button and update the divider.
     */
    fun setRecenterVisible(visible: Boolean) {
        holder.btnReCenter.visibleIf { visible }
        // Hiding re-center also hides the divider.
        updateDivider()
    }

    // The divider is shown only while the re-center button is visible.
    private fun updateDivider() {
        val reCenterVisible = holder.btnReCenter.visibility == View.VISIBLE
        holder.divider.visibility = if (reCenterVisible) View.VISIBLE else View.GONE
    }

    private fun fireRefresh(r: ToolbarView) { r.onRefresh?.invoke() }
    private fun fireReCenter(r: ToolbarView) { r.onReCenter?.invoke() }
}

/** The toolbar card's views under the names it uses (in the holder's constructor order). */
private val IconPairHolder.btnReCenter: ImageView get() = imageView
private val IconPairHolder.btnRefresh: ImageView get() = imageView1
private val IconPairHolder.divider: View get() = view
