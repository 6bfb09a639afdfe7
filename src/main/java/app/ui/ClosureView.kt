/*
 * Frame layout that inflates the closure card layout into itself and shows a Closure's reason and
 * date range. The four views are looked up while the holder property initialises, so a missing ID
 * fails when the view is constructed rather than when a closure is set.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import sg.gov.brametro.R
import sg.gov.brametro.entity.Closure

class ClosureView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, def: Int = 0) : FrameLayout(ctx, attrs, def) {
    internal val holder: LabelRowHolder = inflateHolder()
    private fun inflateHolder(): LabelRowHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.view_hawker_closure, this)
        return LabelRowHolder(root, requireView(root, R.id.cardNextClosureContainer), requireView(root, R.id.tvCloseDuration), requireView(root, R.id.tvCloseReason), requireView(root, R.id.tvNextClosure))
    }

    // Looks up a view of the inflated layout, failing with the resource name of the missing ID
    private fun <T : View> requireView(root: View, id: Int): T =
        root.findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun setClosure(c: Closure) {
        holder.reasonView.text = c.reason
        // Both ends use the same dd MMM yyyy pattern with null as the third argument, and they are
        // passed to the range string start first, then end.
        holder.dateView.text =  resources.getString(R.string.hawker_closure_range,
            DateTimeUtils.format(c.startDate, "dd MMM yyyy", null), DateTimeUtils.format(c.endDate, "dd MMM yyyy", null)
        )
    }
}
