/*
 * Lets the user search for a city by typing, shows the chosen city on a map and hands it back to
 * the previous screen. Typed text goes to the view model's search, and the cityList result fills
 * the dropdown adapter. Picking an entry sets selectedCity, which moves the map camera and a
 * single marker once the map has loaded. Done writes the selection into the previous back stack
 * entry's saved state under "selected_city" and pops; Cancel pops without writing.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import sg.gov.brametro.R
import sg.gov.brametro.databinding.FragmentCitySearchBinding
import sg.gov.brametro.entity.CityLocation
import com.google.android.gms.maps.model.Marker

class CitySearchFragment : BaseBindingFragment<FragmentCitySearchBinding>(), View.OnClickListener, AdapterView.OnItemClickListener {

    private val viewModel by stateViewModel<CityListViewModel>()
    private var mapFragment: LocationMapFragment? = null
    private var cityAdapter: CityLocationAdapter? = null
    private var marker: Marker? = null
    // Area the map is limited to once it has loaded
    private val bounds = LatLngBounds(LatLng(-18.208244, 86.515667), LatLng(24.118899, 137.297905))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentCitySearchBinding {
        return FragmentCitySearchBinding.inflate(inflater, container, false)
    }

    override fun toolbarView(): View? {
        return binding.toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as LocationMapFragment
        binding.tvCancel.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
        cityAdapter = CityLocationAdapter(requireContext())
        binding.edtSearch.setAdapter(cityAdapter)
        binding.edtSearch.onItemClickListener = this
        binding.edtSearch.onTextChanged { text ->
            onSearchTextChanged(text.toString())
        }
        // selectedCity is observed only inside onLoaded, so camera and marker updates wait for the
        // map and its bounds; cityList and failure are observed straight away.
        mapFragment?.onLoaded = {
            mapFragment?.setBounds(bounds)
            observe(viewModel.selectedCity, ::bindSelectedCity)
        }
        observe(viewModel.cityList, ::bindCityList)
        observe(viewModel.failure, ::bindFailure)
    }

    private fun onSearchTextChanged(text: String) {
        // Only typed input starts a search. While it runs, the progress indicator replaces the
        // search icon, and bindCityList restores both.
        if (binding.edtSearch.isInputByTyping) {
            binding.progress.visibility = View.VISIBLE
            binding.edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            viewModel.search(text)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.tvCancel -> {
                findNavController().popBackStack()
            }
            binding.tvDone -> {
                val navController = findNavController()
                // If there is no previous entry, nothing is written, but the screen is still
                // popped.
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "selected_city", viewModel.selectedCity.value)
                navController.popBackStack()
            }
        }
    }

    override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        cityAdapter?.getItem(position)?.let {
            viewModel.selectedCity.value = it
        }
    }

    /**
     * A null list is shown as empty, and the dropdown opens in both cases.
     */
    private fun bindCityList(list: MutableList<CityLocation>?) {
        binding.progress.visibility = View.GONE
        binding.edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0)
        cityAdapter?.apply {
            items = list ?: mutableListOf()
            notifyDataSetChanged()
        }
        binding.edtSearch.showDropDown()
    }

    private fun bindFailure(failure: Failure?) {
        showError(failure, null)
    }

    private fun bindSelectedCity(city: CityLocation?) {
        // Done stays disabled until a city is chosen; a null city changes nothing else.
        binding.tvDone.isEnabled = city != null
        city?.let {
            binding.edtSearch.setTextSilently(city.fullName())
            val latLng = LatLng(city.coordinate.lat, city.coordinate.lng)
            mapFragment?.let {
                // The camera keeps its current zoom and only recentres; if the map is not yet
                // available, only the marker step runs.
                it.map?.let { map ->
                    it.move(latLng, map.cameraPosition.zoom, false)
                }
                // The first selection adds one marker, centred on the point by the 0.5/0.5 anchor;
                // later selections move that same marker instead of adding more.
                if (marker == null) {
                    marker = mapFragment?.addMarker(latLng,
                        icon = R.drawable.marker_here, anchor = Pair(0.5f, 0.5f))
                } else {
                    marker!!.move(latLng)
                }
            }
        }
    }

    companion object

}
