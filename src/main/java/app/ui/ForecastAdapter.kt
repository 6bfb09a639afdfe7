/*
 * Feeds a RecyclerView with a header row, one card row per FeatureCard and, when hasFooter is
 * true, a trailing footer row. getItemCount and getItemViewType lay out the positions, and
 * onCreateViewHolder turns each view type into a holder. onBindViewHolder then fills the header
 * from bannerItem and the cards from items. Each holder looks up its child views once when it is
 * created and wires its own click handler, which reports to listener. Because listener is read at
 * click time, it can be replaced without rebinding any row.
 */
package app.ui

import android.content.res.Resources
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.R
import sg.gov.brametro.entity.WindPerLocation

class ForecastAdapter @JvmOverloads constructor(
    private val hasFooter: Boolean = false,
) : BaseListAdapter<FeatureCard, RecyclerView.ViewHolder>() {
    /**
     * Read only when the header row binds, so a newly assigned banner shows only after position 0
     * is bound again.
     */
    var bannerItem: BannerItem? = null
    /**
     * Looked up on every click rather than captured by the holders, so a null listener just drops
     * the callback; the tracking calls in the click handlers still run.
     */
    var listener: SuggestionListener? = null

    /**
     * Rows are matched by id, so each id should appear at most once in items.
     */
    override fun areItemsTheSame(
        oldItem: FeatureCard,
        newItem: FeatureCard,
    ) = oldItem.id == newItem.id

    /**
     * Equal value means the row is not rebound, even if other fields differ.
     */
    override fun areContentsTheSame(
        oldItem: FeatureCard,
        newItem: FeatureCard,
    ) = oldItem.value == newItem.value

    /**
     * Positions are shifted by one for the header, so card rows read items[position - 1]; footer
     * rows match neither branch and get no per-position data.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is HeaderHolder -> {
                // Without a banner the header row is left as inflated, or as it was last bound if
                // the view is recycled.
                val banner = bannerItem ?: return

                holder.binding.apply {
                    imgHeader.setImageResource(banner.imageRes)
                    tvEdit.text = banner.text
                    viewBg.visibility = if (banner.showFirst) View.VISIBLE else View.GONE
                    tvNew.visibility = if (banner.showSecond) View.VISIBLE else View.GONE

                    // Lets links inside the HTML hint respond to taps; without it the link spans
                    // would render but not be clickable.
                    tvHint.movementMethod = LinkMovementMethod.getInstance()
                    tvHint.text =
                        Html.fromHtml(
                            holder.itemView.resources.getString(R.string.mosquito_details),
                            Html.FROM_HTML_MODE_LEGACY,
                        )
                    // The hint is shown only while items is empty, judged at the moment the header
                    // binds.
                    tvHint.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                }
            }

            is ExpandedHolder -> {
                // Position 1 maps to items[0], because position 0 is always the header row.
                val item = items[position - 1]
                holder.binding.apply {
                    val ctx = root.context
                    // Alert cards switch every text view and both tinted icons to white; all other
                    // cards use brand_primary.
                    val textColor =
                        ContextCompat.getColor(
                            ctx,
                            if (item.isAlert) {
                                R.color.white
                            } else {
                                R.color.brand_primary
                            },
                        )

                    tvPrefix.setTextColor(textColor)
                    tvTitle.setTextColor(textColor)
                    tvContent.setTextColor(textColor)
                    tvBigTitle.setTextColor(textColor)
                    imgContent.setColorFilter(textColor)
                    imgArrow.setColorFilter(textColor)

                    // The card's id is stored as the tag so a click handler can read it back
                    // as a String.
                    lnContent.tag = item.id
                    // The activated state lets state-list drawables on imgCenter look different
                    // for cards that are alerts or have an issue.
                    imgCenter.isActivated = item.isAlert || item.hasIssue

                    // Expanded cards put the description in tvTitle, and collapsed cards put it in
                    // tvPrefix; the other view is cleared, as a recycled row may hold old text.
                    if (item.isLoading) {
                        tvTitle.text = MosquitoTextHelper.buildHighlightedText(ctx, item.title)
                        tvPrefix.text = null
                    } else {
                        tvPrefix.text = MosquitoTextHelper.buildHighlightedText(ctx, item.title)
                        tvTitle.text = null
                    }

                    // A null value shows a fixed fallback message instead of empty text.
                    if (item.value != null) {
                        tvContent.text = Html.fromHtml(item.value ?: "", Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        tvContent.text = "Data temp. unavailable"
                    }

                    // isInvisible keeps the icon's space in the layout, unlike GONE, so a disabled
                    // card keeps its row shape.
                    imgCenter.isInvisible = !item.isEnabled
                    imgArrow.isVisible = item.isClickable

                    // Disabled cards push guidelineCenter further from the start edge. For
                    // example, at a density of 2.0, 24 dp gives 48 px and 12 dp gives 24 px; at
                    // 2.625, 12 dp gives 31.5, which toInt truncates to 31. The density comes from
                    // the system display metrics, not from the row's context.
                    val marginDp = if (!item.isEnabled) 24 else 12
                    val px =
                        Resources.getSystem().displayMetrics.density
                            .times(marginDp)
                            .toInt()
                    guidelineCenter.setGuidelineBegin(px)

                    // fromFeatureType may return null, in which case imgCenter is not given a new
                    // image here.
                    IconResources.fromFeatureType(item.id)?.let { imgCenter.setImageResource(it.iconRes) }
                    tvBigTitle.text = item.badge
                    tvBigTitle.isVisible = item.badge != null
                    item.icon?.let {
                        imgFeature.isVisible = true
                        imgFeature.setImageResource(it)
                    } ?: run {
                        imgFeature.isVisible = false
                    }

                    // The trailing icon is hidden on short screens even when the card has one.
                    // Resource 0 is passed when there is no icon, and the view is hidden in that
                    // case.
                    imgContent.isVisible =
                        !MosquitoTextHelper.isShortScreen(root.context) && item.trailingIcon != null
                    imgContent.setImageResource(item.trailingIcon ?: 0)

                    // Only the wind card shows the rotating arrow. Its angle comes from the card's
                    // extra when that is a WindPerLocation, and it stays unchanged when the cast
                    // or oppositeDirection yields null.
                    if (item.id == AlertType.WIND.id) {
                        windDirection.isVisible = true
                        val direction = (item.extra as? WindPerLocation)?.oppositeDirection()
                        direction?.let {
                            windDirection.setDirection(it.toFloat())
                        }
                    } else {
                        windDirection.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * One header row always, plus one row per card, plus the optional footer: 3 items with a
     * footer give 5 rows.
     */
    override fun getItemCount() = 1 + items.size + (if (hasFooter) 1 else 0)

    /**
     * With 3 items and a footer, position 0 is type 0, positions 1 to 3 are type 1 and position 4
     * is type 2; without a footer the last position is a card.
     */
    override fun getItemViewType(position: Int) =
        when {
            position == 0 -> 0
            hasFooter && position == itemCount - 1 -> 2
            else -> 1
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 0 or 2 falls through to a card holder.
        return when (viewType) {
            0 -> HeaderHolder(inflater.inflate(R.layout.layout_image_text_row, parent, false))
            2 -> MoreHolder(inflater.inflate(R.layout.layout_framed_text, parent, false))
            else -> ExpandedHolder(inflater.inflate(R.layout.layout_expanded_card, parent, false))
        }
    }

    /**
     * Common parent type of the three holders; it adds nothing beyond RecyclerView.ViewHolder.
     */
    abstract class BaseHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view)

    inner class HeaderHolder(
        view: View,
    ) : BaseHolder(view),
        OnClickListener {
        /**
         * Resolved once per holder, so each bind reuses these view references instead of searching
         * the tree again.
         */
        val binding: ImageTextRowBinding = bindRows(view)

        init {
            binding.viewBg.setOnClickListener(this)
        }

        /**
         * Only taps on viewBg count. The settings callback runs first, and the edit event is
         * tracked even when no listener is set.
         */
        override fun onClick(v: View) {
            if (v == binding.viewBg) {
                listener?.onSettingsClicked()
                EventTracker.track(EventTracker.Event.L1_DASHBOARD_EDIT)
            }
        }

        /**
         * Each lookup falls back to missingView, which throws with the resource name, so a layout
         * lacking any of these ids fails when the holder is created rather than at bind time. The
         * root must be a ConstraintLayout, or the cast throws.
         */
        private fun bindRows(view: View): ImageTextRowBinding {
            val imgHeader: ImageView = view.findViewById<ImageView>(R.id.imgHeader) ?: missingView(view, R.id.imgHeader)
            val tvEdit: TextView = view.findViewById<TextView>(R.id.tvEdit) ?: missingView(view, R.id.tvEdit)
            val tvHeader: TextView = view.findViewById<TextView>(R.id.tvHeader) ?: missingView(view, R.id.tvHeader)
            val tvHint: TextView = view.findViewById<TextView>(R.id.tvHint) ?: missingView(view, R.id.tvHint)
            val tvNew: TextView = view.findViewById<TextView>(R.id.tvNew) ?: missingView(view, R.id.tvNew)
            val viewBg: View = view.findViewById<View>(R.id.viewBg) ?: missingView(view, R.id.viewBg)

            return ImageTextRowBinding(
                view as ConstraintLayout,
                imgHeader,
                tvEdit,
                tvHeader,
                tvHint,
                tvNew,
                viewBg,
            )
        }
    }

    inner class ExpandedHolder(
        view: View,
    ) : BaseHolder(view),
        OnClickListener {
        val binding: ExpandedCardBinding = bindCard(view)

        init {
            binding.lnContent.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (v == binding.lnContent) {
                // Reads back the tag set in onBindViewHolder; a tag that is not a String makes the
                // click return without a callback.
                listener?.onTextChanged(v.tag as? String ?: return)
            }
        }

        /**
         * Same pattern as bindRows, applied to the card layout: every listed id must exist, and
         * the root must be a ConstraintLayout.
         */
        private fun bindCard(view: View): ExpandedCardBinding {
            val barrierBottom: Barrier = view.findViewById<Barrier>(R.id.barrierBottom) ?: missingView(view, R.id.barrierBottom)
            val divider: View = view.findViewById<View>(R.id.divider) ?: missingView(view, R.id.divider)
            val endGuideline: Guideline = view.findViewById<Guideline>(R.id.endGuideline) ?: missingView(view, R.id.endGuideline)
            val guidelineCenter: Guideline =
                view.findViewById<Guideline>(R.id.guidelineCenter) ?: missingView(view, R.id.guidelineCenter)
            val imgArrow: ImageView = view.findViewById<ImageView>(R.id.imgArrow) ?: missingView(view, R.id.imgArrow)
            val imgCenter: ImageView = view.findViewById<ImageView>(R.id.imgCenter) ?: missingView(view, R.id.imgCenter)
            val imgContent: ImageView = view.findViewById<ImageView>(R.id.imgContent) ?: missingView(view, R.id.imgContent)
            val imgFeature: ImageView = view.findViewById<ImageView>(R.id.imgFeature) ?: missingView(view, R.id.imgFeature)
            val leftCenterBarrier: Barrier =
                view.findViewById<Barrier>(R.id.leftCenterBarrier) ?: missingView(view, R.id.leftCenterBarrier)
            val lnContent: LinearLayout = view.findViewById<LinearLayout>(R.id.lnContent) ?: missingView(view, R.id.lnContent)
            val rightCenterBarrier: Barrier =
                view.findViewById<Barrier>(R.id.rightCenterBarrier) ?: missingView(view, R.id.rightCenterBarrier)
            val topGuideline: Guideline = view.findViewById<Guideline>(R.id.topGuideline) ?: missingView(view, R.id.topGuideline)
            val tvBigTitle: TextView = view.findViewById<TextView>(R.id.tvBigTitle) ?: missingView(view, R.id.tvBigTitle)
            val tvContent: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tvContent) ?: missingView(view, R.id.tvContent)
            val tvPrefix: TextView = view.findViewById<TextView>(R.id.tvPrefix) ?: missingView(view, R.id.tvPrefix)
            val tvTitle: TextView = view.findViewById<TextView>(R.id.tvTitle) ?: missingView(view, R.id.tvTitle)
            val windDirection: RotatingArrowView =
                view.findViewById<RotatingArrowView>(R.id.windDirection) ?: missingView(view, R.id.windDirection)

            return ExpandedCardBinding(
                view as ConstraintLayout,
                barrierBottom,
                divider,
                endGuideline,
                guidelineCenter,
                imgArrow,
                imgCenter,
                imgContent,
                imgFeature,
                leftCenterBarrier,
                lnContent,
                rightCenterBarrier,
                topGuideline,
                tvBigTitle,
                tvContent,
                tvPrefix,
                tvTitle,
                windDirection,
            )
        }
    }

    inner class MoreHolder(
        view: View,
    ) : BaseHolder(view),
        OnClickListener {
        /**
         * Assigned in init because the lookup must finish before the frame's click listener is set
         * on it; the root must be a FrameLayout.
         */
        val binding: FramedTextBinding

        init {
            val tvMoreDetails: TextView =
                view.findViewById<TextView>(R.id.tvMoreDetails) ?: missingView(view, R.id.tvMoreDetails)
            binding =
                FramedTextBinding(
                    view as FrameLayout,
                    tvMoreDetails,
                )

            binding.frame.setOnClickListener(this)
        }

        /**
         * Any click on the frame is forwarded with the clicked view, and then the view-details
         * event is tracked.
         */
        override fun onClick(v: View) {
            listener?.onViewClicked(v)
            EventTracker.track(EventTracker.Event.L1_VIEW_DETAILS)
        }
    }

    /**
     * Header content. showFirst controls viewBg, which is the tap target for settings, and
     * showSecond controls tvNew; both default to hidden. showSecond is mutable, but a change shows
     * only after the header binds again.
     */
    data class BannerItem(
        @DrawableRes val imageRes: Int,
        val text: String,
        val showFirst: Boolean = false,
        var showSecond: Boolean = false,
    )

    companion object
}

// Fails view binding when a required child view is absent from the inflated layout.
private fun missingView(view: View, id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
