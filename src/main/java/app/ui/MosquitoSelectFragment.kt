/*
 * Shows the address of the widget held by an activity-scoped view model, and lets the user open
 * search or confirm the choice. Because the view model is shared at activity scope, the search
 * screens see the same instance. Confirming hands control to the hosting activity.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import sg.gov.brametro.R

class MosquitoSelectFragment : BaseBindingFragment<LocationBinding>() {
    private val viewModel: LocationSearchViewModel2 by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): LocationBinding {
        return LocationBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.widget) {
            // Falls back to a placeholder string when there is no widget or no address.
            binding.tvLocationName.text = it?.address ?: getString(R.string.no_selected_address)
        }
        binding.ctLocation.setOnClickListener { view ->
            navigateToSearch(this@MosquitoSelectFragment)
        }
        binding.btnSet.setOnClickListener { view ->
            checkWidget(this@MosquitoSelectFragment)
        }
    }

    companion object {
        private fun navigateToSearch(locationSelectFragment: MosquitoSelectFragment) {
            val findNavController = NavHostFragment.findNavController(locationSelectFragment)
            val actionMosquitoSelectToSearch = MosquitoSelectDirections.actionMosquitoSelectToSearch()
            // Navigates by raw action id with the action's empty arguments and no options or
            // extras.
            findNavController.navigate(actionMosquitoSelectToSearch.actionId, actionMosquitoSelectToSearch.arguments, null, null)
        }

        private fun checkWidget(fragment: MosquitoSelectFragment) {
            // The cast is unchecked, so hosting this fragment in any other activity throws
            // ClassCastException.
            val activity = fragment.requireActivity() as MosquitoWidgetConfigActivity
            activity.confirmSelection()
        }
    }
}
