/*
 * Shows the regional hazards explanation as a dialog and reports back to the screen beneath it
 * when the dialog is dismissed. onCreateView inflates the layout and builds the binding by hand.
 * It looks up each required child view by id and fails with the name of the first one it cannot
 * find. The close button dismisses the dialog. onDismiss then leaves a "legend" flag in the
 * previous back stack entry's saved state, so that screen can react once the dialog is gone.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import sg.gov.brametro.R

class RegionalHazardsFragment : BaseBindingDialogFragment<EditorFormBinding>(), View.OnClickListener {

    companion object {}

    /**
     * Each lookup inside the labelled run block either yields the view or leaves the block early
     * through return@findViews. Because run is inline, the return at the end of the block leaves
     * onCreateView itself with the finished binding, and only an early exit reaches the throw
     * below.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): EditorFormBinding {
        val view = inflater.inflate(R.layout.dialog_regional_hazards, parent, false)
        // id of the first required view that is missing from the layout
        var missingId = R.id.btnClose
        run findViews@{
            val btnClose = ViewBindings.findChildViewById<ImageButton>(view, R.id.btnClose) ?: return@findViews
            // missingId is moved forward before every lookup, so when a lookup fails it already
            // names that view. Keep this order when adding views.
            missingId = R.id.cardRegionalHazards
            val cardRegionalHazards = ViewBindings.findChildViewById<CardView>(view, R.id.cardRegionalHazards) ?: return@findViews
            missingId = R.id.content
            val content = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content) ?: return@findViews
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, R.id.divider) ?: return@findViews
            missingId = R.id.divider1
            val divider1 = ViewBindings.findChildViewById<View>(view, R.id.divider1) ?: return@findViews
            missingId = R.id.divider3
            val divider3 = ViewBindings.findChildViewById<View>(view, R.id.divider3) ?: return@findViews
            missingId = R.id.divider4
            val divider4 = ViewBindings.findChildViewById<View>(view, R.id.divider4) ?: return@findViews

            missingId = R.id.imgCyclone
            val imgCyclone = ViewBindings.findChildViewById<ImageView>(view, R.id.imgCyclone) ?: return@findViews
            missingId = R.id.imgEarthquake
            val imgEarthquake = ViewBindings.findChildViewById<ImageView>(view, R.id.imgEarthquake) ?: return@findViews
            missingId = R.id.imgVolcano
            val imgVolcano = ViewBindings.findChildViewById<ImageView>(view, R.id.imgVolcano) ?: return@findViews

            missingId = R.id.scrollView
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scrollView) ?: return@findViews
            missingId = R.id.tvCyclone
            val tvCyclone = ViewBindings.findChildViewById<TextView>(view, R.id.tvCyclone) ?: return@findViews
            missingId = R.id.tvCycloneObs
            val tvCycloneObs = ViewBindings.findChildViewById<TextView>(view, R.id.tvCycloneObs) ?: return@findViews
            missingId = R.id.tvCycloneRadius
            val tvCycloneRadius = ViewBindings.findChildViewById<TextView>(view, R.id.tvCycloneRadius) ?: return@findViews
            missingId = R.id.tvEarthquake
            val tvEarthquake = ViewBindings.findChildViewById<TextView>(view, R.id.tvEarthquake) ?: return@findViews
            missingId = R.id.tvEarthquakeRadius
            val tvEarthquakeRadius = ViewBindings.findChildViewById<TextView>(view, R.id.tvEarthquakeRadius) ?: return@findViews
            missingId = R.id.tvExplain1000
            val tvExplain1000 = ViewBindings.findChildViewById<TextView>(view, R.id.tvExplain1000) ?: return@findViews
            missingId = R.id.tvHazardTypeRadius
            val tvHazardTypeRadius = ViewBindings.findChildViewById<TextView>(view, R.id.tvHazardTypeRadius) ?: return@findViews
            missingId = R.id.tvIcon
            val tvIcon = ViewBindings.findChildViewById<TextView>(view, R.id.tvIcon) ?: return@findViews
            missingId = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) ?: return@findViews
            missingId = R.id.tvVolcano
            val tvVolcano = ViewBindings.findChildViewById<TextView>(view, R.id.tvVolcano) ?: return@findViews
            missingId = R.id.tvVolcanoRadius
            val tvVolcanoRadius = ViewBindings.findChildViewById<TextView>(view, R.id.tvVolcanoRadius) ?: return@findViews

            // The root view is cast to ConstraintLayout, so a layout whose root has another type
            // fails here with a ClassCastException.
            return EditorFormBinding(view as ConstraintLayout, btnClose, cardRegionalHazards, content, divider, divider1, divider3, divider4, imgCyclone, imgEarthquake, imgVolcano, scrollView, tvCyclone, tvCycloneObs, tvCycloneRadius, tvEarthquake, tvEarthquakeRadius, tvExplain1000, tvHazardTypeRadius, tvIcon, tvTitle, tvVolcano, tvVolcanoRadius)
        }
        // getResourceName returns the full name in package:type/entry form, ending for example in
        // id/tvTitle, so the error names the exact view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Hands the dialog's root view to the base class as the view that takes inset padding.
     */
    override fun insetPaddingView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the listener, and onClick tells clicks apart by comparing the
        // clicked view with the binding's views.
        binding.btnClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Clicks on any other view match no branch and are ignored.
        when (v) {
            binding.btnClose -> {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Written before super.onDismiss runs. With no previous back stack entry, the safe calls
        // skip the write and nothing is reported.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("legend", true)
        super.onDismiss(dialog)
    }
}
