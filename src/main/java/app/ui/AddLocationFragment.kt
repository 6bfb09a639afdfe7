/*
 * Edits one place's name, label and address, then either continues to recommendations or saves the
 * profile and goes home. The shared profileLoader.placeState holds the mutable place: the name
 * field, the label list and the address picker all write into it, and each time it is reassigned
 * bindLocationParams refreshes the views. The address picker returns its result through this
 * screen's back stack entry under "address", and onResolution copies it into the place. Outside
 * add-location mode, profileResult drives the progress bar, the update of the startup profile and
 * the move to home.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sg.gov.brametro.R
import sg.gov.brametro.databinding.FragmentAddLocationBinding
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserProfile

/**
 * A single click listener serves the five clickable views, and onClick tells them apart by
 * identity.
 */
class AddLocationFragment() : BaseBindingFragment<FragmentAddLocationBinding>(), View.OnClickListener {
    private val navArgs: AddLocationArgs by navArgs()
    private val profileLoader: ProfileLoader by sharedViewModel()
    private val startupViewModel: StartupViewModel by sharedViewModel()
    /**
     * The adapter is built with the fragment, before any view exists. A selected label is written
     * into the current place, and the same object is reassigned so observers rebind; while
     * placeState is null the selection is dropped.
     */
    private val placeListAdapter: PlaceListAdapter =
        PlaceListAdapter(PlaceListAdapter.ItemType.AddLocation).apply {
            setOnLabelSelected {
                profileLoader.placeState.value?.let { params ->
                    params.label = it
                    profileLoader.placeState.value = params
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In edit mode the place is reloaded from the address searched for, with the location
        // features only. Otherwise the profile result is observed here, so the result of skip or
        // save drives navigation to home.
        if (navArgs.isAddLocation) {
            profileLoader.load(true, navArgs.address)
        } else {
            observe(profileLoader.profileResult, ::bindUserProfile)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentAddLocationBinding = FragmentAddLocationBinding.inflate(inflater, container, false)

    override fun contentView(): View = binding!!.mainContent

    override fun toolbarView(): View = binding!!.topBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnLetsGo.setOnClickListener(this)
        binding!!.btnSkip.setOnClickListener(this)
        binding!!.tvAddress.setOnClickListener(this)
        binding!!.tvLabel.tag = PlaceCategory.HOME.lbl
        binding!!.imgBack.setOnClickListener(this)
        binding!!.imgClose.setOnClickListener(this)
        // The add-location flow hides skip and labels the main button "Next", since it goes on to
        // recommendations instead of saving; back replaces close.
        if (navArgs.isAddLocation) {
            binding!!.tvTitle2.visibility = View.GONE
            binding!!.tvTitle.text = "Add New Location"
            binding!!.imgBack.visibility = View.VISIBLE
            binding!!.imgClose.visibility = View.INVISIBLE
            binding!!.btnSkip.visibility = View.GONE
            binding!!.btnLetsGo.text = "Next"
        } else {
            binding!!.imgBack.visibility = View.INVISIBLE
            binding!!.imgClose.visibility = View.VISIBLE
        }
        binding!!.etLocationName.doAfterTextChanged {
            // This also runs after setText in bindLocationParams and writes the same name back. It
            // only mutates the field and never reassigns placeState, so it cannot re-trigger
            // the binding. It needs placeState to be non-null whenever the text changes.
            profileLoader.placeState.value!!.name = it.toString()
        }
        binding!!.etLocationName.setOnEditorActionListener { v, actionId, _ ->
            onEditorAction(v, actionId)
        }
        binding!!.rvLabels.adapter = placeListAdapter
        // Registered before onResolution, so an address applied there reaches the views through
        // the same observer.
        observe(profileLoader.placeState, ::bindLocationParams)
        // The current entry is this screen's own, where the picker leaves its result; a null
        // handle skips the step.
        onResolution(findNavController().currentBackStackEntry?.savedStateHandle)
    }

    override fun onClick(v: View?) {
        when {
            // While the progress bar shows, every click is ignored, so a second skip or save
            // cannot start while one is pending.
            binding!!.progress.visibility == View.VISIBLE -> return

            // Skip and save both call fetchProfile and differ only in the flag; either result
            // arrives in bindUserProfile, observed in onCreate.
            v == binding!!.btnSkip -> profileLoader.fetchProfile(true)

            v == binding!!.btnLetsGo -> {
                // A name of only spaces counts as blank, as does an empty address; either one
                // shows the empty-location message and nothing else happens.
                if (binding!!.etLocationName.text.isNullOrBlank() || binding!!.tvAddress.text.isNullOrBlank()) {
                    showMessage(this, getString(R.string.empty_location_title), getString(R.string.empty_location_details))
                } else {
                    KeyboardUtil.hideSoftInput(requireContext(), requireView())
                    // In edit mode save is not called here: the recommended features come next and
                    // save the location. Otherwise the save result arrives through bindUserProfile.
                    if (navArgs.isAddLocation) {
                        findNavController().navigateTo(
                            AddLocationDirections2.actionAddLocationToRecommended()
                        )
                    } else {
                        profileLoader.fetchProfile(false)
                    }
                }
            }

            v == binding!!.tvAddress -> {
                findNavController().navigateTo(
                    AddLocationDirections2.actionAddLocationToAddressPicker(
                        address = if (profileLoader.placeState.value?.address.isNullOrBlank()) null else profileLoader.placeState.value!!.run {
                            OneMapAddress(
                                address = address,
                                latitude = coordinate.lat,
                                longitude = coordinate.lng
                            )
                        }
                    )
                )
            }

            v == binding!!.imgBack -> {
                // Back and close behave the same; only their visibility differs by mode.
                findNavController().navigateUp()
            }

            v == binding!!.imgClose -> {
                findNavController().navigateUp()
            }
        }
    }

    private fun onResolution(result: SavedStateHandle?) {
        // Apply the address picked on the location screen to the current params
        result?.handle<OneMapAddress>("address") {
            // The picked address replaces both the address text and the coordinate. Reassigning
            // the same object rebinds the name, address and label.
            profileLoader.placeState.value?.let { params ->
                params.address = it.address
                params.coordinate = Point(it.latitude, it.longitude)
                profileLoader.placeState.value = params
            }
        }
    }

    private fun bindUserProfile(state: ResultState<UserProfile>) {
        when (state) {
            is ResultState.Success -> {
                (startupViewModel.userProfile as MutableLiveData<UserProfile>).value = state.data
                // Home is built from the new profile's data source (a new device had none to load).
                state.data?.let { startupViewModel.loadDataSource(it) }
                binding!!.progress.visibility = View.GONE
                // Home is reached only on success. An error hides the progress bar, shows the
                // error and stays on this screen.
                findNavController().navigateToAction(
                    R.id.action_addLocation_to_home
                )
            }

            is ResultState.Error -> {
                binding!!.progress.visibility = View.GONE
                showError(state.error, null)
            }

            else -> {
                // Any other state, such as loading, shows the progress bar, which also makes
                // onClick ignore clicks.
                binding!!.progress.visibility = View.VISIBLE
            }
        }
    }

    private fun bindLocationParams(userLocation: Place?) {
        // A null place leaves the views as they are.
        userLocation?.apply {
            binding!!.etLocationName.setText(this@apply.name)
            binding!!.tvAddress.text = this@apply.address
            // Highlights the list entry matching the stored label, so a label chosen earlier stays
            // marked after a rebind.
            placeListAdapter.selectByLabel(this@apply.label)
        }
    }

    private fun onEditorAction(v: TextView?, actionId: Int): Boolean {
        // Only the Done action is consumed, hiding the keyboard and returning true. Any other
        // action returns false, so the default handling still runs.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtil.hideSoftInput(requireContext(), v!!)
            true
        } else false
    }
}
