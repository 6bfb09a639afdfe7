/*
 * Shows food establishments as a list of cards that together look like one rounded block, with
 * grade, award or suspension state, the distance and an optional address on each row. Rows are
 * inflated from list_food_item, and the view holder looks up their child views once, in a fixed
 * order. onBindViewHolder then fills each row from the establishments list. Setting items replaces
 * the list and refreshes every row, but assigning establishments directly does not refresh
 * anything. A tap on a card goes through the holder to onItemClick, or its alias clickHandler,
 * with the item at the row's current adapter position.
 */
package app.ui

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.FoodEstablishment
import androidx.viewbinding.ViewBindings

class FoodEstablishmentAdapter(private val showAddress: Boolean) : RecyclerView.Adapter<FoodEstablishmentAdapter.FoodEstablishmentViewHolder>() {
    /**
     * Callback for row taps. While it is null, taps are ignored.
     */
    var onItemClick: ((FoodEstablishment) -> Unit)? = null

    /**
     * Backing list for every row. Assigning it here does not call notifyDataSetChanged, so visible
     * rows keep their old content until something else refreshes them.
     */
    var establishments: List<FoodEstablishment> = emptyList()

    /** The list screen's names for the click handler and the rows. */
    var clickHandler: ((FoodEstablishment) -> Unit)?
        get() = onItemClick
        set(value) { onItemClick = value }
    /**
     * Assigning this property swaps the list and redraws all rows, including their corner shapes,
     * which depend on the list size.
     */
    var items: List<FoodEstablishment>
        get() = establishments
        set(value) { establishments = value; notifyDataSetChanged() }

    /**
     * Converts 16 dp to whole pixels using the system display density. For example, a density of
     * 2.75 gives 44.0, and the fraction is truncated before the value becomes a Float.
     */
    private val cornerRadius = (16 * Resources.getSystem().displayMetrics.density).toInt().toFloat()

    override fun getItemCount(): Int = establishments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodEstablishmentViewHolder {
        // attachToRoot is false because RecyclerView adds the row to itself. Attaching it here
        // would give the row a parent too early.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_food_item, parent, false)
        return FoodEstablishmentViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: FoodEstablishmentViewHolder,
        position: Int
    ) {
        val establishment = establishments[position]

        val binding = holder.binding

        // The shape is chosen from the list size and the row position. With exactly one row, all
        // four corners are rounded.
        if (establishments.size == 1) {
            // Single item → fully rounded
            binding.card.shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setTopLeftCornerSize(cornerRadius)
                .setTopRightCornerSize(cornerRadius)
                .setBottomRightCornerSize(cornerRadius)
                .setBottomLeftCornerSize(cornerRadius)
                .build()
        } else {
            // The shape uses the holder's layout position rather than the position argument. With
            // three items, row 0 rounds only its top, row 2 rounds only its bottom and row 1 is
            // square. With two items, the first row gets the top corners and the second gets the
            // bottom corners.
            val pos = holder.layoutPosition

            when (pos) {
                0 -> {
                    // First item
                    binding.card.shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                        .setTopLeftCornerSize(cornerRadius)
                        .setTopRightCornerSize(cornerRadius)
                        .setBottomRightCornerSize(0f)
                        .setBottomLeftCornerSize(0f)
                        .build()
                }
                // This branch comes after the 0 branch, and a single-item list is handled above,
                // so the first row is never treated as the last.
                establishments.size - 1 -> {
                    // Last item
                    binding.card.shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                        .setTopLeftCornerSize(0f)
                        .setTopRightCornerSize(0f)
                        .setBottomRightCornerSize(cornerRadius)
                        .setBottomLeftCornerSize(cornerRadius)
                        .build()
                }
                else -> {
                    // Middle items → no rounded corners
                    binding.card.shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                        .setTopLeftCornerSize(0f)
                        .setTopRightCornerSize(0f)
                        .setBottomRightCornerSize(0f)
                        .setBottomLeftCornerSize(0f)
                        .build()
                }
            }
        }


        // suspended is nullable, and only an explicit true counts as suspended. A null value takes
        // the grade and award path.
        if (establishment.suspended == true) {
            binding.suspendedView.visibility = View.VISIBLE
            binding.gradeView.visibility = View.GONE
            binding.awardView.visibility = View.GONE
        } else {
            binding.suspendedView.visibility = View.GONE
            // When the row is not suspended, the FoodEstablishment helpers set the grade and award
            // views from the row's values.
            FoodEstablishment.setGradeView(binding.gradeView, establishment.grade)
            FoodEstablishment.setAwardView(binding.awardView, establishment.award)
        }

        // Whether the address shows is fixed when the adapter is built and is the same for every
        // row.
        binding.addressView.visibility = if (showAddress) View.VISIBLE else View.GONE

        binding.titleView.text = establishment.businessOrLicence
        binding.addressView.text = establishment.address
        // Divides distance by 1000.0 before formatting it with the x_km string. For example, 2350
        // is shown as 2.35.
        binding.distanceView.text = binding.root.resources.getString(R.string.x_km, establishment.distance / 1000.0)
    }

