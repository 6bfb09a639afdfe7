/*
 * Shows a dialog with a title, a scrollable HTML description and a close button. onCreateView
 * inflates the layout and binds its views into a CardItemBinding. onViewCreated fills the
 * description with linked HTML and routes close-button clicks to onClick, which dismisses.
 * onDismiss writes a "legend" flag into the previous back stack entry's saved state before the
 * base dismissal runs.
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
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import sg.gov.brametro.R

class HazardInfoDialogFragment : BaseBindingDialogFragment<CardItemBinding>(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): CardItemBinding {
        val view = inflater.inflate(R.layout.dialog_hazard_info, container, false)
        // Tracks the view that is looked up, so a missing one can be reported by name
        var id = R.id.btnClose
        // Each lookup runs only after the previous one succeeds. The first missing view, in the
        // order btnClose, cardRegionalHazards, content, scrollView, tvDesc, tvTitle, is the one
        // named in the exception.
        val btnClose = ViewBindings.findChildViewById<ImageButton>(view, R.id.btnClose)
        if (btnClose != null) {
            id = R.id.cardRegionalHazards
            val cardRegionalHazards = ViewBindings.findChildViewById<CardView>(view, R.id.cardRegionalHazards)
            if (cardRegionalHazards != null) {
                id = R.id.content
                val content = ViewBindings.findChildViewById<ConstraintLayout>(
                    view,
                    R.id.content
                )
                if (content != null) {
                    id = R.id.scrollView
                    val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scrollView)
                    if (scrollView != null) {
                        id = R.id.tvDesc
                        val tvDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tvDesc)
                        if (tvDesc != null) {
                            id = R.id.tvTitle
                            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                            if (tvTitle != null) {
                                // The root itself is cast to ConstraintLayout, so a layout with
                                // another root type fails here with ClassCastException instead of
                                // the named error.
                                return CardItemBinding(
                                    view as ConstraintLayout,
                                    btnClose,
                                    cardRegionalHazards,
                                    content,
                                    scrollView,
                                    tvDesc,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and id still holds that view's
        // resource id; for example, a missing tvDesc produces a message naming tvDesc.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun insetPaddingView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDesc.apply {
            val content = getString(R.string.hazard_tooltip_content)
            // LinkMovementMethod makes anchors in the HTML respond to taps; without it links are
            // drawn but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            // Flag 0 is the legacy HTML mode, which separates block-level elements with blank
            // lines.
            text = Html.fromHtml(content ?: "", 0)
        }
        binding.btnClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Clicks from any view other than btnClose match no branch and are ignored.
        when (v) {
            binding.btnClose -> dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The safe calls skip the write when there is no previous back stack entry. The flag is
        // stored before super.onDismiss runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("legend", true)
        super.onDismiss(dialog)
    }

    companion object
}
