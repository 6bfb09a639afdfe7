/*
 * Lists the five regions by label. A tap stores the chosen region in the view model shared with
 * the activity and then navigates back.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The regions an air-quality widget can show; a tap selects one and goes back. */
class AreaListFragment : Fragment() {

    /**
     * Scoped to the activity, so the region chosen here is what the widget configuration saves on
     * confirm.
     */
    private val viewModel: AirQualityViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            val areas = Area.values()
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, areas.map { it.getDisplayString(context) })
            setOnItemClickListener { _, _, position, _ ->
                viewModel.mutableArea.value = areas[position]
                findNavController().navigateUp()
            }
        }
}
