/*
 * A tooltip overlay built from an inflated layout holding an anchor, an arrow and a content
 * container, filled from styled attributes with either a text label or custom inflated content.
 * show() measures the free space above and below a target view in window coordinates, caps the
 * container height to the larger side, and rewrites constraint layout params so the anchor sits on
 * the target's edge, the arrow hangs off the anchor and the content hangs off the arrow. Heights
 * and widths are read from the previous layout pass, so the tooltip must have been laid out once
 * for the sizes to be meaningful. A touch outside the content hides it again.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import kotlin.math.max
import kotlin.math.min
import sg.gov.brametro.R

open class TooltipView : ConstraintLayout {

    /**
     * Gives access to the inflated tooltipsTextLabel, tooltipsContent, tooltipsArrow and
     * tooltipsAnchor children that every method here reads or repositions.
     */
    val binding: TooltipsLabelLayoutBinding
    /**
     * When non-null, show() sizes the container from this view's height instead of the text
     * label's.
     */
    @JvmField
    var content: View? = null
    /**
     * Extra horizontal pixels added to the anchor's left margin, read from tooltips_arrowOffset
     * with a default of 0.
     */
    private var arrowOffset: Int = 0

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // where bind() then finds them.
        LayoutInflater.from(context).inflate(R.layout.tooltips_label_layout, this)

        binding = TooltipsLabelLayoutBinding.bind(this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TooltipView)

        binding.tooltipsTextLabel.text = attributes.getString(R.styleable.TooltipView_tooltips_text)
        // -1 is the fallback when tooltips_maxWidth is not set.
        binding.tooltipsTextLabel.maxWidth = attributes.getDimensionPixelSize(R.styleable.TooltipView_tooltips_maxWidth, -1)

        // -1 marks that no tooltips_content layout was given, leaving the container as the layout
        // defines it.
        val contentResourceId = attributes.getResourceId(R.styleable.TooltipView_tooltips_content, -1)
        if (contentResourceId != -1) {
            // Inflated without attaching, so the container can be cleared first and the content
            // added as its only child.
            content = LayoutInflater.from(context).inflate(contentResourceId, binding.tooltipsContent, false)
            binding.tooltipsContent.removeAllViews()
            binding.tooltipsContent.addView(content!!)
        }
        arrowOffset = attributes.getDimensionPixelSize(R.styleable.TooltipView_tooltips_arrowOffset, 0)
        // Defaults are 12dp vertical and 16dp horizontal scaled by system density, e.g. 24px and
        // 32px at density 2.
        val verticalPadding = attributes.getDimensionPixelSize(R.styleable.TooltipView_tooltips_verticalPadding, (12 * Resources.getSystem().displayMetrics.density).toInt())
        val horizontalPadding = attributes.getDimensionPixelSize(R.styleable.TooltipView_tooltips_horizontalPadding, (16 * Resources.getSystem().displayMetrics.density).toInt())

        binding.tooltipsContent.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        attributes.recycle()
    }

    fun setContent(content: View) {
        this.content = content
        binding.tooltipsContent.removeAllViews()
        binding.tooltipsContent.addView(content)
    }

    /**
     * @param view - The view to show the tooltip 'for'
     * @param directionPreference - subtracted from the space above the view
     * @param distance - subtracted from the space below the view
     */
    fun show(view: View, directionPreference: Int = 0, distance: Int = 0) {
        // Reset the scroll position
        binding.tooltipsContent.scrollTo(0, 0)

        // Receives the target's x and y in window coordinates; only y is used below.
        val viewXy = IntArray(2)

        // Find the position of the 'targeted' view
        view.getLocationInWindow(viewXy)
        // Example: target at y=600 with directionPreference 100 leaves 500px above.
        val topSpace = viewXy[1] - directionPreference
        // Measured from the target's top, less distance and a 16dp margin: screen 2000px, y=600,
        // distance 0, density 2 gives 2000-600-0-32=1368.
        val bottomSpace = context.resources.displayMetrics.heightPixels - (viewXy[1]) - distance - (16 * Resources.getSystem().displayMetrics.density).toInt()
        val maxHeight = max(topSpace, bottomSpace) // Grab the larger space to show the tooltip in
        // These heights come from the last layout and are 0 if the tooltip or content has never
        // been laid out.
        val tSHeight = binding.tooltipsArrow.height
        val cHeight = if (content != null) content!!.height else binding.tooltipsTextLabel.height
        val paddingTop = binding.tooltipsContent.paddingTop
        val paddingBottom = binding.tooltipsContent.paddingBottom

        binding.tooltipsContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Fits the content unless it would overflow the chosen side: maxHeight 1368, arrow 20,
            // content 300, paddings 24+24 gives min(1348, 348)=348.
            this.height = min(maxHeight - tSHeight, cHeight + paddingTop + paddingBottom)
        }

        // Tooltip to be top side of the hovered view
        if (topSpace >= bottomSpace) {
            // Equal space on both sides puts the tooltip above the target.
            val anchorLayoutParams = binding.tooltipsAnchor.layoutParams as ConstraintLayout.LayoutParams
            // Horizontal anchor is the target's centre, using its left relative to its own parent,
            // plus arrowOffset.
            anchorLayoutParams.leftMargin = arrowOffset + view.left + (view.width / 2)
            // The anchor sits on the target's upper edge, measured in the tooltip parent's
            // coordinates and pushed down by the target's top padding.
            anchorLayoutParams.topMargin = topWithinAncestor(view, parent as View) + view.paddingTop
            binding.tooltipsAnchor.layoutParams = anchorLayoutParams

            binding.tooltipsArrow.rotation = 180f // Flip the arrow upside 'down'
            val sParam = binding.tooltipsArrow.layoutParams as ConstraintLayout.LayoutParams
            // The opposite constraint is cleared so the arrow is not left attached to both sides
            // of the anchor from an earlier call.
            sParam.bottomToTop = R.id.tooltipsAnchor
            sParam.topToBottom = ConstraintLayout.LayoutParams.UNSET
            binding.tooltipsArrow.layoutParams = sParam

            // Place the content above the arrow
            val lParam = binding.tooltipsContent.layoutParams as ConstraintLayout.LayoutParams
            lParam.topToBottom = ConstraintLayout.LayoutParams.UNSET
            // Content is chained above the arrow, so it grows upward from the anchor.
            lParam.bottomToTop = R.id.tooltipsArrow
            lParam.leftMargin = centeredLeftMargin()
            binding.tooltipsContent.layoutParams = lParam
        }
        // Tooltip to be bottom side of the hovered view
        else {
            val anchorLayoutParams = binding.tooltipsAnchor.layoutParams as ConstraintLayout.LayoutParams
            anchorLayoutParams.leftMargin = arrowOffset + view.left + (view.width / 2)
            // Here the anchor sits on the target's lower edge, pulled up by its bottom padding.
            anchorLayoutParams.topMargin = topWithinAncestor(view, parent as View) + view.height - view.paddingBottom
            binding.tooltipsAnchor.layoutParams = anchorLayoutParams

            binding.tooltipsArrow.rotation = 0f
            val sParam = binding.tooltipsArrow.layoutParams as ConstraintLayout.LayoutParams
            sParam.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            sParam.topToBottom = R.id.tooltipsAnchor
            binding.tooltipsArrow.layoutParams = sParam

            // Place the content below the arrow
            val lParam = binding.tooltipsContent.layoutParams as ConstraintLayout.LayoutParams
            lParam.topToBottom = R.id.tooltipsArrow
            lParam.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            lParam.leftMargin = centeredLeftMargin()
            binding.tooltipsContent.layoutParams = lParam
        }

        // Shown only once every layout param has been updated.
        visibility = View.VISIBLE
    }

    /**
     * Returns the midpoint between the leftmost and rightmost margins that still keep the arrow
     * under the container and the container inside the parent. Example: anchorX 500, container
     * 400, arrow 20, parent 1000 gives lower max(0, 500-390)=110, upper min(600, 490)=490, result
     * 300, so the container spans 300..700 around the anchor.
     */
    private fun centeredLeftMargin(): Int {
        val anchorX = (binding.tooltipsAnchor.layoutParams as ConstraintLayout.LayoutParams).leftMargin
        val parentWidth = (parent as View).width
        val containerWidth = binding.tooltipsContent.width

        val containerLeftMargin = max(0, anchorX - (binding.tooltipsContent.width - binding.tooltipsArrow.width / 2))
        val containerRightMargin = min(parentWidth - containerWidth, anchorX - binding.tooltipsArrow.width / 2)
        return containerLeftMargin + (containerRightMargin - containerLeftMargin) / 2
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A touch outside the content hides the tooltip; INVISIBLE keeps its layout space, and the
        // event still reaches the superclass.
        if (visibility == View.VISIBLE && !ViewUtils.isTouchInside(binding.tooltipsContent, event))
            visibility = View.INVISIBLE
        return super.onTouchEvent(event)
    }

    /**
     * Sums top offsets up the parent chain until reaching the ancestor's direct child, e.g. a
     * child at top 40 inside a group at top 100 gives 140. If the ancestor is not on the chain,
     * the walk reaches a parent that is not a View and the cast throws.
     */
    private fun topWithinAncestor(child: View, ancestor: View): Int {
        return if (child.parent == ancestor) child.top else topWithinAncestor(child.parent as View, ancestor) + child.top
    }

}
