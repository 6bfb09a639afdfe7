/*
 * Shows a PM2.5 card and an optional PSI legend as a dialog, with a close button. onCreateView
 * binds the layout by hand, so the base class gets a binding object without generated code.
 * onViewCreated then wires the close button and fills the card title from HTML. Closing the dialog
 * leaves a "legend" flag on the previous back-stack entry's saved state, so the screen underneath
 * can react.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import sg.gov.brametro.R

class Pm25CardFragment :
  BaseBindingDialogFragment<ImageButtonRowBinding>(), View.OnClickListener {
  /**
   * Names the content container as the view that takes the dialog's inset padding.
   */
  override fun insetPaddingView(): View = binding.content

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ImageButtonRowBinding {
    // A missing view is reported by its resource name, looked up through the view that should hold it
    fun missingView(parent: View, id: Int) =
      NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    // Any view looked up through this helper is mandatory, so a layout without it fails at
    // inflation with a NullPointerException.
    fun <T : View> findRequiredView(parent: View, id: Int): T =
      ViewBindings.findChildViewById<T>(parent, id) ?: throw missingView(parent, id)

    // Attached later by the dialog machinery, not here, so attachToRoot is false.
    val view = inflater.inflate(R.layout.fragment_pm25_card, container, false)
    val btnClose: ImageButton = findRequiredView(view, R.id.btnClose)

    val cardPM25: View = findRequiredView(view, R.id.cardPM25)
    // Card children are looked up inside cardPM25, not the root. The legend also has ids such as
    // divider and tvTitle, and searching from the root could return the wrong one.
    val cardDivider: View = findRequiredView(cardPM25, R.id.divider)
    val tvPM25Band: TextView = findRequiredView(cardPM25, R.id.tvPM25Band)
    val tvPM25Descriptor: TextView = findRequiredView(cardPM25, R.id.tvPM25Descriptor)
    val tvPM25ValueElevated: TextView = findRequiredView(cardPM25, R.id.tvPM25ValueElevated)
    val tvPM25ValueHigh: TextView = findRequiredView(cardPM25, R.id.tvPM25ValueHigh)
    val tvPM25ValueNormal: TextView = findRequiredView(cardPM25, R.id.tvPM25ValueNormal)
    val tvPM25ValueVeryHigh: TextView = findRequiredView(cardPM25, R.id.tvPM25ValueVeryHigh)
    val tvPM25Values: TextView = findRequiredView(cardPM25, R.id.tvPM25Values)
    val tvTitle: TextView = findRequiredView(cardPM25, R.id.tvTitle)
    // The cast fails with a ClassCastException if the layout's cardPM25 is not a MaterialCardView.
    val pm25Card = StatsBinding(
      cardPM25 as MaterialCardView,
      cardDivider,
      tvPM25Band,
      tvPM25Descriptor,
      tvPM25ValueElevated,
      tvPM25ValueHigh,
      tvPM25ValueNormal,
      tvPM25ValueVeryHigh,
      tvPM25Values,
      tvTitle
    )

    // The three guidelines are optional: a missing one is passed on as null rather than throwing.
    val centerGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.centerGuideline)
    val content: ConstraintLayout = findRequiredView(view, R.id.content)
    val leftGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.leftGuideline)
    val rightGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.rightGuideline)
    val scrollView: NestedScrollView = findRequiredView(view, R.id.scrollView)

    // The PSI legend is optional; when present, all of its views are required
    val viewLegendPsi = ViewBindings.findChildViewById<View>(view, R.id.viewLegendPsi)
    val psiLegend = if (viewLegendPsi != null) {
      val legendRoot = viewLegendPsi as MaterialCardView
      // The legend card fills both the first two slots of the binding.
      DetailRowBinding(
        legendRoot,
        legendRoot,
        findRequiredView<View>(viewLegendPsi, R.id.divider),
        findRequiredView<TextView>(viewLegendPsi, R.id.tvPSILegendDescriptor),
        findRequiredView<TextView>(viewLegendPsi, R.id.tvPSILegendTitle),
        findRequiredView<TextView>(viewLegendPsi, R.id.tvRangeGood),
        findRequiredView<TextView>(viewLegendPsi, R.id.tvRangeHazardous),
        findRequiredView<TextView>(viewLegendPsi, R.id.tvRangeModerate),
        findRequiredView<TextView>(viewLegendPsi, R.id.tvRangeUnHealthy),
        findRequiredView<TextView>(viewLegendPsi, R.id.tvRangeVeryUnHealthy),
        findRequiredView<TextView>(viewLegendPsi, R.id.tvTitle)
      )
    } else {
      null
    }

    // The root must be a ConstraintLayout, or this cast throws.
    return ImageButtonRowBinding(
      view as ConstraintLayout,
      btnClose,
      pm25Card,
      centerGuideline,
      content,
      leftGuideline,
      rightGuideline,
      scrollView,
      psiLegend
    )
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The fragment itself handles the click, and onClick tells buttons apart by the view.
    binding.btnClose.setOnClickListener(this)

    binding.cardPM25.tvTitle.apply {
      // Fails early when the fragment is not attached
      requireContext()
      // Makes any links inside the HTML text respond to taps.
      movementMethod = LinkMovementMethod.getInstance()
      // Renders the unit with a superscript 3, which a plain string cannot show.
      text = Html.fromHtml(
        "1-hr PM 2.5 Conc (\u00b5g/m<sup><small>3</small></sup></small>)",
        Html.FROM_HTML_MODE_LEGACY
      )
    }
  }

  companion object {
  }

  override fun onClick(v: View?) {
    // Clicks from any view other than btnClose fall through and do nothing.
    when (v) {
      binding.btnClose -> dismiss()
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    // If there is no previous entry, the safe calls skip the write and the dismiss still goes
    // ahead.
    findNavController().previousBackStackEntry
      ?.savedStateHandle
      ?.set("legend", true)

    // The flag is written before the superclass finishes dismissing.
    super.onDismiss(dialog)
  }
}
