/*
 * Shows the UVI legend as a dialog. onCreateView inflates the layout and binds its children into a
 * ButtonRowHolder, which the base class then exposes as binding. onViewCreated uses that binding
 * to set up the legend list, wire the close button and reset the scroll position. Tapping close
 * pops the navigation back stack.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R

class UviLegendDialogFragment : BaseBindingDialogFragment<ButtonRowHolder>(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ButtonRowHolder {
        val view = inflater.inflate(R.layout.dialog_uvi_legend, container, false)
        // Look up every required child; the first missing one is reported by its ID
        var id = R.id.btnClose
        run {
            // return@run leaves only the run block, not onCreateView; id is updated before each
            // lookup, so after the jump it still names the view that failed.
            val btnClose = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@run
            id = R.id.content
            val content = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.middleGuideline
            val middleGuideline = ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.rvUVILegend
            val rvUVILegend = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.scrollView
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@run
            id = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvUVIDesc
            val tvUVIDesc = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvUVILevel
            val tvUVILevel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // This is reached only when all eight children were found; the root is cast to
            // ConstraintLayout, so a different root type would throw ClassCastException.
            return ButtonRowHolder(view as ConstraintLayout, btnClose, content, middleGuideline,
                rvUVILegend, scrollView, tvTitle, tvUVIDesc, tvUVILevel)
        }
        // Only a failed lookup gets here, because the success path returns from onCreateView
        // inside the block.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun insetPaddingView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvUVILegend.let {
            // Nested scrolling is off so the list moves with the enclosing NestedScrollView
            // instead of scrolling on its own.
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = LegendAdapter()
        }

        binding.btnClose.setOnClickListener(this)

        // Make a call here to ensure the scrollY is 0 again
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, 0)
        }
    }

    override fun onClick(p0: View?) {
        // The tapped view is matched against binding.btnClose; clicks from any other view do
        // nothing.
        when (p0) {
            binding.btnClose -> {
                findNavController().navigateUp()
            }
        }
    }
}
