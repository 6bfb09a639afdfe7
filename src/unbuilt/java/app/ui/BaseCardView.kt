/*
 * Builds a card from a fixed skeleton layout during construction. The init block inflates and
 * binds the skeleton, then asks the subclass for its content view and icon. It adds an optional
 * bottom area and applies an optional margin from XML attributes. createView and getIconResource
 * run inside this base constructor, before any subclass field initializers. onCardClicked hands
 * onSaveState() to lvl2CardListener when one is set. setExpanded changes the card background and
 * the icon's activated state together.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import sg.gov.brametro.R

/**
 * Base class for card views with an icon, a title, a content area and an
 * optional bottom click area.
 */
abstract class BaseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardLayout(context, attrs, defStyle) {

    /**
     * Set once in init. Construction throws NullPointerException if the skeleton lacks any
     * required view, so code after init can use it without null checks.
     */
    val binding: CardBinding

    /**
     * Points at the skeleton's bottom divider, which is visible only when a bottom area was
     * inflated.
     */
    var divider: View? = null
    /**
     * Holds the inflated bottom area, or stays null when inflateBottomView returned null.
     */
    var bottomView: View? = null

    // Inflates the bottom click area; overrides may return null to leave it out
    protected open fun inflateBottomView(parent: ViewGroup): View? =
        LayoutInflater.from(context).inflate(2131558454, parent, false)

    // Dispatch click to lvl2CardListener
    protected open fun onCardClicked() {
        // Does nothing when no listener is set. The state passed on is built by onSaveState() at
        // click time.
        lvl2CardListener?.onCardEvent(onSaveState())
    }

    override fun setTitle(title: String) {
        binding.tvTitle.text = MosquitoTextHelper.buildHighlightedText(context, title)
    }

    protected fun setExpanded(expanded: Boolean) {
        binding.root.setBackgroundResource(
            if (expanded) 2131230952
            else 2131230953
        )
        // The activated state lets a state-list drawable on the icon change along with the
        // background.
        binding.imgIcon.isActivated = expanded
    }

    companion object {
        /**
         * Fires the card click; used by the bottom view's click listener.
         */
        @JvmStatic
        fun dispatchClick(card: BaseCardView) = card.onCardClicked()
    }

    init {
        // Inflate the card skeleton
        val cardView = LayoutInflater.from(context).inflate(2131558483, this, false)
        addView(cardView)
        val cardRoot = cardView as WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1
        // Bind the skeleton's views; the id of the first missing one is reported
        var cardBinding: CardBinding? = null
        // missingId moves to each id just before its lookup, so on failure it names the first
        // absent view. For example, if clTop and container are found but content is missing, the
        // message names content.
        var missingId = R.id.clTop
        val clTop: WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1? = ViewFinder.findView(cardView, R.id.clTop)
        if (clTop != null) {
            missingId = R.id.container
            val container: LinearLayout? = ViewFinder.findView(cardView, R.id.container)
            if (container != null) {
                missingId = R.id.content
                val content: FrameLayout? = ViewFinder.findView(cardView, R.id.content)
                if (content != null) {
                    missingId = R.id.dividerBottom
                    val dividerBottom: View? = ViewFinder.findView(cardView, R.id.dividerBottom)
                    if (dividerBottom != null) {
                        missingId = R.id.imgIcon
                        val imgIcon: ImageView? = ViewFinder.findView(cardView, R.id.imgIcon)
                        if (imgIcon != null) {
                            missingId = R.id.tvTitle
                            val tvTitle: TextView? = ViewFinder.findView(cardView, R.id.tvTitle)
                            if (tvTitle != null) {
                                cardBinding = CardBinding(
                                    cardRoot, cardRoot, clTop, container, content,
                                    dividerBottom, imgIcon, tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        binding = cardBinding ?: throw NullPointerException(
            "Missing required view with ID: " + cardView.resources.getResourceName(missingId)
        )

        // createView gets this card as the parent for layout params, but its result goes into
        // cardBody. Because it runs during this constructor, subclass overrides see none of their
        // own initialized fields yet.
        binding.cardBody.addView(createView(this))
        divider = binding.dividerBottom
        // The let block ends in a Unit-returning call, so the run branch executes only when
        // inflateBottomView returns null.
        inflateBottomView(binding.container)?.let { view ->
            bottomView = view
            binding.container.addView(view)
            binding.dividerBottom.visibility = VISIBLE
            view.setOnClickListener(ActionClickListener2(this))
        } ?: run {
            binding.dividerBottom.visibility = GONE
        }
        // The icon comes from the subclass and, like createView, is requested before subclass
        // initializers run.
        binding.imgIcon.setImageResource(getIconResource())

        // Optional horizontal margin for the content
        context.obtainStyledAttributes(attrs, R.styleable.CardMargin).run {
            // Index 0 is the first attribute of CardMargin. The default -1 marks the attribute as
            // absent, and then no margin is changed.
            val margin = getDimensionPixelSize(0, -1)
            if (margin != -1) {
                (binding.content.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    // One value sets both start and end, and only if the content's layout params
                    // support margins.
                    it.marginStart = margin
                    it.marginEnd = margin
                }
            }
            // The TypedArray must be recycled once read.
            recycle()
        }
    }
}
