/*
 * Shows a fixed row of ten place categories as icons and tracks one selected position, which
 * starts at the first. The mode passed to the constructor picks the layout and holder class used
 * for every row. A click on an icon goes through the holder to setSelected, which redraws the old
 * and new rows, and then passes the clicked category's label to the listener given to
 * setOnLabelSelected. selectByLabel lets callers preselect a category by its label without calling
 * that listener.
 */
package app.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R

/**
 * Adapter for showing a list of place options which the user can select.
 */
class PlaceListAdapter : RecyclerView.Adapter<PlaceListAdapter.PlaceHolder> {
    private var itemType = ItemType.AddLocation
    /**
     * Index into places; the old and new indices are both redrawn on each change, so only one row
     * shows as activated.
     */
    private var selectedPosition = 0
    private var onLabelSelected: ((label: String) -> Unit)? = null

    enum class ItemType {
        AddLocation,
        PickLocation
    }

    /**
     * This order fixes both the order on screen and the indices held in selectedPosition.
     */
    private val places = listOf(
        PlaceCategory.HOME
        , PlaceCategory.OFFICE
        , PlaceCategory.GYM
        , PlaceCategory.SHOPPING
        , PlaceCategory.PARK
        , PlaceCategory.MEDICAL
        , PlaceCategory.FOOD
        , PlaceCategory.FRIEND
        , PlaceCategory.FAVOURITE
        , PlaceCategory.HEART
    )

    constructor(itemType: ItemType) {
        this.itemType = itemType
    }

    /** The labels offered, in their order on screen. */
    val labels: List<PlaceCategory> get() = places

    /** Index in [labels] of the selected label. */
    val selectedIndex: Int get() = selectedPosition

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolder {
        return if (itemType == ItemType.AddLocation)
            ImageOnlyHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.location_image_only, parent, false)
            )
        else
            ImageIdHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.location_image_id, parent, false)
            )
    }

    override fun getItemCount(): Int = places.size

    override fun onBindViewHolder(holder: PlaceHolder, position: Int) {
        with (holder) {
            val place = places[position]
            val view = getImageView()
            view.setImageResource(place.wizardIcon)
            // Compares the holder's adapter position with the selection; the activated state then
            // decides the tint.
            view.isActivated = this.bindingAdapterPosition == selectedPosition
            holder.tint(view.isActivated)
        }
    }

    fun selectByLabel(strLabel: String)  {
        // Matches on each category's lbl; an unknown label gives -1 and leaves the selection and
        // the rows unchanged.
        var idx = places.indexOfFirst { it.lbl == strLabel }
        if (idx != -1){
            var prev = selectedPosition
            selectedPosition = idx

            // Redraw the previous row so that its activated state clears; when the label was
            // already selected, both calls redraw the same row.
            notifyItemChanged(prev)
            notifyItemChanged(selectedPosition)
        }
    }

    private fun setSelected(idx: Int) {
        val prev = selectedPosition
        selectedPosition = idx

        notifyItemChanged(prev)
        notifyItemChanged(selectedPosition)
    }

    fun setOnLabelSelected(listener: (@ParameterName("label") String) -> Unit) {
        onLabelSelected = listener
    }

    abstract inner class PlaceHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        abstract fun getImageView(): ImageView

        abstract fun tint(tint: Boolean)

        override fun onClick(view: View) {
            // Uses layoutPosition for the selection and again for the label, so both refer to the
            // same category.
            this@PlaceListAdapter.setSelected(layoutPosition)

            val label = onLabelSelected
            // When no listener is registered, a click still changes the selection.
            if (label != null) {
                label(places[layoutPosition].lbl)
            }
        }
    }

    inner class ImageOnlyHolder(view: View): PlaceHolder(view) {
        private val binding: ImageOnlyBinding

        init {
            // Throws with the resource name when the icon is missing, so a wrong layout fails when
            // the holder is created rather than when it is bound.
            val imgLabelView = ViewBindings.findChildViewById<ImageView>(view, R.id.imgLabel)
            if (imgLabelView == null) {
                val missingId = view.resources.getResourceName(R.id.imgLabel)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            binding = ImageOnlyBinding(view as ContainerLayout, imgLabelView)
            binding.imgLabel.setOnClickListener(this)
        }

        override fun getImageView(): ImageView {
            return binding.imgLabel
        }

        override fun tint(tint: Boolean) {
            val view = binding.imgLabel
            // In this holder the selected icon has no filter, and every other icon gets the fixed
            // color filter.
            if (tint) {
                view.clearColorFilter()
            }
            else {
                view.setColorFilter(Color.parseColor("#B3FFFFFF"))
            }
        }

    }

    inner class ImageIdHolder(view: View): PlaceHolder(view) {
        private val binding: ImageIdBinding

        init {
            val cardView = ViewBindings.findChildViewById<View>(view, R.id.card)
            // The icon is looked up only after the card is found, so the error names the first
            // missing id.
            val imgLabelView = if (cardView != null) ViewBindings.findChildViewById<ImageView>(view, R.id.imgLabel) else null
            if (cardView == null || imgLabelView == null) {
                val missingId = view.resources.getResourceName(if (cardView == null) R.id.card else R.id.imgLabel)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            binding = ImageIdBinding(view as ContainerLayout, cardView, imgLabelView)
            binding.imgLabel.setOnClickListener(this)
        }

        override fun getImageView(): ImageView {
            return binding.imgLabel
        }

        override fun tint(tint: Boolean) {
            val view = binding.imgLabel
            // Tints the opposite way from ImageOnlyHolder: the selected icon gets the color
            // filter, and the other icons are cleared.
            if (tint) {
                view.setColorFilter(Color.parseColor("#B3FFFFFF"))
            } else {
                view.clearColorFilter()
            }
        }
    }
}
