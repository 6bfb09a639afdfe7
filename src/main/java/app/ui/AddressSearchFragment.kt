/*
 * Lets the user choose an address by typing a query and picking from a drop-down, or by tapping
 * the map, and hands the validated address back to the previous navigation entry. Observers on the
 * view model are attached only once the child map reports ready. After the map loads, map taps
 * and, when no address was passed in, a current-location request send coordinates to the view
 * model. Results come back through three bind methods that update the marker, text field, progress
 * bar and the done button's enabled state. A global layout listener, active between onResume and
 * onPause, checks for a hidden keyboard and then restores the selected address.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.OneMapSearchResult
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.Marker

class AddressSearchFragment : BaseBindingFragment<ProgressHeaderBinding>(), View.OnClickListener,
    AdapterView.OnItemClickListener, GoogleMap.OnMapClickListener {

    companion object

    private var adapter: AddressListAdapter2? = null

    private val navArgs: LocationArgs2 by navArgs()

    /**
     * Built with navArgs.address as its parameter, so the navigation arguments are read when the
     * view model is first used.
     */
    private val addressViewModel: AddressSearchViewModel by viewModel {
        parametersOf(navArgs.address)
    }

    /**
     * Activity-scoped, so its profile preferences, including the flag that suppresses the
     * permission dialog, are shared with other screens.
     */
    private val startupViewModel: StartupViewModel by activityViewModel()

    /**
     * Created on the first moveMarker call and only repositioned after that, so the map shows at
     * most one marker from this fragment.
     */
    private var mapMarker: Marker? = null

    private var locationMapFragment: LocationMapFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): ProgressHeaderBinding {
        return ProgressHeaderBinding.inflate(inflater, container, false)
    }

    override fun toolbarView(): View = binding.toolbar

    override fun contentView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        locationMapFragment =
            childFragmentManager.findFragmentById(R.id.mapFragment) as? LocationMapFragment

        // Observers are registered here rather than directly in onViewCreated, so the bind methods
        // that move the marker never run before the map exists. Progress stays visible until a
        // result hides it.
        locationMapFragment?.mapReadyCallback = {
            binding.progress.isVisible = true
            observe(addressViewModel.addressSearchResult, ::bindAddress)
            observe(addressViewModel.addressResult, ::bindSelectedAddress)
            observe(addressViewModel.revAddress, ::bindRevAddress)
        }
        locationMapFragment?.mapLoadedCallback = {
            onMapLoaded()
        }

        binding.tvDone.setOnClickListener(this)

        adapter = AddressListAdapter2(requireContext())
        binding.actAddress.setAdapter(adapter)

        binding.actAddress.doAfterTextChanged {
            onSearchTextChanged(it.toString())
        }

        binding.actAddress.setOnItemClickListener(this)
        // Turning the typing flag off also makes onSearchTextChanged skip cancelling a pending
        // reverse lookup for this clear.
        binding.actAddress.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            // Clear the field without triggering a search
            if (hasFocus) {
                binding.actAddress.isInputByTyping = false
                binding.actAddress.text.clear()
                binding.actAddress.isInputByTyping = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The same layoutListener instance must be removed in onPause, so it never fires while the
        // fragment is not resumed.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onPause() {
        super.onPause()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun bindAddress(result: ResultState<OneMapSearchResult>?) {
        showDropDownResults(result)
    }

    /**
     * The done button is enabled only for Success with non-null data. Error, Loading and null
     * disable it. Only the success path hides the progress bar.
     */
    private fun bindSelectedAddress(result: ResultState<OneMapAddress>?) {
        when (result) {
            is ResultState.Success -> {
                if (result.data != null) {
                    binding.tvDone.isEnabled = true
                    moveMarker(LatLng(result.data!!.latitude, result.data!!.longitude), true)
                    binding.actAddress.setTextSilently(result.data!!.address)
                    binding.progress.isVisible = false
                } else {
                    AppLogger.d("Validate failed")
                    binding.tvDone.isEnabled = false
                }
            }
            is ResultState.Error -> {
                binding.tvDone.isEnabled = false
                showMessage(
                    this, getString(R.string.invalid_address),
                    getString(R.string.invalid_address_msg)
                )
            }
            null -> {
                AppLogger.d("Validate failed")
                binding.tvDone.isEnabled = false
            }
            is ResultState.Loading -> {
                AppLogger.d("Validate failed")
                binding.tvDone.isEnabled = false
            }
            else -> Unit
        }
    }

    private fun bindRevAddress(result: ResultState<String>?) {
        when (result) {
            is ResultState.Success -> {
                // Error hides progress with INVISIBLE, so the bar keeps its layout space. A null
                // state changes nothing.
                binding.actAddress.setTextSilently(result.data)
                binding.progress.visibility = View.INVISIBLE
            }
            is ResultState.Error -> {
                binding.progress.visibility = View.INVISIBLE
            }
            null -> {
            }
            is ResultState.Loading -> {
                binding.progress.isVisible = true
            }
            else -> Unit
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvDone -> run {
                // Reads the current addressResult again instead of trusting the button's enabled
                // state, so a stale enable cannot return an invalid address.
                val address = addressViewModel.addressResult.value
                val isSuccess = address is ResultState.Success && address.data != null
                if (isSuccess) {
                    val data = (address as ResultState.Success).data!!
                    // Hand the chosen address back to the previous screen
                    val navController = findNavController()
                    // Stored under the key "address" in the previous entry's SavedStateHandle. If
                    // there is no previous entry, nothing is stored but the pop still happens.
                    navController.previousBackStackEntry?.savedStateHandle?.set("address", data)
                    navController.popBackStack()
                } else {
                    showMessage(
                        this, getString(R.string.invalid_address),
                        getString(R.string.invalid_address_msg)
                    )
                }
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Wraps the tapped adapter row in Success. If the adapter or its list is null, the wrapped
        // value is null.
        addressViewModel.addressSelection.value =
            ResultState.Success(adapter?.addresses?.get(position))
        // Hiding the keyboard lets the layout listener treat the keyboard as gone and rebind the
        // selected address.
        KeyboardUtil.hideSoftInput(requireContext(), binding.actAddress)
    }

    /**
     * Starts a new address search for typed text and stops any pending reverse lookup.
     *
     * @param searchText The current text of the address field.
     */
    private fun onSearchTextChanged(searchText: String) {
        // Text set while isInputByTyping is false neither searches nor touches the reverse lookup.
        if (binding.actAddress.isInputByTyping) {
            val viewModel = addressViewModel
            // Blank text starts no search but still cancels the reverse lookup below.
            if (!searchText.isBlank()) {
                viewModel.searchState.postValue(ResultState.Loading())
                // The previous search is cancelled before the new one starts, so only the latest
                // query can deliver results. For example, typing "ab" then "abc" cancels the "ab"
                // search.
                viewModel.searchJob?.cancel()
                viewModel.searchJob = viewModel.viewModelScope.launch {
                    viewModel.searchAddress(searchText)
                }
            }
            val reverseGeocoder = addressViewModel.reverseGeocoder
            reverseGeocoder.job?.cancel()
            reverseGeocoder.job = null
        }
    }

    /**
     * Shows the fixed default location on the map.
     */
    private fun showDefaultLocation() {
        // A synthetic Location fed through onLocationChanged, so it follows the same empty-field
        // rule as a real fix.
        val location = Location("gps")
        location.latitude = 1.310707
        location.longitude = 103.83637
        onLocationChanged(location)
    }

    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        // A location fix moves the marker and updates the view model only when the field is empty,
        // so it never overrides typed or selected text.
        if (binding.actAddress.editableText.isEmpty()) {
            val latLngs = LatLng(location.latitude, location.longitude)
            moveMarker(latLngs, false)
            addressViewModel.updateLocation(latLngs)
        }
    }

    /**
     * Shows the dialog that explains and asks for the location permission.
     */
    fun showLocationPermissionDialog() {
        PermissionRequester(LocationPermissionCallback())
            .show(childFragmentManager, "LocationPermissionDialogFragment")
    }

    private fun hideLoading() {
        binding.progress.isVisible = false
    }

    private fun onMapLoaded() {
        locationMapFragment?.map?.setOnMapClickListener(this)
        // A location is requested only when no address was passed in, so a preset address keeps
        // its own marker.
        if (navArgs.address == null) {
            // The second handler is hideLoading only when useDefaultLoc is false. Otherwise it is
            // null.
            requestCurrentLocation(
                {
                    if (navArgs.useDefaultLoc) {
                        // Once the flag is set, the dialog is skipped and the default location is
                        // shown directly.
                        if (startupViewModel.profilePreferences.ignoreLocationPermissionDialog) {
                            showDefaultLocation()
                        } else {
                            showLocationPermissionDialog()
                        }
                    } else {
                        hideLoading()
                    }
                },
                if (navArgs.useDefaultLoc) null else ::hideLoading
            )
        }
    }

    /**
     * Denying the system request, or the dialog's onPermissionGranted path, sets the ignore flag
     * and shows the default location. Only a grant from the system request calls requestLocation.
     */
    private inner class LocationPermissionCallback : PermissionRequester.Callback {
        override fun onPermissionRequest() {
            requestPermissionsFallback(
                arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
            ) { isGranted ->
                if (isGranted) {
                    requestLocation()
                } else {
                    startupViewModel.profilePreferences.ignoreLocationPermissionDialog = true
                    showDefaultLocation()
                }
            }
        }

        override fun onPermissionGranted() {
            startupViewModel.profilePreferences.ignoreLocationPermissionDialog = true
            showDefaultLocation()
        }
    }

    /**
     * diff is the root height minus the visible frame height minus the content view's top on
     * screen. Example: h=2000, frame 1900, top 100 gives diff 0, which is not above the threshold
     * of 300, so the keyboard counts as hidden. A frame of 1100 gives 800 and nothing is done. If
     * child is null, h is 0 and the threshold is 0, so the keyboard is treated as hidden.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val activity = requireActivity()
        val r = Rect()
        val contentView = KeyboardUtil.getContentView(activity)
        val child = if (contentView != null && contentView.childCount > 0) contentView.getChildAt(0) else null
        child?.getWindowVisibleDisplayFrame(r)
        val p = IntArray(2)
        KeyboardUtil.getContentView(activity)?.getLocationOnScreen(p)
        val h = child?.rootView?.height ?: 0
        val diff = h - r.height() - p[1]
        val threshold = h * 0.15
        // Keyboard is hidden: show the selected address again and leave the field
        if (!(diff > threshold)) {
            bindSelectedAddress(addressViewModel.addressResult.value)
            binding.actAddress.clearFocus()
        }
    }

    private fun moveMarker(latLng: LatLng, animate: Boolean) {
        // The camera moves first, using the zoom level from resources. Animation is used for user
        // or result moves and skipped for location fixes.
        locationMapFragment?.moveCamera(
            latLng,
            ResourcesCompat.getFloat(resources, R.dimen.map_zoom_level),
            animate
        )
        if (mapMarker == null) {
            // The marker is anchored at its centre, so the icon's middle sits on the coordinate.
            mapMarker = locationMapFragment?.addMarker(
                latLng,
                R.drawable.ic_teardrop_location,
                anchor = 0.5f to 0.5f
            )
        } else {
            mapMarker!!.position = latLng
        }
    }

    override fun onMapClick(latLng: LatLng) {
        moveMarker(latLng, true)
        // A tap updates the view model even when the field has text, unlike onLocationChanged.
        addressViewModel.updateLocation(latLng)
    }

    private fun showDropDownResults(result: ResultState<OneMapSearchResult>?) {
        when (result) {
            is ResultState.Success -> {
                // A Success with null results leaves the list unchanged and opens no drop-down,
                // but the progress bar is still hidden.
                result.data?.results?.let {
                    adapter?.let { listAdapter ->
                        listAdapter.addresses = it
                        listAdapter.notifyDataSetChanged()
                    }
                    binding.actAddress.showDropDown()
                }
                binding.progress.isVisible = false
            }
            is ResultState.Loading -> {
                binding.progress.isVisible = true
            }
            is ResultState.Error -> {
                binding.progress.visibility = View.INVISIBLE
            }
            null -> {}
            else -> Unit
        }
    }
}
