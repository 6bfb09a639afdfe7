/*
 * Shows which location a widget will use and lets the user change or confirm it. The view model
 * comes from the host activity, so the name shown follows the same weatherWidget state that
 * WidgetConfigActivity saves on confirm.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.gov.brametro.R

class LocationInfoFragment : BaseBindingFragment<LocationBinding>() {
    private val viewModel by lazy { requireActivity().getViewModel<LocationSearchViewModel3>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): LocationBinding =
        LocationBinding.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.weatherWidget) { widget ->
            binding.tvLocationName.text = widget?.address ?: getString(R.string.current_location)
        }
        binding.ctLocation.setOnClickListener { openLocationSearch() }
        binding.btnSet.setOnClickListener { checkWidget() }
    }
    private fun openLocationSearch() {
        val navController = findNavController()
        val directions = SearchNavigation.searchAction()
        navController.navigate(directions.actionId, directions.arguments, null, null)
    }

    private fun checkWidget() {
        (activity as WidgetConfigActivity).confirm()
    }
}
