/*
 * Shows feedback categories as a RecyclerView list in which each row is either collapsed (title,
 * plus an arrow when it has subcategories) or expanded (title plus one inflated view per
 * subcategory), with matches of the search query highlighted. The view type is derived from
 * CatItem.isExpanded, so a holder flips that flag in place and calls notifyItemChanged, and the
 * row is rebound with the other holder class. A finished choice reaches callback as a category
 * plus its parent, or plus null for a top-level leaf. query is read during each bind, so a change
 * shows only on rows bound after it.
 */
package app.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import sg.gov.brametro.R
import sg.gov.brametro.entity.FeedbackCategory
import androidx.viewbinding.ViewBindings

class FeedbackCategoryAdapter : BaseListAdapter<FeedbackCategoryAdapter.CatItem, FeedbackCategoryAdapter.BaseHolder>() {

    /**
     * When null, selecting a leaf or subcategory does nothing, though expanding and collapsing
     * still work.
     */
    var callback: FeedbackCategoryCallback? = null
    var query: String? = null

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return when (viewType) {
            // Type 0 means collapsed and gets the image_link layout; every other type gets the
            // expanded container_row layout.
            0 -> CategoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.image_link, parent, false))
            else -> ExpandableCategoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.container_row, parent, false))
        }
    }

    override fun getItemId(position: Int): Long {
        // Categories with a null id all report 0 here.
        return items[position].category.id?.toLong() ?: 0L
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Must stay in step with onCreateViewHolder: expanded items map to 1, collapsed ones to 0.
        return if (item.isExpanded) {
            1
        } else {
            0
        }
    }

    /**
     * 1. CategoryHolder -> a row with a fixed title.
     *   - An arrow image is displayed on the right if it has subcategories.
     *   - Clicking the row -> a) If it can be expanded, then expands the row. b) If only a title, passes the category to the callback
     * 2. ExpandableCategoryHolder -> an expanded row that lists its subcategories.
     *   - Can be collapsed by clicking on root row.
     *   - Clicking a subcategory -> passes it and its parent category to the callback
     */
    abstract class BaseHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(item: CatItem)

        /**
         * Finds every case-insensitive occurrence of q in s and gives each a background colour;
         * returns null for null text and an unhighlighted copy for a null or empty query. Example:
         * s = "Drain Drainage", q = "drain" finds 0 then 6, giving spans [0,5) and [6,11).
         */
        protected fun highlight(s: String?, q: String?): SpannableStringBuilder? {
            if (s == null) return null

            val sb = SpannableStringBuilder(s)
            val color = ContextCompat.getColor(itemView.context, R.color.drawerHeader)

            if (!q.isNullOrEmpty()) {
                var found = sb.indexOf(q, 0, true)
                while (found >= 0) {
                    sb.setSpan(BackgroundColorSpan(color), found, found + q.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    // Searching resumes at found + 1 rather than after the match, so overlapping
                    // matches are also highlighted: "aa" in "aaa" marks offsets 0 and 1.
                    found = sb.indexOf(q, found + 1, true)
                }
            }

            return sb
        }
    }

    inner class CategoryHolder(view: View) : BaseHolder(view), View.OnClickListener {

        private val binding: ImageLinkBinding

        init {
            // Each required child view is looked up by ID; a layout lacking one fails at holder
            // creation with a NullPointerException naming that ID.
            val imgArrow = ViewBindings.findChildViewById(view, R.id.imgArrow) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgArrow))
            val tvCat = ViewBindings.findChildViewById(view, R.id.tvCat) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCat))
            // The root ConstraintLayout doubles as the clickable rootLayout.
            val root = view as ConstraintLayout
            binding = ImageLinkBinding(root, imgArrow, tvCat, root)
            binding.rootLayout.setOnClickListener(this)
        }

        override fun bind(item: CatItem) {
            // Collapsed rows are drawn not activated; the expanded holder sets true.
            binding.rootLayout.isActivated = false
            binding.tvCat.text = highlight(item.category.title, query)
            if (!item.category.subCategories.isNullOrEmpty()) {
                binding.imgArrow.setImageResource(R.drawable.arrow_right_drawer)
            } else {
                // ResultState 0 clears the arrow for categories without subcategories.
                binding.imgArrow.setImageResource(0)
            }
        }

        override fun onClick(v: View?) {
            val pos = bindingAdapterPosition
            // The position is NO_POSITION while the item is being removed or the adapter is
            // updating, so the click is dropped.
            if (pos == RecyclerView.NO_POSITION) return
            val item = items[pos]
            val hasSub = item.category.subCategories?.let {
                it.isNotEmpty()
            } ?: false
            // Expanding mutates the shared item and changes its view type, so the row is recreated
            // as an ExpandableCategoryHolder.
            if (hasSub) {
                item.isExpanded = true
                notifyItemChanged(pos)
            } else {
                callback?.onCategorySelected(item.category, null)
            }
        }
    }

    inner class ExpandableCategoryHolder(view: View) : BaseHolder(view), View.OnClickListener {

        private val binding: ContainerRowBinding

        init {
            val imgArrow = ViewBindings.findChildViewById(view, R.id.imgArrow) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgArrow))
            val lnSubCatContainer = ViewBindings.findChildViewById(view, R.id.lnSubCatContainer) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lnSubCatContainer))
            val tvCatExpanded = ViewBindings.findChildViewById(view, R.id.tvCatExpanded) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCatExpanded))
            val root = view as ConstraintLayout
            binding = ContainerRowBinding(root, imgArrow, lnSubCatContainer, tvCatExpanded, root)
            binding.rootLayout.setOnClickListener(this)
        }

        override fun bind(item: CatItem) {
            // Holders are reused, so subcategory views from a previous bind are cleared first;
            // without this they would pile up.
            binding.lnSubCatContainer.removeAllViews()
            item.category.subCategories?.forEach { subCat ->
                val view = LayoutInflater.from(itemView.context).inflate(R.layout.item_subcat, binding.lnSubCatContainer, false)
                    ?: throw NullPointerException("rootView")
                val text = view as TextView
                val subCatBinding = ItemSubcatBinding(text, text)
                subCatBinding.tvSubCat.text = highlight(subCat.title, query)
                // The tag holds the subcategory id, which onClick uses to find the matching
                // subcategory.
                subCatBinding.tvSubCat.tag = subCat.id
                // The holder listens to both the root row and every subcategory view, and onClick
                // tells them apart by identity.
                subCatBinding.tvSubCat.setOnClickListener(this)
                binding.lnSubCatContainer.addView(subCatBinding.rootView)
            }

            binding.rootLayout.isActivated = true
            binding.tvCatExpanded.text = highlight(item.category.title, query)
        }

        override fun onClick(v: View?) {
            // A click on the root row collapses it by clearing the flag, which switches the row
            // back to the collapsed layout.
            if (v == binding.rootLayout) {
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                val item = items[pos]
                item.isExpanded = false
                notifyItemChanged(pos)
                return
            }

            // Views without a tag are ignored.
            val subCatId = v?.run {
                tag ?: return
            } ?: return

            // Tags that are not Strings are ignored.
            if (subCatId !is String) return

            // All items are scanned, not only this row's, and the first parent holding a
            // subcategory with that id wins, so a duplicate id under an earlier parent is reported
            // with that earlier parent.
            for (item in items) {
                val parentCat = item.category

                val subCat = parentCat.subCategories?.firstOrNull { subCat ->
                    subCat.id == subCatId
                }

                if (subCat != null) {
                    callback?.onCategorySelected(subCat, parentCat)
                    return
                }
            }
        }
    }

    /**
     * isExpanded is mutable and is changed in place by the holders' click handlers.
     */
    data class CatItem(
        val category: FeedbackCategory,
        var isExpanded: Boolean
    )

    /**
     * Rows are matched across list updates by category id.
     */
    override fun areItemsTheSame(oldItem: CatItem, newItem: CatItem): Boolean {
        return oldItem.category.id == newItem.category.id
    }

    override fun areContentsTheSame(oldItem: CatItem, newItem: CatItem): Boolean {
        // Contents are compared by title alone, so an item differing only in subcategories or
        // isExpanded counts as unchanged.
        return oldItem.category.title == newItem.category.title
    }

    companion object
}
