/*
 * Shows a list of hawker centres with an add button and a tooltip icon. Child views are looked up
 * at construction; the list then gets its layout manager, divider and adapter, and both icons send
 * their clicks to this view. Icon clicks go to hawkerListener, and the setter hands the same
 * listener to the adapter. setHawkers replaces the whole list.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1
import app.ui.setHintTextAppearance
import app.ui.setTextMetricsParamsCompat
import sg.gov.brametro.R
import sg.gov.brametro.entity.HawkerCentre

class HawkerListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1(context, attrs, defStyle),
    View.OnClickListener {
    // Inflates the layout and binds its child views, failing on the first one that is missing
    private val binding: ListItemHolder = run {
        LayoutInflater.from(context).inflate(2131558863, this)
        // Holds the id being looked up, so the exception names the first missing child.
        var id = R.id.divider1
        val divider1: View? = setHintTextAppearance.read(this, R.id.divider1)
        if (divider1 != null) {
            id = R.id.divider2
            val divider2: View? = setHintTextAppearance.read(this, R.id.divider2)
            if (divider2 != null) {
                id = R.id.imgAddHawker
                val imgAddHawker: ImageView? = setHintTextAppearance.read(this, R.id.imgAddHawker)
                if (imgAddHawker != null) {
                    id = R.id.imgToolTips
                    val imgToolTips: setTextMetricsParamsCompat? = setHintTextAppearance.read(this, R.id.imgToolTips)
                    if (imgToolTips != null) {
                        id = R.id.rvFollowingHawkers
                        val rvFollowingHawkers: RecyclerView? = setHintTextAppearance.read(this, R.id.rvFollowingHawkers)
                        if (rvFollowingHawkers != null) {
                            id = R.id.tvHawkerTitle
                            val tvHawkerTitle: TextView? = setHintTextAppearance.read(this, R.id.tvHawkerTitle)
                            if (tvHawkerTitle != null) {
                                id = R.id.tvLabel
                                val tvLabel: TextView? = setHintTextAppearance.read(this, R.id.tvLabel)
                                if (tvLabel != null) {
                                    return@run ListItemHolder(this, divider1, divider2, imgAddHawker, imgToolTips, rvFollowingHawkers, tvHawkerTitle, tvLabel)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
    /**
     * Created before init runs, because property initializers run in declaration order; one
     * adapter serves for the view's lifetime, and setHawkers only swaps its items.
     */
    private val adapter = HawkerCentreAdapter3()

    var hawkerListener: HawkerListener? = null
        set(value) {
            field = value
            adapter.listener = value
        }

    init {
        with(binding.rvFollowingHawkers) {
            layoutManager = LinearLayoutManager(context)
            addItemDivider(this, 2131231149)
            // The qualifier is needed because inside with, a bare adapter means the RecyclerView's
            // own property.
            adapter = this@HawkerListView.adapter
        }

        binding.imgAddHawker.setOnClickListener(this)
        binding.imgToolTips.setOnClickListener(this)
    }


    fun setHawkers(hawkers: List<HawkerCentre>?) {
        // Null becomes an empty list, so the list is cleared rather than left stale.
        adapter.items = hawkers ?: ArrayList()
        // Redraws every row, since the whole list was replaced at once.
        adapter.notifyDataSetChanged()
    }

    override fun onClick(view: View?) {
        // Compares the clicked view with the bound icons and ignores any other view; the tooltip
        // callback receives the icon view itself.
        when(view) {
            binding.imgAddHawker -> hawkerListener?.onAddHawker()
            binding.imgToolTips -> hawkerListener?.onToolTip(binding.imgToolTips)
        }
    }
}
