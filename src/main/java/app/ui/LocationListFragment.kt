/*
 * Shows a pickable list of labels and hands the chosen one back to the previous screen.
 * onCreateView inflates the layout and binds four required views, failing fast if any is missing.
 * onViewCreated wires the toolbar, the done button and the adapter, then preselects the label
 * passed in the navigation arguments. The selection survives recreation by saving the selected
 * label's text and reselecting it on restore. Tapping done writes the selected label into the
 * previous back stack entry's saved state before popping.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import sg.gov.brametro.R

class LocationListFragment : BaseBindingFragment<ListItemBinding2>(),
    View.OnClickListener {

    private val args: LabelArgs by navArgs()
    private val adapter = PlaceListAdapter(PlaceListAdapter.ItemType.PickLocation)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ListItemBinding2 {
        // attachToRoot is false because the inflated root is returned inside the binding rather
        // than added to the container here.
        val view = inflater.inflate(R.layout.frg_add_locations, container, false)
        // The argument order must match the ListItemBinding2 constructor, and each lookup throws
        // with the resource name when the layout lacks that ID.
        return ListItemBinding2(
            view as ConstraintLayout,
            view.findViewById(R.id.appBar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.appBar)),
            view.findViewById(R.id.rvLabels)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvLabels)),
            view.findViewById(R.id.toolbar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar)),
            view.findViewById(R.id.tvDone)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvDone))
        )
    }

    override fun toolbarView(): View = (binding!! as ListItemBinding2).toolbar


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar((binding!! as ListItemBinding2).toolbar)
        (binding!! as ListItemBinding2).tvDone.setOnClickListener(this)
        (binding!! as ListItemBinding2).rvLabels.adapter = adapter
        // With no label argument, the selection is left as the adapter already has it.
        args.label?.let { adapter.selectByLabel(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This saves the label's text rather than its index, so restore goes through
        // selectByLabel; selectedIndex must be a valid index into labels at this point.
        outState.putString("selected_label", adapter.labels[adapter.selectedIndex].lbl)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // This runs after onViewCreated, so a restored label overrides the one taken from the
            // arguments.
            savedInstanceState.getString("selected_label")?.let { adapter.selectByLabel(it) }
        }
    }

    override fun onClick(v: View?) {
        // Only the done button is matched, and any other click does nothing.
        when (v) {
            (binding!! as ListItemBinding2).tvDone -> {
                val navController = findNavController()
                // Without a previous screen no label is handed back, but this screen still closes.
                navController.previousBackStackEntry?.savedStateHandle?.set("selected_label", adapter.labels[adapter.selectedIndex])
                // Popping after the set lets the previous screen read the label from its
                // SavedStateHandle when it resumes.
                navController.popBackStack()
            }
        }
    }

    companion object
}
