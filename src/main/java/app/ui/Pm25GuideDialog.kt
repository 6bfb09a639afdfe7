/*
 * Shows a dialog that explains PM2.5 bands using four band cards, a title and explanation text.
 * onCreateView inflates the layout, looks up every child view by ID and passes them all into a
 * PlayerControlsBinding. Every later method reaches the views only by casting binding to that
 * type. onViewCreated fills each band's value text from an HTML string resource and connects the
 * close button to this fragment's onClick. When the dialog goes away, onDismiss writes a true
 * "pm25_guide" flag into the previous navigation back-stack entry's saved state, where the screen
 * beneath can read it.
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
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.findNavController
import sg.gov.brametro.R
import androidx.viewbinding.ViewBinding
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.AppCompatTextView

/**
 * The fragment is its own View.OnClickListener, so the close button's clicks go to onClick below.
 */
class Pm25GuideDialog() : BaseBindingDialogFragment<ViewBinding>(), View.OnClickListener {
   public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?):
         ViewBinding {
      // Because attachToRoot is false, the inflated view is only returned and is not added to
      // container here.
      val inflated = inflater.inflate(R.layout.dialog_pm25_guide, container, false)
      // Every lookup fails fast. findChildViewById returns null for an absent ID, and the elvis
      // branch then throws a NullPointerException naming that resource. A layout edit that drops
      // or renames an ID therefore crashes when the view is created, not later.
      val btnClose = ViewBindings.findChildViewById<ImageButton>(inflated, R.id.btnClose)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.btnClose))
      val cardBand1 = ViewBindings.findChildViewById<View>(inflated, R.id.cardBand1)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.cardBand1))
      // Band 1's text views are searched under cardBand1 rather than the root, so these IDs must
      // sit inside that card in the layout.
      val tvBand1Normal = ViewBindings.findChildViewById<TextView>(cardBand1, R.id.tvBand1Normal)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand1.resources.getResourceName(R.id.tvBand1Normal))
      val tvBand1Value = ViewBindings.findChildViewById<AppCompatTextView>(cardBand1, R.id.tvBand1Value)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand1.resources.getResourceName(R.id.tvBand1Value))
      // This cast throws ClassCastException if cardBand1 in the layout is not a CardView, and the
      // same applies to the other three cards.
      val banner = BannerHolder(cardBand1 as CardView, tvBand1Normal, tvBand1Value)
      val cardBand2 = ViewBindings.findChildViewById<View>(inflated, R.id.cardBand2)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.cardBand2))
      val band2Top = ViewBindings.findChildViewById<ContainerLayout>(cardBand2, R.id.band2Top)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand2.resources.getResourceName(R.id.band2Top))
      val tvBand2Elevated = ViewBindings.findChildViewById<TextView>(cardBand2, R.id.tvBand2Elevated)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand2.resources.getResourceName(R.id.tvBand2Elevated))
      val tvBand2Guide1 = ViewBindings.findChildViewById<TextView>(cardBand2, R.id.tvBand2Guide1)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand2.resources.getResourceName(R.id.tvBand2Guide1))
      val tvBand2Guide2 = ViewBindings.findChildViewById<TextView>(cardBand2, R.id.tvBand2Guide2)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand2.resources.getResourceName(R.id.tvBand2Guide2))
      val tvBand2Value = ViewBindings.findChildViewById<AppCompatTextView>(cardBand2, R.id.tvBand2Value)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand2.resources.getResourceName(R.id.tvBand2Value))
      val tvBand2Vulnerable = ViewBindings.findChildViewById<TextView>(cardBand2, R.id.tvBand2Vulnerable)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand2.resources.getResourceName(R.id.tvBand2Vulnerable))
      // The holders take their views by position. Swapping two TextView arguments still compiles,
      // but it connects the wrong text to each field.
      val hourly = HourlyItemBinding(cardBand2 as CardView, band2Top, tvBand2Elevated,
            tvBand2Guide1, tvBand2Guide2, tvBand2Value, tvBand2Vulnerable)
      val cardBand3 = ViewBindings.findChildViewById<View>(inflated, R.id.cardBand3)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.cardBand3))
      val band3Top = ViewBindings.findChildViewById<ContainerLayout>(cardBand3, R.id.band3Top)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand3.resources.getResourceName(R.id.band3Top))
      val tvBand3Guide1 = ViewBindings.findChildViewById<TextView>(cardBand3, R.id.tvBand3Guide1)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand3.resources.getResourceName(R.id.tvBand3Guide1))
      val tvBand3Guide2 = ViewBindings.findChildViewById<TextView>(cardBand3, R.id.tvBand3Guide2)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand3.resources.getResourceName(R.id.tvBand3Guide2))
      val tvBand3High = ViewBindings.findChildViewById<TextView>(cardBand3, R.id.tvBand3High)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand3.resources.getResourceName(R.id.tvBand3High))
      val tvBand3Value = ViewBindings.findChildViewById<AppCompatTextView>(cardBand3, R.id.tvBand3Value)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand3.resources.getResourceName(R.id.tvBand3Value))
      val tvBand3Vulnerable = ViewBindings.findChildViewById<TextView>(cardBand3, R.id.tvBand3Vulnerable)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand3.resources.getResourceName(R.id.tvBand3Vulnerable))
      val action = ActionRowHolder(cardBand3 as CardView, band3Top, tvBand3Guide1,
            tvBand3Guide2, tvBand3High, tvBand3Value, tvBand3Vulnerable)
      val cardBand4 = ViewBindings.findChildViewById<View>(inflated, R.id.cardBand4)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.cardBand4))
      val band4Top = ViewBindings.findChildViewById<ContainerLayout>(cardBand4, R.id.band4Top)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand4.resources.getResourceName(R.id.band4Top))
      // Band 4's card is cast once here, and that single CardView is used twice in the holder
      // below.
      val band4Card = cardBand4 as CardView
      val tvBand4Guide1 = ViewBindings.findChildViewById<TextView>(cardBand4, R.id.tvBand4Guide1)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand4.resources.getResourceName(R.id.tvBand4Guide1))
      val tvBand4Guide2 = ViewBindings.findChildViewById<TextView>(cardBand4, R.id.tvBand4Guide2)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand4.resources.getResourceName(R.id.tvBand4Guide2))
      val tvBand4Value = ViewBindings.findChildViewById<AppCompatTextView>(cardBand4, R.id.tvBand4Value)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand4.resources.getResourceName(R.id.tvBand4Value))
      val tvBand4VeryHigh = ViewBindings.findChildViewById<TextView>(cardBand4, R.id.tvBand4VeryHigh)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand4.resources.getResourceName(R.id.tvBand4VeryHigh))
      val tvBand4Vulnerable = ViewBindings.findChildViewById<TextView>(cardBand4, R.id.tvBand4Vulnerable)
            ?: throw NullPointerException("Missing required view with ID: " +
                  cardBand4.resources.getResourceName(R.id.tvBand4Vulnerable))
      // band4Card is passed as both the first and third arguments, so the holder receives the same
      // instance in both places.
      val contact = ContactRowHolder(band4Card, band4Top, band4Card, tvBand4Guide1, tvBand4Guide2,
            tvBand4Value, tvBand4VeryHigh, tvBand4Vulnerable)
      // The remaining lookups search the whole inflated tree for the dialog's shared views: the
      // content container, scroll view, explanation lines, subtitles and title.
      val content = ViewBindings.findChildViewById<ContainerLayout>(inflated, R.id.content)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.content))
      val scrollView = ViewBindings.findChildViewById<NestedScrollView>(inflated, R.id.scrollView)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.scrollView))
      val tvExplain1 = ViewBindings.findChildViewById<TextView>(inflated, R.id.tvExplain1)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.tvExplain1))
      val tvExplain2 = ViewBindings.findChildViewById<TextView>(inflated, R.id.tvExplain2)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.tvExplain2))
      val tvExplainSignal1 = ViewBindings.findChildViewById<TextView>(inflated, R.id.tvExplainSignal1)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.tvExplainSignal1))
      val tvExplainSignal2 = ViewBindings.findChildViewById<TextView>(inflated, R.id.tvExplainSignal2)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.tvExplainSignal2))
      val tvSubTitle1 = ViewBindings.findChildViewById<TextView>(inflated, R.id.tvSubTitle1)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.tvSubTitle1))
      val tvSubTitle2 = ViewBindings.findChildViewById<TextView>(inflated, R.id.tvSubTitle2)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.tvSubTitle2))
      val tvTitle = ViewBindings.findChildViewById<TextView>(inflated, R.id.tvTitle)
            ?: throw NullPointerException("Missing required view with ID: " +
                  inflated.resources.getResourceName(R.id.tvTitle))
      // The inflated root must itself be a ContainerLayout, or this cast throws. The fifteen
      // arguments are positional, in the same order the views were found above.
      return PlayerControlsBinding(inflated as ContainerLayout, btnClose, banner, hourly, action,
            contact, content, scrollView, tvExplain1, tvExplain2, tvExplainSignal1,
            tvExplainSignal2, tvSubTitle1, tvSubTitle2, tvTitle)
   }

   /**
    * Gives the base class the binding's root view. The cast needs binding to already hold a
    * PlayerControlsBinding, so this works only after onCreateView has produced one.
    */
   public override fun insetPaddingView(): View {
      val root = (binding as PlayerControlsBinding).root
      return root
   }

   public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      // Each cast of binding below throws ClassCastException if binding holds anything other than
      // a PlayerControlsBinding.
      super.onViewCreated(view, savedInstanceState)
      (binding as PlayerControlsBinding).btnClose.setOnClickListener(this)
      val band1Value = (binding as PlayerControlsBinding).banner.tvBand1Value
      // LinkMovementMethod makes links in the HTML below respond to taps. Without it, anchor spans
      // are shown styled but cannot be clicked.
      band1Value.movementMethod = LinkMovementMethod.getInstance()
      // Html.fromHtml with flag 0 (the legacy mode) turns the string resource's markup into styled
      // spans, and this two-argument overload needs API level 24 or higher. Bands 2 to 4 repeat
      // the same two steps, each with its own resource and value view.
      band1Value.text = Html.fromHtml(band1Value.context.getString(R.string.pm25_band_1), 0)
      val band2Value = (binding as PlayerControlsBinding).hourly.tvBand2Value
      band2Value.movementMethod = LinkMovementMethod.getInstance()
      band2Value.text = Html.fromHtml(band2Value.context.getString(R.string.pm25_band_2), 0)
      val band3Value = (binding as PlayerControlsBinding).action.tvBand3Value
      band3Value.movementMethod = LinkMovementMethod.getInstance()
      band3Value.text = Html.fromHtml(band3Value.context.getString(R.string.pm25_band_3), 0)
      val band4Value = (binding as PlayerControlsBinding).contact.tvBand4Value
      band4Value.movementMethod = LinkMovementMethod.getInstance()
      band4Value.text = Html.fromHtml(band4Value.context.getString(R.string.pm25_band_4), 0)
   }

   /**
    * findNavController throws IllegalStateException if the fragment is not hosted by a navigation
    * controller. The safe calls mean that when there is no previous back-stack entry, nothing is
    * written and the dismissal still goes on.
    */
   public override fun onDismiss(dialog: DialogInterface) {
      // Flags the guide as shown on the previous back-stack entry's state
      findNavController().previousBackStackEntry?.savedStateHandle?.set("pm25_guide", true)
      // The flag is written before super.onDismiss, so it is already stored when the base
      // dismissal runs.
      super.onDismiss(dialog)
   }

   /**
    * Only the close button is matched, by comparing the reference with the binding's btnClose. A
    * null view or any other view falls through, and nothing happens.
    */
   public override fun onClick(view: View?) {
      if (view == (binding as PlayerControlsBinding).btnClose) {
         // Dismissing the dialog runs onDismiss above, which records the pm25_guide flag for the
         // previous screen.
         dismiss()
      }
   }

   companion object
}
