/*
 * Shows the area currently selected in a shared air-quality view model. The location row opens an
 * area picker, and the set button hands completion to the host activity.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sg.gov.brametro.R

class SearchResultFragment : BaseBindingFragment<LocationBinding>() {
    private val viewModel by sharedViewModel<AirQualityViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        LocationBinding.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null area shows the default location text. Otherwise the area's display string is
        // formatted into the "current air quality in" text.
        viewModel.area.observe(viewLifecycleOwner) { area ->
            (binding as LocationBinding).tvLocationName.text = area?.let { getString(R.string.airquality_current_airquality_in, it.getDisplayString(requireContext())) }
                ?: getString(R.string.default_location)
        }

        (binding as LocationBinding).ctLocation.setOnClickListener {
            navigateToAreas()
        }
        (binding as LocationBinding).btnSet.setOnClickListener {
            confirmSelection()
        }
    }

    protected fun navigateToAreas() {
        findNavController().navigate(NavActions4.toAreas())
    }

    /**
     * The cast requires the host activity to be AirQualityWidgetConfigActivity. Any other host
     * throws ClassCastException when the button is pressed.
     */
    protected fun confirmSelection() {
        (requireActivity() as AirQualityWidgetConfigActivity).completeConfiguration()
    }
}