    /**
     * The class is inner so that onClick can read the adapter's current establishments and
     * onItemClick.
     */
    inner class FoodEstablishmentViewHolder(view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {

        // Binds the row's child views, failing on the first one that is missing
        val binding: EditableRowBinding = run {
            // The inflated root must itself be a MaterialCardView, or this cast throws. The same
            // card is passed below as both the root and the card.
            val card = view as MaterialCardView
            // id always holds the id of the view being looked up, so the exception below can name
            // the first missing one.
            var id = R.id.imgArrow
            // The do/while(false) runs once and works as a block that can be left early. Any
            // missing child breaks to the throw, and a complete set returns from run.
            bind@ do {
                val imgArrow = ViewBindings.findChildViewById(view, id) as ImageView? ?: break@bind
                id = R.id.leftGuideline
                val leftGuideline = ViewBindings.findChildViewById(view, id) as Guideline? ?: break@bind
                id = R.id.rightGuideline
                val rightGuideline = ViewBindings.findChildViewById(view, id) as Guideline? ?: break@bind
                id = R.id.topBarrier
                val topBarrier = ViewBindings.findChildViewById(view, id) as Barrier? ?: break@bind
                id = R.id.tvAddress
                val tvAddress = ViewBindings.findChildViewById(view, id) as TextView? ?: break@bind
                id = R.id.tvAward
                val tvAward = ViewBindings.findChildViewById(view, id) as TextView? ?: break@bind
                id = R.id.tvDistance
                val tvDistance = ViewBindings.findChildViewById(view, id) as TextView? ?: break@bind
                id = R.id.tvFoodTitle
                val tvFoodTitle = ViewBindings.findChildViewById(view, id) as TextView? ?: break@bind
                id = R.id.tvGrade
                val tvGrade = ViewBindings.findChildViewById(view, id) as TextView? ?: break@bind
                id = R.id.tvSuspend
                val tvSuspend = ViewBindings.findChildViewById(view, id) as TextView? ?: break@bind

                // The arguments are positional, so their order must match the EditableRowBinding
                // constructor.
                return@run EditableRowBinding(
                    card,
                    card,
                    imgArrow,
                    leftGuideline,
                    rightGuideline,
                    topBarrier,
                    tvAddress,
                    tvAward,
                    tvDistance,
                    tvFoodTitle,
                    tvGrade,
                    tvSuspend
                )
            } while (false)
            // Reached only through break@bind. getResourceName turns the stored id into the
            // missing view's resource name for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        init {
            // The click listener goes on the card, which is also the root view, so a tap anywhere
            // on the row counts.
            binding.card.setOnClickListener(this@FoodEstablishmentViewHolder)
        }

        override fun onClick(view: View?) {
            // Reads the item at click time by adapter position. Clicks do nothing while onItemClick
            // is null or the row has no current item.
            val item = establishments.getOrNull(adapterPosition) ?: return
            onItemClick?.invoke(item)
        }
    }

    companion object
}
