/*
 * Shows a flash-flood notice inside a card. createView inflates the layout and keeps its binding.
 * bind then fills the notice text, the warning icon and the view tag from a FlashFlood, and
 * onSaveState returns that same object. createView must run before bind. onBound adds a tracking
 * event after the base class's own handling.
 */
package app.ui

import sg.gov.brametro.R
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import sg.gov.brametro.entity.FlashFlood

class FlashFloodCard : BaseCardView {
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  private lateinit var binding: FlashFloodNoticeBinding
  /**
   * Holds the last value passed to bind, which may be null; onSaveState hands it back unchanged.
   */
  private var flashFlood: FlashFlood? = null

  @DrawableRes
  override fun iconRes(): Int {
    return R.drawable.ic_l2_flash_flood
  }

  override fun createView(parent: ViewGroup): View {
    binding = FlashFloodNoticeBinding.inflate(LayoutInflater.from(context), parent)
    return binding.root
  }

  /**
   * createView must have set binding first. A null flashFlood clears the notice to empty text,
   * hides the warning and sets a null tag.
   */
  fun bind(flashFlood: FlashFlood?): FlashFloodCard {
    val hasIssue = flashFlood?.hasIssue() ?: false
    showWarningIcon(hasIssue)
    // A null notice, or a null flashFlood, shows as empty text rather than keeping the previous
    // notice.
    binding.notice.text = flashFlood?.notice ?: ""
    tag = flashFlood?.identifier
    this.flashFlood = flashFlood
    return this
  }

  override fun onSaveState(): Parcelable? {
    return flashFlood
  }

  override fun onBound() {
    super.onBound()
    EventTracker.track(EventTracker.Event.L2_FLOOD_VIEW_DETAILS)
  }
}
